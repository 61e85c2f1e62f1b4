/*
 * Collects a new training's details from a form, validates them and hands them to the injected
 * TrainPresenter for release. The start and end fields are filled by a date dialog followed by a
 * time dialog. A photo comes through PhotoPicker, is cropped and saved to a file, and that path
 * goes to presenter.pickHeaderIcon; the presenter answers through showHeaderIcon with the iconFile
 * that submission requires. onCreate binds views before initView and initListeners touch them, and
 * it injects the presenter last, which works because the presenter is only used from later user
 * events. Back and the header back button finish at once on an empty form, otherwise they ask
 * through a dimmed ExitPopupWindow.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.Utils;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.contract.TrainEditContract;
import com.bravilor.smarttown.sellermodule.presenter.TrainPresenter;
import com.bravilor.smarttown.sellermodule.util.SharedPrefsUtil;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;
import com.bravilor.smarttown.sellermodule.entities.TrainBean;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;

import com.bravilor.smarttown.customerview.ExitPopupWindow;
import com.bravilor.smarttown.composition.util.PhotoPicker;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Acts as the presenter's TrainEditView; of its callbacks, onTrainReleased and showHeaderIcon are
 * the ones that change this screen's state.
 */
public class ReleaseTrainActivity extends BaseActivity implements View.OnClickListener,TrainEditContract.TrainEditView {

    @BindView(R2.id.tv_sure_comit)TextView tvSureComit;
    @BindView(R2.id.iv_header_back)ImageView ivHeaderBack;
    @BindView(R2.id.rl_header_back)RelativeLayout rlHeaderBack;
    @BindView(R2.id.tv_header_title)TextView tvHeaderTitle;
    @BindView(R2.id.iv_header_exit)ImageView ivHeaderExit;
    @BindView(R2.id.rl_header_exit)RelativeLayout rlHeaderExit;
    @BindView(R2.id.et_train_title)EditText etTrainTitle;
    @BindView(R2.id.rl_train_title)RelativeLayout rlTrainTitle;
    @BindView(R2.id.iv_train_photo)ImageView ivTrainPhoto;
    @BindView(R2.id.rl_train_picture)RelativeLayout rlTrainPicture;
    @BindView(R2.id.rl_train_start_time)RelativeLayout rlTrainStartTime;
    @BindView(R2.id.rl_train_end_time)RelativeLayout rlTrainEndTime;
    @BindView(R2.id.et_train_zhuban)EditText etTrainZhuban;
    @BindView(R2.id.rl_train_address)RelativeLayout rlTrainAddress;
    @BindView(R2.id.et_train_teacher)EditText etTrainTeacher;
    @BindView(R2.id.rl_train_context)RelativeLayout rlTrainContext;
    @BindView(R2.id.et_train_money)EditText etTrainMoney;
    @BindView(R2.id.rl_train_teacher)RelativeLayout rlTrainTeacher;
    @BindView(R2.id.et_train_tell)EditText etTrainTell;
    @BindView(R2.id.rl_train_phone)RelativeLayout rlTrainPhone;
    @BindView(R2.id.rl_train_money)RelativeLayout rlTrainMoney;
    @BindView(R2.id.et_train_address)EditText etTrainAddress;
    @BindView(R2.id.rl_train_date)RelativeLayout rlTrainDate;
    @BindView(R2.id.et_position_describle)EditText etPositionDescrible;
    @BindView(R2.id.tv_time_start)TextView tvTimeStart;
    @BindView(R2.id.tv_time_end)TextView tvTimeEnd;

    /**
     * Null until initInjector runs at the end of onCreate, so only code reached after that may
     * call it.
     */
    @Inject TrainPresenter presenter;
    /**
     * Replaced on every showTimePicker call, so the time dialog always opens at the current hour
     * and minute rather than at the last choice.
     */
    private Calendar timeCalendar;
    /**
     * Date text from the latest date dialog; the time dialog appends its time to this, which is
     * why onDateSet sets it before opening the time dialog.
     */
    private String selectedDate;
    private PhotoPicker imagePicker;
    /**
     * File value returned by the presenter for the uploaded photo; submission is refused while it
     * is empty, so a photo picked but not yet answered for still blocks release.
     */
    private String iconFile;
    private ExitPopupWindow exitPopup;
    /**
     * Tags carried through both dialogs to decide which TextView receives the text: 0 writes the
     * start field, 1 writes the end field.
     */
    private int startType=0;
    private int endType=1;
    /**
     * Local path of the last cropped and saved photo; it stays null until a crop succeeds, and
     * both the submit check and handleBack treat null as no photo.
     */
    private String photoPath=null;

