/*
 * Runs a complaint form: the user picks a problem type from a dictionary dialog, types a
 * description and fills a grid of photo slots, then submits all three through ComplaintPresenter.
 * A chosen or captured photo is shown in its slot at once, and its upload starts half a second
 * later through handler; the presenter reports back through showUploadProgress and
 * onPhotoUploaded. photoList and photoSlots are parallel lists kept in grid order, and
 * uploadingIndex ties the one running upload to its slot; all three are adjusted when a slot is
 * removed. Submission is guarded by a fast-click check and validateInput, and success opens the
 * complaint list screen.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.ImageCompressor;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.common.util.Utils;
import com.bravilor.common.util.media.ImageFileRenamer;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.HeaderContract;
import com.bravilor.smarttown.composition.communityserve.presenter.ComplaintPresenter;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.view.ComplaintsManagerActivity;
import com.bravilor.smarttown.composition.util.PhotoPicker;
import com.bravilor.smarttown.customerview.DicSelectDialog;
import com.bravilor.smarttown.customerview.DicSelectListener;
import com.bravilor.smarttown.entities.ComplaintsFileBean;
import com.bravilor.smarttown.entities.ComplaintsPostBean;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ComplaintsActivity extends BaseActivity implements View.OnClickListener, ImageCompressor.CompressCallback, HeaderContract.ComplaintView {

    /**
     * Slot tapped last in the grid; onActivityResult writes the new photo there, so it has to be
     * set before the picker opens.
     */
    int selectedPhotoIndex = 0;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView((R.id.iv_header_back))
    ImageView iv_header_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tv_prombleType)
    TextView tv_prombleType;

    @BindView(R.id.et_complainsInfo)
    EditText et_complainsInfo;
    @BindView(R.id.tv_sure_comit)
    TextView tv_sure_comit;

    @BindView(R.id.rl_company_nature)
    RelativeLayout rl_company_nature;
    @BindView(R.id.rl_button)
    RelativeLayout rl_button;

    PicImageAdapter photoAdapter;
    /**
     * Finished uploads from the presenter; submitComplaint sends them as PicList in this order.
     */
    List<HeaderIconBean> photoList = new ArrayList<>();
    // Grid slot of each entry in photoList, in the same order.
    private List<Integer> photoSlots = new ArrayList<>();
    // Grid slot of the upload most recently started through handler.
    private int uploadingIndex = 0;

    /**
     * Set in showDics when an entry is chosen; submitComplaint reads its code.
     */
    private DicBean selectedType;
    private PhotoPicker photoPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaints_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before attachView, because complaintsPresenter is only filled in
        // by inject.
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);

        complaintsPresenter.attachView(this);
        complaintsPresenter.attachContext(this);

        // Raises the submit bar above its siblings so it is drawn on top and receives touches.
        rl_button.bringToFront();
        iv_header_back.setVisibility(View.VISIBLE);
        tv_header_title.setText("报事投诉");
        initPhotoGrid();
        bindClickListeners();
        photoPicker = new PhotoPicker(this);
    }

    private void bindClickListeners() {
        rl_company_nature.setOnClickListener(this);
        tv_sure_comit.setOnClickListener(this);
    }

    @OnClick(R.id.rl_header_back)
    public void finishActivity() {
        finish();
    }

    @Inject
    ComplaintPresenter complaintsPresenter;
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // msg.obj holds the renamed file path posted by onActivityResult.
            String path = (String) msg.obj;
            // The upload goes with the slot that holds the picture now; a picture removed before
            // its upload starts is not uploaded.
            uploadingIndex = -1;
            // The loop does not stop at a match, so when two slots hold the same path the last
            // wins; a path found in slots 1 and 3 gives uploadingIndex 3.
            for (int i = 0; i < photoAdapter.images.size(); i++) {
                if (path.equals(photoAdapter.images.get(i).url)) uploadingIndex = i;
            }
            if (uploadingIndex < 0) return;
            // Only one upload is tracked: starting another before the first reports back moves
            // uploadingIndex, so later progress and results go to the newer slot.
            complaintsPresenter.uploadImage(context, path);
        }
    };


    private void initPhotoGrid() {
        photoAdapter = new PicImageAdapter(this, null);
        photoAdapter.setDeleteListener(new PicImageAdapter.OnImageRemovedListener() {
            @Override
            public void onImageRemoved(int index) {
                // Drops the uploaded entry that belongs to the removed grid slot, and moves the
                // slots after it down by one.
                int pos = photoSlots.indexOf(index);
                // Example: photoSlots [0, 2, 3] and slot 2 removed gives pos 1, the lists shrink
                // to [0, 3], and the shift below turns that into [0, 2]. A slot with no finished
                // upload has pos -1, so only the shift runs.
                if (pos >= 0) {
                    photoList.remove(pos);
                    photoSlots.remove(pos);
                }
                for (int i = 0; i < photoSlots.size(); i++) {
                    if (photoSlots.get(i) > index) photoSlots.set(i, photoSlots.get(i) - 1);
                }
                // A running upload for the removed slot is set to -1 so its progress and result
                // are ignored; one for a later slot moves down with the shift.
                if (uploadingIndex == index) uploadingIndex = -1;
                else if (uploadingIndex > index) uploadingIndex--;
            }
        });
        gridview.setAdapter(photoAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembered so the chosen photo lands in this slot; its upload then finds the slot
                // by the photo's path for the progress updates and the result.
                selectedPhotoIndex = position;
                // An empty url marks a free slot; a filled slot opens the photo viewer route with
                // its path and is not replaced.
                if (StringUtils.isEmpty(photoAdapter.images.get(position).url)) {
                    // 上传照片
                    photoPicker.show();
                }else{
                    // 查看图片
                    ARouter.getInstance().build("/CustomView/ARouter2PhotoView")
                            .withString("path", photoAdapter.images.get(position).url).navigation();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-cancelled result is handled whatever its requestCode; a null Intent is taken as
        // a camera capture into photoPicker's file, a non-null one as a gallery pick.
        if (resultCode != Activity.RESULT_CANCELED) {
            String filePath;
            File file = photoPicker.getCaptureFile();

            if (data == null) { // 拍照
                // The capture is used only when the file object exists and getTotalSpace reports a
                // value above zero.
                if (file != null && file.getTotalSpace() > 0) {
                    // The path returned here is what both the slot and the handler message carry;
                    // the handler finds the slot by comparing these strings, so the two must stay
                    // identical.
                    filePath = ImageFileRenamer.renameToJpg(file.getAbsolutePath());
                    photoAdapter.setImageUrl(filePath, selectedPhotoIndex);
                    Message message = new Message();
                    message.obj = filePath;
                    // Posted with a 500 ms delay; onDestroy removes it if the screen closes first.
                    handler.sendMessageDelayed(message, 500);
                }
            } else { // 从图录选
                Uri uri = data.getData();
                // A path that is null or names no existing file stops here with a toast and leaves
                // the slot unchanged.
                filePath = getPathFromUri(this, uri);
                if (filePath == null || !new File(filePath).exists()) {
                    ToastUtils2.showLong("图片不存在");
                    return;
                }
                filePath = ImageFileRenamer.renameToJpg(filePath);
                photoAdapter.setImageUrl(filePath, selectedPhotoIndex);
                Message message = new Message();
                message.obj = filePath;
                handler.sendMessageDelayed(message, 500);
            }
        }
    }

    /**
     * 根据uri获取文件路径
     *
     * @param context 上下文
     * @param uri     uri
     * @return 文件路径
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String path = null;
        if (uri != null) {
            // A null or file scheme uses the URI path directly; a content URI reads the DATA
            // column of the first row; any other scheme, an empty cursor or a missing column
            // leaves null.
            String scheme = uri.getScheme();
            if (scheme == null) {
                path = uri.getPath();
            } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                path = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
                if (null != cursor) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (index > -1) {
                            path = cursor.getString(index);
                        }
                    }
                    // Closed only after a non-null query, on both the found and not-found paths.
                    cursor.close();
                }
            }
        }
        return path;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_company_nature:
                // Tapping the type row requests the dictionary list; nothing appears until
                // showDics is called with it.
                complaintsPresenter.loadDicList(7);
                break;
            case R.id.tv_sure_comit:
                submitComplaint();
                break;
        }
    }

    public void submitComplaint() {
        // Taps that Utils.isFastClick reports as too quick are ignored, so one tap sends one
        // submission.
        if (Utils.isFastClick()) return;
        if (validateInput() == false) return;

        ComplaintsPostBean bean = new ComplaintsPostBean();
        // selectedType is expected to be set here: validateInput passes only on non-empty
        // tv_prombleType text, which in this class is written only in showDics right after
        // selectedType is assigned.
        bean.COMPLAIN_TYPE =selectedType.getCode() + "";
        bean.COMPLAIN_PROBLEM = et_complainsInfo.getText().toString();

        // CELL_ID falls back to an empty string when the user has no community info.
        if(MyApplication.getUserBean().getCommunityInfo() != null) {
            bean.CELL_ID = MyApplication.getUserBean().getCommunityInfo().cellId;
        }else {
            bean.CELL_ID = "";
        }
        // PicList holds only uploads that have already finished, in grid order; photos still
        // uploading are left out.
        bean.PicList = new ArrayList<>();
        for (HeaderIconBean icon : photoList) {
            ComplaintsFileBean fileBean = new ComplaintsFileBean();
            fileBean.FILE_ADDRESS = icon.getFileAdrress();
            fileBean.FILE_NAME = icon.getFileName();
            bean.PicList.add(fileBean);
        }

        complaintsPresenter.submitComplaints(bean);
    }

    private boolean validateInput() {
        // Checks run in order and stop at the first gap, so only one tip shows: type first, then
        // description, then at least one uploaded photo.
        boolean complete = true;
        if (StringUtils.isEmpty(tv_prombleType.getText().toString())) {
            showTip("请选择问题类型");
            complete = false;
        } else if (StringUtils.isEmpty(et_complainsInfo.getText().toString())) {
            showTip("请输入问题描述");
            complete = false;
        } else if (photoList.size() == 0) {
            showTip("请输入上传图片");
            complete = false;
        }

        return complete;
    }
    @Override
    public void onError(Throwable e) {
        Log.d("666", "" + e.getMessage());
    }

    @Override
    public void onSuccess(File file) {

    }


    @Override
    public void showTip(String tip) {
        showToast("" + tip);
    }

    @Override
    public void showUploadProgress(int progress) {
        // Progress is drawn on the slot whose upload was started, unless that slot was removed.
        if (uploadingIndex < 0) return;
        photoAdapter.updateProgress(uploadingIndex, progress);

    }

    @Override
    public void onPhotoUploaded(HeaderIconBean bean) {
        // Inserted before the first entry whose slot comes after the uploaded one, so the order
        // follows the grid. The result of a removed slot is dropped.
        if (uploadingIndex < 0) return;
        // Example: photoSlots [0, 3] with uploadingIndex 2 stops the loop at pos 1, giving
        // photoSlots [0, 2, 3] and the bean second in photoList.
        int pos = 0;
        while (pos < photoSlots.size() && photoSlots.get(pos) < uploadingIndex) pos++;
        photoList.add(pos, bean);
        photoSlots.add(pos, uploadingIndex);
    }

    @Override
    public void showDics(String title, List<DicBean> dics) {
        final  DicSelectDialog dlg = new DicSelectDialog(this, dics);
        dlg.setOnSelectListener(new DicSelectListener() {
            @Override
            public void onItemSelected(int position) {
                dlg.cancel();
                // Choosing an entry stores it as selectedType, but an empty name leaves the old
                // label text in place while selectedType still changes.
                String name = dics.get(position).getName();
                selectedType = dics.get(position);
                if (!TextUtils.isEmpty(name)) {
                    tv_prombleType.setText(name);
                }
            }

            @Override
            public void onCancel() {
                dlg.cancel();
            }
        });
        dlg.show();
        dlg.setTitle(title);
    }


    /**
     * Opens ComplaintsManagerActivity and finishes this screen.
     */
    @Override
    public void onComplaintSubmitted() {

        startActivity(new Intent(getApplicationContext(), ComplaintsManagerActivity.class));
        finish();
    }

    @Override
    public void onPhotoUploadFailed() {

    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed upload message so the handler cannot start an upload for a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
