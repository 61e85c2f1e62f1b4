/*
 * Runs the form that publishes a recruitment post. onCreate binds the views, sets the title,
 * injects and attaches two presenters, then wires the click handlers. Tapping one of the four
 * picker rows asks DicPresenter for dictionary items of one type. showDicItems then opens a
 * SelectDialogHelper, and a selection writes the item's name into that row's TextView and its code
 * into the matching code field. The release button checks the text fields, then sends the entered
 * text and those codes to RecruitPresenter2.publishRecruit. onRecruitPublished closes the screen.
 */
package com.bravilor.smarttown.composition.me.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.Utils;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.contract.RecruitListContract;
import com.bravilor.smarttown.composition.me.presenter.RecruitPresenter2;
import com.bravilor.smarttown.composition.resume.view.contract.DicContract;
import com.bravilor.smarttown.composition.resume.view.presenter.DicPresenter;
import com.bravilor.smarttown.composition.util.SelectDialogHelper;
import com.bravilor.smarttown.entities.BaseDataBean;
import com.bravilor.smarttown.entities.RecruitListBean;
import com.bravilor.smarttown.sellermodule.entities.DicBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * FileName: ReleaseRecruityActivity
 * Profile:发布招工
 */

public class ReleaseRecruityActivity extends BaseActivity implements RecruitListContract.RecruitListView, DicContract.DicView {
    /**
     * Filled by injectPresenters. It is null before that step.
     */
    @Inject RecruitPresenter2 recruitPresenter;
    @BindView(R.id.iv_header_back)          ImageView ivHeaderBack;
    @BindView(R.id.rl_header_back)          RelativeLayout rlHeaderBack;
    @BindView(R.id.tv_header_title)         TextView tvHeaderTitle;
    @BindView(R.id.iv_header_exit)          ImageView ivHeaderExit;
    @BindView(R.id.rl_header_exit)          RelativeLayout rlHeaderExit;
    @BindView(R.id.et_position_name)        EditText etPositionName;
    @BindView(R.id.rl_position_name)        RelativeLayout rlPositionName;
    @BindView(R.id.et_reciurt_sum)          EditText etReciurtSum;
    @BindView(R.id.rl_recruit_sum)          RelativeLayout rlRecruitSum;
    @BindView(R.id.rl_work_years)           RelativeLayout rlWorkYears;
    @BindView(R.id.tv_xueli_want)           TextView tvXueliWant;
    @BindView(R.id.rl_xueli_want)           RelativeLayout rlXueliWant;
    @BindView(R.id.tv_work_nature)          TextView tvWorkNature;
    @BindView(R.id.rl_work_nature)          RelativeLayout rlWorkNature;
    @BindView(R.id.et_work_money)           EditText etWorkMoney;
    @BindView(R.id.rl_work_money)           RelativeLayout rlWorkMoney;
    @BindView(R.id.et_work_linkperson)      EditText etWorkLinkperson;
    @BindView(R.id.rl_work_linkperson)      RelativeLayout rlWorkLinkperson;
    @BindView(R.id.et_work_linkphone)       EditText etWorkLinkphone;
    @BindView(R.id.rl_work_linkphone)       RelativeLayout rlWorkLinkphone;
    @BindView(R.id.et_work_address)         EditText etWorkAddress;
    @BindView(R.id.et_position_describle)   EditText etPositionDescrible;
    @BindView(R.id.tv_sure_release)         TextView tvSureRelease;
    @BindView(R.id.et_min_work_money)       EditText etMinWorkMoney;
    @BindView(R.id.tv_jgline)               TextView tvJgline;
    @BindView(R.id.ll_salary_rang)          LinearLayout llSalaryRang;
    @BindView(R.id.tv_salary)               TextView tvSalary;
    @BindView(R.id.tv_work_years)           TextView tvWorkYears;
    @Inject DicPresenter dicPresenter;
    private ArrayList<BaseDataBean> baseDataList = new ArrayList<>();
    /**
     * Each code stays null until the user picks from the matching dialog. publishRecruit receives
     * whatever value a code holds at the moment of the tap.
     */
    private String natureCode,xueliCode,workYearsCode,salaryCode;  //工作性质,学历,工作年限,薪资编码
    /**
     * These four type numbers (1, 11, 6, 9) go to loadDicItems, and showDicItems compares against
     * them to choose which field a dialog fills. For example, tapping the work-nature row sends 1,
     * and items that come back with type 1 fill tvWorkNature and natureCode. If one value changes,
     * it must still differ from the other three.
     */
    private int natureType = 1;//工作性质码表type
    private int xueliType = 11;//学历码表type
    private int salaryType = 6; //工资码表type
    private int workYearsType = 9;// 工作年限码表type
    /**
     * Replaced by a new helper on each showDicItems call.
     */
    private SelectDialogHelper dicPicker;

