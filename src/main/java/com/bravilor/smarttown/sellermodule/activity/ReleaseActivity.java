/*
 * Form for publishing a job position, with draft persistence through JobPresenter. onCreate
 * injects the presenter and binds the views, then loadPosition fills the form from the presenter's
 * stored bean or starts a blank one. Tapping a selector row calls loadDicOptions with a dictionary
 * type (1 work type, 6 salary, 8 welfare, 9 work years, 11 schooling). The presenter answers
 * through showDictionary or showSubDictionary, whose dialog writes the chosen code into position
 * and the name into the view. submit validates the fields and calls publishJob; onDestroy then
 * either stores the form as a draft or clears the stored bean, depending on shouldSaveDraft.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.common.util.Utils;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.contract.DicContract;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;
import com.bravilor.smarttown.sellermodule.presenter.JobPresenter;
import com.bravilor.common.util.DateUtils;
import com.bravilor.smarttown.sellermodule.util.DictionaryManager;

import com.bravilor.smarttown.customerview.CallChoiceListener;
import customerview.ClassifyDialog;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

/**
 * 发布职位
 */
public class ReleaseActivity extends BaseActivity implements View.OnClickListener, DicContract.DicView {

    EditText workNameInput;
    EditText workNumInput;
    TextView workYearView;
    TextView schoolingView;
    TextView workTypeView;
    EditText workPlaceInput;
    TextView salaryView;
    TextView welfareView;
    EditText descriptionInput;

    @Inject
    JobPresenter presenter;

    /**
     * Last item picked in any dictionary dialog; every choice overwrites it.
     */
    DicBean selectedDic;

    /**
     * Holds the dictionary codes (salary, education, job nature, work years) set by dialog choices
     * and is the bean saved as a draft. It is non-null once loadPosition has run.
     */
    PositionBean position;
    /**
     * Comma-separated welfare codes picked in the current welfare dialog, e.g. "3,12". It is reset
     * to empty each time a welfare dialog opens.
     */
    String welfareIds = null;
    /**
     * Comma-separated names in the same order as welfareIds. It is replaced rather than appended
     * when welfareIds is empty, so stale names from an earlier dialog are dropped.
     */
    String welfareNames = null;