    @Override protected int getLayoutId() {
        return R.layout.activity_release_train;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView and initListeners, which dereference the bound view fields.
        ButterKnife.bind(this);
        initView();
        initListeners();
        initInjector();
    }

    private void initInjector() {
        // The presenter is injected here and attached so its callbacks (showHeaderIcon,
        // onTrainReleased) reach this activity.
        DaggerSellerComponent.builder().appComponent(this.getComponent()).appModule(new AppModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
        // Attaching lets the presenter's answers, such as showHeaderIcon and onTrainReleased,
        // reach this activity.
        presenter.attachView(this);
        //获取已保存的培训图片路径
        String fileName = SharedPrefsUtil.getString(context, "TRAIN_ICON_KEY", "");
        if (!TextUtils.isEmpty(fileName)) {
        }
    }

    private void initView() {
        tvHeaderTitle.setText("发起培训");
        rlTrainStartTime.setOnClickListener(this);
        rlTrainEndTime.setOnClickListener(this);
        rlTrainPicture.setOnClickListener(this);
    }

    private void initListeners() {
        tvSureComit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Taps for which Utils.isFastClick returns true are dropped, so a quick second tap
                // does not validate or submit again.
                if (!Utils.isFastClick()) {
                    String title = etTrainTitle.getText().toString();
                    String timeStart=tvTimeStart.getText().toString();
                    String timeEnd=tvTimeEnd.getText().toString();
                    String zhuban = etTrainZhuban.getText().toString();
                    String teacher = etTrainTeacher.getText().toString();
                    String money = etTrainMoney.getText().toString();
                    String tell = etTrainTell.getText().toString();
                    String address =etTrainAddress.getText().toString();
                    String content =etPositionDescrible.getText().toString();
                    // Checks run in a fixed order and only the first empty field is reported; with
                    // both title and fee empty, only the title toast appears. The photo is tested
                    // twice: photoPath is empty before any crop, and iconFile is empty until the
                    // presenter has answered, and both give the same picture message.
                    if (TextUtils.isEmpty(title)) {
                        Toast.makeText(context,"培训标题项不能为空",Toast.LENGTH_LONG).show();
                    } else if (TextUtils.isEmpty( photoPath)) {
                        Toast.makeText(context,"培训图片项不能为空",Toast.LENGTH_LONG).show();
                    } else if (TextUtils.isEmpty(money)) {
                        Toast.makeText(context,"培训费用项不能为空",Toast.LENGTH_LONG).show();

                    } else if (TextUtils.isEmpty(timeStart)) {
                        Toast.makeText(context,"培训开始时间项不能为空",Toast.LENGTH_LONG).show();

                    } else if (TextUtils.isEmpty(timeEnd)) {
                        Toast.makeText(context,"培训结束时间项不能为空",Toast.LENGTH_LONG).show();

                    } else if (TextUtils.isEmpty(zhuban)) {
                        Toast.makeText(context,"主办方项不能为空",Toast.LENGTH_LONG).show();

                    } else if (TextUtils.isEmpty(teacher)) {
                        Toast.makeText(context,"培训讲师项不能为空",Toast.LENGTH_LONG).show();

                    } else if (TextUtils.isEmpty(tell)) {
                        Toast.makeText(context,"咨询电话项不能为空",Toast.LENGTH_LONG).show();

                    } else if (TextUtils.isEmpty(address)) {
                        Toast.makeText(context,"培训地点项不能为空",Toast.LENGTH_LONG).show();

                    } else if (TextUtils.isEmpty(content)) {
                        Toast.makeText(context,"培训内容项不能为空",Toast.LENGTH_LONG).show();

                    }else if (TextUtils.isEmpty(iconFile)) {
                        Toast.makeText(context,"培训图片项不能为空",Toast.LENGTH_LONG).show();

                    }else {
                        // The fee is parsed only after every field is non-empty; "12.5" becomes
                        // 12.5, while "12a" shows the format toast and returns without calling the
                        // presenter.
                        double fee;
                        try {
                            fee = Double.parseDouble(money);
                        } catch (NumberFormatException e) {
                            Toast.makeText(context,"培训费用项格式不正确",Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Success comes back through onTrainReleased, which closes the screen.
                        presenter.releaseTrain(title,timeStart,timeEnd,zhuban,teacher,fee,tell,address,content,iconFile);
                    }
                }
            }
        });
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                handleBack();
            }
        });
    }

    /**
     * Reads the same fields as the submit handler; iconFile is not part of this check, so a form
     * is counted as untouched only from what the user can see.
     */
    private void handleBack() {
        String title = etTrainTitle.getText().toString();
        String timeStart=tvTimeStart.getText().toString();
        String timeEnd=tvTimeEnd.getText().toString();
        String zhuban = etTrainZhuban.getText().toString();
        String teacher = etTrainTeacher.getText().toString();
        String money = etTrainMoney.getText().toString();
        String tell = etTrainTell.getText().toString();
        String address =etTrainAddress.getText().toString();
        String context =etPositionDescrible.getText().toString();
        // True only when every field, photoPath included, is empty; any single entry, such as a
        // start date alone, routes to the confirmation popup instead of finishing.
        boolean flag=TextUtils.isEmpty(title)&&TextUtils.isEmpty( timeStart)&&TextUtils.isEmpty(photoPath)
                &&TextUtils.isEmpty(timeEnd)&&TextUtils.isEmpty(zhuban)&&TextUtils.isEmpty(teacher)
                &&TextUtils.isEmpty(money)&&TextUtils.isEmpty(tell)&&TextUtils.isEmpty(address)&&TextUtils.isEmpty(context);
        if(flag){
            finish();
        }else{
            // Dims the window to 0.4 before showing the popup; the dismiss listener set below
            // restores full opacity however the popup closes.
            setBackgroundAlpha(0.4f);
            // Created once on first need and reused; the dismiss listener is simply set again on
            // each show.
            if (exitPopup == null) {
                exitPopup = new ExitPopupWindow(this, popupClickListener);
            }
            exitPopup.showAtLocation(rlHeaderBack, Gravity.CENTER, 0, 0);
            exitPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override public void onDismiss() {
                    setBackgroundAlpha(1);
                }
            });

        }
    }
    /**
     * Handles the picture row and both time rows; a fresh PhotoPicker is made on every picture tap
     * and kept so onActivityResult can continue with it.
     */
    @Override public void onClick(View view) {
       int id = view.getId();
       if (id == R.id.rl_train_picture) {
           imagePicker = new PhotoPicker(this);
           imagePicker.show();
       } else if (id == R.id.rl_train_start_time) {
           showDatePicker(startType);
       } else if (id == R.id.rl_train_end_time) {
           showDatePicker(endType);
       }

    }
    /**
     * Opens on today's date. DatePicker months are zero based like Calendar's, so year, month and
     * dayOfMonth go straight into calendar.set. The chosen field first shows the date alone and
     * gains the time only if the following time dialog is confirmed; cancelling it leaves just the
     * date.
     */
    private void showDatePicker(final int type){
        Calendar calendar= Calendar.getInstance();
        DatePickerDialog dialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                calendar.set(year,month,dayOfMonth);
                selectedDate= (String) DateFormat.format("yyy-MM-dd",calendar);
                   if(type==startType){
                       tvTimeStart.setText(DateFormat.format("yyy-MM-dd",calendar));
                   }
                if(type==endType){
                    tvTimeEnd.setText(selectedDate);
                }


               showTimePicker(type);

            }

        },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE));
        dialog.show();

    }

    private void  showTimePicker(final int type){
        // A new Calendar per call keeps the dialog's initial hour and minute at the current time;
        // the final true selects 24-hour mode.
        timeCalendar= Calendar.getInstance();
        TimePickerDialog timePickerDialog=new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                timeCalendar.set(Calendar.HOUR_OF_DAY,hourOfDay);
                timeCalendar.set(Calendar.MINUTE,minute);
                // HH:mm zero-pads a 24-hour clock, so hour 9 and minute 5 give "09:05", appended
                // after a space to selectedDate.
                String selectedTime= (String) DateFormat.format("HH:mm",timeCalendar);
                if(type==startType){
                    tvTimeStart.setText(selectedDate+" "+selectedTime);
                }
                if(type==endType){
                    tvTimeEnd.setText(selectedDate+" "+selectedTime);
                }
            }
        },timeCalendar.get(Calendar.HOUR_OF_DAY),timeCalendar.get(Calendar.MINUTE),true);
        timePickerDialog.show();
    }


    @Override public void onDeleteFailed(String message) {

    }

    @Override public void showTrain(TrainBean list) {

    }

    @Override public void onTrainsDeleted(String message) {

    }

    @Override public void showMoreTrains(TrainBean bean) {

    }

    @Override public void showLoadFailed() {

    }

    @Override public void onReleaseFailed() {

    }

    @Override public void onComplete() {

    }

    @Override public void onIconUploadFailed() {

    }

    /**
     * Toasts the success message and closes the form.
     */
    @Override public void onTrainReleased() {
        Toast.makeText(this,"发布成功",Toast.LENGTH_LONG).show();
         finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recreated when null so the result branches below always have a picker to call, even if
        // no picture tap created one on this instance.
        if (imagePicker == null) {
            imagePicker = new PhotoPicker(this);
        }
        /**
         * 从相册中选取图片后的回调，启动裁剪功能
         */
        if (requestCode == 2) {
            if (null != data) {
                Uri uri=data.getData();
                //裁剪图片
                imagePicker.cropImage(uri);
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            //拍照后的回调
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // The camera result is handed on only when external storage is mounted; otherwise
                // a toast reports that there is no storage card.
                imagePicker.onCameraResult();
            } else {
                Toast.makeText(this,"未找到存储卡，无法存储照片！",Toast.LENGTH_SHORT).show();
            }
        } else if(requestCode==3&&resultCode == RESULT_OK){
            //裁剪完成后的回调
            if(null!=data){
                //获取裁剪后的图片
                final Bitmap bm=imagePicker.getBitmap(320,320);
                //保存图片并获取文件路径
                String saved=imagePicker.saveBitmap(bm);
                if(saved==null){
                    Toast.makeText(this,"图片保存失败",Toast.LENGTH_SHORT).show();
                    return;
                }
                photoPath=saved;
               // Splitting on "/" and taking the last piece gives the bare file name for the log,
               // e.g. "/a/b/c.jpg" yields "c.jpg".
               String[] paths=photoPath.split("/");
                Log.e("文件路径fileName:",paths[paths.length-1]);
                // Starts the upload; the presenter's showHeaderIcon later fills iconFile, which
                // submission needs.
                presenter.pickHeaderIcon(photoPath);
                //保存图片路径
                SharedPrefsUtil.putString(context, "TRAIN_ICON_KEY", photoPath);
                // The preview loads from the local file path, not from the uploaded result.
                Glide.with(getApplicationContext()).load(photoPath).into(ivTrainPhoto);
            }

        }

    }

    /**
     * Keeps only the bean's file value for the release call; the fileName argument is not used.
     */
    @Override public void showHeaderIcon(HeaderIconBean headerIconBean, String fileName) {
        iconFile=headerIconBean.getFile();
    }


    /**
     * Routes the system back key through the same empty-form check as the header back button.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * 设置灰色背景
     */
    private void setBackgroundAlpha(float alpha) {
        // Alpha on the window's own attributes fades the whole activity; FLAG_DIM_BEHIND is added
        // on every call and not cleared, and passing 1 restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 退出弹框事件监听
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_pop_cancle) {
                exitPopup.dismiss();
                setBackgroundAlpha(1);
            } else if (id == R.id.btn_pop_sure) {
               exitPopup.dismiss();
               finish();
            }
        }

    };


}