    /**
     * @return contentView's layout id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_recruit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because initTitle and setListeners use the bound views.
        // Injection happens before any tap can arrive, since the handlers call the presenters.
        ButterKnife.bind(this);
        initTitle();
        injectPresenters();
        setListeners();
    }

    private void injectPresenters() {
        // Builds the component from this activity and the shared data manager, then fills the
        // @Inject fields. Attaching this activity as the view of both presenters routes their
        // results to the callbacks below.
        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this,
                BaseDataManager.getInstance(dataManager))).build().inject(this);
        recruitPresenter.attachView(this);
        dicPresenter.attachView(this);
    }

    private void setListeners() {
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvSureRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is ignored whenever Utils.isFastClick returns true.
                if (Utils.isFastClick()) {
                    return;
                }
                String positionName = etPositionName.getText().toString();
                String recruitCount = etReciurtSum.getText().toString();
                String workYears = tvWorkYears.getText().toString();
                tvXueliWant.getText().toString();
                tvWorkNature.getText().toString();
                // Only salary is trimmed. The other text fields pass the emptiness check below
                // even when they hold only spaces.
                String salary = tvSalary.getText().toString().trim();
                String contactPerson = etWorkLinkperson.getText().toString();
                String contactPhone = etWorkLinkphone.getText().toString();
                String workAddress = etWorkAddress.getText().toString();
                String describle = etPositionDescrible.getText().toString();
                // Eight values are checked here. If any is empty, publishing stops with a short
                // toast saying that fields marked * must not be empty.
                if (TextUtils.isEmpty(positionName)||TextUtils.isEmpty(recruitCount)||
                        TextUtils.isEmpty(workYears) ||TextUtils.isEmpty(salary) || TextUtils.isEmpty(contactPerson)
                        ||TextUtils.isEmpty(contactPhone)||TextUtils.isEmpty(workAddress)
                        ||TextUtils.isEmpty(describle)){
                    ToastUtils.showShort("带*为必填项不能为空");
                    return;
                }
                // cellId is an empty string when the user bean has no community info.
                String cellId =   "";
                if(MyApplication.getUserBean().getCommunityInfo()!=null){
                    cellId = MyApplication.getUserBean().getCommunityInfo().cellId;
                }
                // Arguments follow publishRecruit's parameter order. The shown salary text and
                // salaryCode are both sent, with salaryCode last.
                recruitPresenter.publishRecruit(cellId,positionName,recruitCount,workYearsCode,xueliCode,natureCode,salary,contactPerson,contactPhone,workAddress,describle,salaryCode);
            }
        });

        // The picker rows only request items. The dialog opens later, in showDicItems, once the
        // presenter delivers them.
        rlWorkYears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dicPresenter.loadDicItems(workYearsType);

            }
        });
        llSalaryRang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dicPresenter.loadDicItems(salaryType);
            }
        });

        rlWorkNature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dicPresenter.loadDicItems(natureType);
            }
        });
        rlXueliWant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dicPresenter.loadDicItems(xueliType);
            }
        });
    }

    /**
     * 设置头部
     */
    private void initTitle() {
        tvHeaderTitle.setText("发布招工");
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showRecruits(List<RecruitListBean> list) {

    }

    @Override
    public void appendRecruits(List<RecruitListBean> list) {

    }

    @Override
    public void onRecruitsDeleted() {

    }

    @Override
    public void onDeleteFailed() {

    }

    @Override
    public void showLoadFailed() {

    }

    @Override
    public void onRecruitPublished() {
        // A successful publish finishes the activity, which returns the user to the previous
        // screen.
        finish();
    }

    @Override
    public void showDicItems(List<DicBean> dicItems,int type) {
        // A new helper is built over this call's items. The listeners below capture the same
        // dicItems, so a selected position indexes the list the dialog shows.
        dicPicker = new SelectDialogHelper(this, dicItems);
        // The four type values are distinct, so at most one branch runs. A type that matches none
        // leaves dicPicker built but never shown.
        if(type == natureType){
            dicPicker.showWithTitle("工作性质");
            dicPicker.setOnSelectedListener(new SelectDialogHelper.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    // The name goes into the row, and the code is turned into text by
                    // concatenation and kept for publishRecruit.
                    String nature = dicItems.get(position).getName();
                    natureCode = dicItems.get(position).getCode()+"";
                    tvWorkNature.setText(nature);
                }
            });
        }
        if(type==xueliType){
            dicPicker.showWithTitle("学历");
            dicPicker.setOnSelectedListener(new SelectDialogHelper.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    String nature = dicItems.get(position).getName();
                    xueliCode = dicItems.get(position).getCode()+"";
                    tvXueliWant.setText(nature);
                }
            });
        }
        if(type== salaryType){
            dicPicker.showWithTitle("薪资");
            dicPicker.setOnSelectedListener(new SelectDialogHelper.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    String nature = dicItems.get(position).getName();
                    salaryCode = dicItems.get(position).getCode()+"";
                    tvSalary.setText(nature);
                }
            });
        }
        // The name set here is also the tvWorkYears text that the release button checks for
        // emptiness.
        if(type== workYearsType){
            dicPicker.showWithTitle("工作年限");
            dicPicker.setOnSelectedListener(new SelectDialogHelper.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    String nature = dicItems.get(position).getName();
                    workYearsCode = dicItems.get(position).getCode()+"";
                    tvWorkYears.setText(nature);
                }
            });
        }
    }
}