    /**
     * Only submit clears this, so leaving the screen any other way keeps the form as a draft.
     */
    boolean shouldSaveDraft = true;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_layout);
        DaggerSellerComponent.builder().appComponent(getComponent())
                .appModule(new AppModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        // Injection must precede attachView and loadPosition, both of which use the presenter.
        presenter.attachView(this);
        presenter.attachContext(this);
        initViews();
        loadPosition();
    }

    /**
     * Binds the form views and routes submit, back and the five selector rows to onClick.
     * loadPosition has to run after this because it writes into these views.
     */
    private void initViews() {
        ((TextView) findViewById(R.id.tv_header_title)).setText("职位发布");

        workNameInput = (EditText) findViewById(R.id.et_work_name);
        workNumInput = (EditText) findViewById(R.id.et_work_num);
        workYearView = (TextView) findViewById(R.id.et_work_year);
        schoolingView = (TextView) findViewById(R.id.et_schooling);
        workTypeView = (TextView) findViewById(R.id.et_work_type);
        workPlaceInput = (EditText) findViewById(R.id.et_work_position);
        salaryView = (TextView) findViewById(R.id.et_salary);
        welfareView = (TextView) findViewById(R.id.et_welfare);
        descriptionInput = (EditText) findViewById(R.id.et_position_content);

        findViewById(R.id.tv_sure_comit).setOnClickListener(this);
        findViewById(R.id.rl_welfare).setOnClickListener(this);
        findViewById(R.id.rl_salary).setOnClickListener(this);
        findViewById(R.id.rl_work_type).setOnClickListener(this);
        findViewById(R.id.rl_schooling).setOnClickListener(this);
        findViewById(R.id.rl_work_year).setOnClickListener(this);
        findViewById(R.id.rl_header_back).setOnClickListener(this);
    }

    @Override
    public void onPositionReleased() {
        // Closing here triggers onDestroy, which clears the stored bean because submit already set
        // shouldSaveDraft to false.
        finish();
    }

    @Override
    public void onReleaseFailed() {

    }

    @Override
    public void showDictionary(int type, List<DicBean> dicList) {
        ClassifyDialog dialog;

        // Welfare (type 8) opens ClassifyDialog with mode 1 and resets the picked codes, so each
        // opening starts a new welfare list. Other types use mode 0.
        if (type == 8) {
            welfareIds = "";
            dialog = new ClassifyDialog(context, dicList, 1);
        } else {
            dialog = new ClassifyDialog(context, dicList, 0);
        }

        final ClassifyDialog classifyDialog = dialog;
        dialog.setChoiceListener(new CallChoiceListener() {
            @Override
            public void onChoice(int choice) {
                // Single-value types store the code in position, show the name and close the
                // dialog. Welfare picks leave the dialog open and accumulate.
                selectedDic = dicList.get(choice);
                if (type == 1) {
                    workTypeView.setText(selectedDic.getName());
                    position.setJOBNATRUE(selectedDic.getCode());
                    classifyDialog.dismiss();
                } else if (type == 6) {
                    salaryView.setText(selectedDic.getName());
                    position.setSalary(selectedDic.getCode());
                    classifyDialog.dismiss();
                } else if (type == 8) {
                    // Caps the list at five. "".split(",") has length 1, so four codes still pass;
                    // after the fifth code the length is 5 and a sixth pick is refused.
                    if (welfareIds.split(",").length > 4) {
                        ToastUtils2.show("福利最多选5项");
                    } else if (("," + welfareIds + ",").contains("," + selectedDic.getCode() + ",")) {
                        ToastUtils2.show("当前福利已选择");
                    } else {
                        if (TextUtils.isEmpty(welfareIds)) {
                            welfareIds = selectedDic.getCode() + "";
                            welfareNames = selectedDic.getName();
                        } else {
                            welfareIds = welfareIds + "," + selectedDic.getCode();
                            welfareNames = welfareNames + "," + selectedDic.getName();
                        }
                        // With two or more picks only the first two names plus an ellipsis are
                        // shown, so "A,B" displays as "A,B...". The local variable shadows the
                        // field, so the full name list stays intact for the next pick.
                        if (welfareIds.split(",").length > 1) {
                            String[] names = welfareNames.split(",");
                            String welfareNames = names[0] + "," + names[1] + "...";
                            welfareView.setText(welfareNames);
                        } else {
                            welfareView.setText(welfareNames);
                        }
                    }
                } else if (type == 11) {
                    schoolingView.setText(selectedDic.getName());
                    position.setEDUINFO(selectedDic.getCode());
                    classifyDialog.dismiss();
                } else if (type == 9) {
                    workYearView.setText(selectedDic.getName());
                    position.setWORK_LIFE(selectedDic.getCode());
                    classifyDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                classifyDialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same handling as showDictionary except for welfare. Each pick replaces the shown text with
     * that one name and appends its code with no limit or duplicate check, and the dialog stays
     * open.
     */
    @Override
    public void showSubDictionary(int type, List<DicBean> dicList) {
        ClassifyDialog dialog;
        if (type == 8) {
            welfareIds = "";
            dialog = new ClassifyDialog(context, dicList, 1);
        } else {
            dialog = new ClassifyDialog(context, dicList, 0);
        }

        final ClassifyDialog classifyDialog = dialog;
        dialog.setChoiceListener(new CallChoiceListener() {
            @Override
            public void onChoice(int choice) {
                selectedDic = dicList.get(choice);
                if (type == 1) {
                    workTypeView.setText(selectedDic.getName());
                    position.setJOBNATRUE(selectedDic.getCode());
                    classifyDialog.dismiss();
                } else if (type == 6) {
                    salaryView.setText(selectedDic.getName());
                    position.setSalary(selectedDic.getCode());
                    classifyDialog.dismiss();
                } else if (type == 8) {
                    welfareView.setText(selectedDic.getName());
                    if (TextUtils.isEmpty(welfareIds)) {
                        welfareIds = selectedDic.getCode() + "";
                    } else {
                        welfareIds = welfareIds + "," + selectedDic.getCode();
                    }
                } else if (type == 11) {
                    schoolingView.setText(selectedDic.getName());
                    position.setEDUINFO(selectedDic.getCode());
                    classifyDialog.dismiss();
                } else if (type == 9) {
                    workYearView.setText(selectedDic.getName());
                    position.setWORK_LIFE(selectedDic.getCode());
                    classifyDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                classifyDialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onComplete() {
        // Routes to /home/login via ARouter when the presenter fires this callback.
        ARouter.getInstance().build("/home/login")
                .navigation();
    }

    /**
     * Reads every field as trimmed text and stops at the first empty or out-of-range one with a
     * toast. Dictionary-backed fields are checked only by their visible text, not by the codes in
     * position.
     */
    private void submit() {

        // 职位信息
        String jobName = workNameInput.getText().toString().trim();
        // 招聘人数
        String recruitCount = workNumInput.getText().toString().trim();
        //工作年限
        String workYear = workYearView.getText().toString().trim();
        //学历要求
        String education = schoolingView.getText().toString().trim();
        //工作性质
        String workType = workTypeView.getText().toString().trim();
        //工作地点
        String workPlace = workPlaceInput.getText().toString().trim();
        //薪资范围
        String salary = salaryView.getText().toString().trim();
        // 工作描述
        String jobDescribe = descriptionInput.getText().toString().trim();
        //福利
        String welfare = welfareView.getText().toString().trim();
        if (TextUtils.isEmpty(jobName)) {
            ToastUtils2.show("请输入职位信息");
        } else if (TextUtils.isEmpty(recruitCount)) {
            ToastUtils2.show("请输入招聘人数");
        } else if (new BigInteger(recruitCount).compareTo(BigInteger.valueOf(100)) > 0) {
            ToastUtils2.show("招聘人数不能超过100人");
        } else if (TextUtils.isEmpty(workYear)) {
            ToastUtils2.show("请输入工作年限");
        } else if (TextUtils.isEmpty(education)) {
            ToastUtils2.show("请输入工作学历");
        } else if (TextUtils.isEmpty(workType)) {
            ToastUtils2.show("请输入工作性质");
        } else if (TextUtils.isEmpty(workPlace)) {
            ToastUtils2.show("请输入工作地点");
        } else if (TextUtils.isEmpty(salary)) {
            ToastUtils2.show("请输入薪资范围");
        } else if (TextUtils.isEmpty(jobDescribe)) {
            ToastUtils2.show("请输入职位描述");
        } else if (TextUtils.isEmpty(welfare)) {
            ToastUtils2.show("请输入公司福利");
        } else {
            if (DateUtils.parse(salary) == null) {
                String[] defaultSalary = {"15K", "15K"};
            }
            // If no welfare was picked in this session, falls back to the codes already stored in
            // the bean, e.g. from a restored draft.
            if (TextUtils.isEmpty(welfareIds)) {
                welfareIds = position.getCOMMPANY_WELFARE();
            }
            // Set before publishJob, so the onDestroy that follows onPositionReleased clears the
            // stored bean instead of saving it.
            shouldSaveDraft = false;
            // Dictionary fields are sent as the codes held in position, not the displayed names;
            // the typed fields are sent as the trimmed text.
            presenter.publishJob(
                    jobName,
                    recruitCount,
                    position.getEDUINFO(),
                    null,
                    null,
                    null,
                    workPlace,
                    position.getJOBNATRUE(),
                    welfareIds,
                    position.getWORK_LIFE(),
                    jobDescribe,
                    null,
                    null,
                    position.getSalary()
            );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A draft is saved on any destroy that did not come from submit. After a submit, the
        // stored bean is cleared with null.
        if (shouldSaveDraft == true) {
            savePositionDraft();
        } else {
            presenter.savePosition(null);
        }

    }

    /**
     * Copies the typed inputs and the displayed selector names into the bean's text fields, so
     * loadPosition can restore them without dictionary lookups. The codes already placed in
     * position by dialog picks are kept.
     */
    public void savePositionDraft() {
        position.setJOBNAME(workNameInput.getText().toString().trim());
        position.setRECRUITCOUNT(workNumInput.getText().toString().trim());
        position.setWORK_ADDRESS(workPlaceInput.getText().toString().trim());
        position.setSALARY_RANGE_CONTENT(salaryView.getText().toString().trim());
        position.setCOMMANY_WELFARE_CONTENT(welfareView.getText().toString());
        position.setDESCRIBE(descriptionInput.getText().toString().trim());
        position.setWork_life_content(workYearView.getText().toString());
        position.setEduinfo_content(schoolingView.getText().toString());
        position.setJOBNATRUE_CONTENT(workTypeView.getText().toString());
        presenter.savePosition(position);
    }

    /**
     * presenter.loadPosition() is called once to test and again to read. A null result starts an
     * empty bean and leaves the form blank.
     */
    public void loadPosition() {
        if (presenter.loadPosition() == null) {
            this.position = new PositionBean();
        } else {
            this.position = presenter.loadPosition();

            workNameInput.setText(position.getJOBNAME());
            workNumInput.setText(position.getRECRUITCOUNT());
            workPlaceInput.setText(position.getWORK_ADDRESS());

            // Each selector prefers the saved display text. Otherwise it looks up the name for the
            // stored code in DictionaryManager under its type (6 salary, 8 welfare, 9 work years,
            // 11 schooling, 1 work type).
            if (!TextUtils.isEmpty(position.getSALARY_RANGE_CONTENT())) {
                salaryView.setText(position.getSALARY_RANGE_CONTENT());
            } else {
                DicBean bean = DictionaryManager.getInstance().getDicItem(6, position.getSalary());
                salaryView.setText(bean.getName());
            }

            if (!TextUtils.isEmpty(position.getCOMMANY_WELFARE_CONTENT())) {
                welfareView.setText(position.getCOMMANY_WELFARE_CONTENT());
            } else if (!TextUtils.isEmpty(position.getCOMMPANY_WELFARE())) {
                // Welfare codes are stored as a comma-separated string. More than two show the
                // first two names plus "...", while one or two are all shown, e.g. "3,12" becomes
                // the two names joined by a comma.
                String[] welfareIds = position.getCOMMPANY_WELFARE().split(",");
                if (welfareIds.length > 2) {
                    String welfareNames = DictionaryManager.getInstance().getDicItem(8, Integer.parseInt(welfareIds[0])).getName()
                            + "," + DictionaryManager.getInstance().getDicItem(8, Integer.parseInt(welfareIds[1])).getName() + "...";
                    welfareView.setText(welfareNames);
                } else {
                    String welfareNames = "";
                    for (int i = 0; i < welfareIds.length; i++) {
                        if (i == 0) {
                            welfareNames += DictionaryManager.getInstance().getDicItem(8, Integer.parseInt(welfareIds[0])).getName();
                        } else {
                            welfareNames += "," + DictionaryManager.getInstance().getDicItem(8, Integer.parseInt(welfareIds[i])).getName();
                        }
                    }
                    welfareView.setText(welfareNames);
                }
            }

            descriptionInput.setText(position.getDESCRIBE());

            if (!TextUtils.isEmpty(position.getWork_life_content())) {
                workYearView.setText(position.getWork_life_content());
            } else {
                DicBean bean = DictionaryManager.getInstance().getDicItem(9, position.getWORK_LIFE());
                workYearView.setText(bean.getName());
            }

            if (!TextUtils.isEmpty(position.getEduinfo_content())) {
                schoolingView.setText(position.getEduinfo_content());
            } else {
                DicBean bean = DictionaryManager.getInstance().getDicItem(11, position.getEDUINFO());
                schoolingView.setText(bean.getName());
            }

            if (!TextUtils.isEmpty(position.getJOBNATRUE_CONTENT())) {
                workTypeView.setText(position.getJOBNATRUE_CONTENT());
            } else {
                DicBean bean = DictionaryManager.getInstance().getDicItem(1, position.getJOBNATRUE());
                workTypeView.setText(bean.getName());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure_comit) {
            // Taps that Utils.isFastDoubleClick flags are ignored, so a quick repeat tap does not
            // call submit again.
            if (!Utils.isFastDoubleClick()) {
                submit();
            }
        } else if (v.getId() == R.id.rl_welfare) {
            // Each selector row requests its dictionary type, and the reply comes back through
            // showDictionary or showSubDictionary.
            presenter.loadDicOptions(context, 8);
        } else if (v.getId() == R.id.rl_salary) {
            presenter.loadDicOptions(context, 6);
        } else if (v.getId() == R.id.rl_work_type) {
            presenter.loadDicOptions(context, 1);
        } else if (v.getId() == R.id.rl_schooling) {
            presenter.loadDicOptions(context, 11);
        } else if (v.getId() == R.id.rl_work_year) {
            presenter.loadDicOptions(context, 9);
        } else if (v.getId() == R.id.rl_header_back) {
            finish();
        }
    }
}
