/*
 * Collects an ID card number and a door plate picked from a three-level popup, then sends both to
 * the injected presenter for verification. The picker's callbacks ask the presenter for grade 1, 2
 * or 3 entries, and the presenter answers through showBuilders, which fills the matching picker
 * level. The fields buildingCode and doorPlate carry picker choices over to later callbacks and to
 * submit. On onCertified the activity sets the user's community role to 1, returns the real name
 * with RESULT_OK and finishes.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.customview.address.AddressData;
import com.bravilor.customview.addresspicker.CityPickerView;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.UserMsgContract;
import com.bravilor.smarttown.composition.communityserve.presenter.ResidentCertificationPresenter;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.customerview.FlowerDialog;
import com.bravilor.smarttown.entities.BuilderInfoBean;
import com.bravilor.smarttown.entities.UserMSG;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 人员信息验证
 */
public class ResidentCertificationActivity extends BaseActivity implements View.OnClickListener, UserMsgContract.CertificationView {


    /**
     * Filled by inject in onCreate; every request in this screen goes through it.
     */
    @Inject
    ResidentCertificationPresenter presenter;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;
    @BindView(R.id.et_id_card_no)
    EditText et_id_card_no;
    @BindView(R.id.rl_doAlter)
    RelativeLayout rl_doAlter;//提交验证
    @BindView(R.id.rl_resident_address)
    ConstraintLayout rl_resident_address;//居住地址
    @BindView(R.id.tvAddress)
    TextView tv_resident_address;

    /**
     * Built once in initViews and reused for every submission.
     */
    private FlowerDialog loadingDialog;
    /**
     * Assigned only in showAddressPicker and replaced on each opening; showBuilders writes into
     * whichever picker was created last.
     */
    private CityPickerView addressPicker;
    /**
     * Starts empty, so validateInput rejects submission until a door has been picked in
     * onAddressSelected.
     */
    private String doorPlate = "";
    /**
     * Keeps the first-level code from onRequestCities, because onRequestDistricts receives only
     * the first level's name and needs that code for its grade 3 request.
     */
    private String buildingCode = "";

    /**
     * Injection must run before attachView, because the presenter field stays null until inject
     * fills it. The presenter then reports back through the CertificationView callbacks below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        presenter.attachView(this);
        presenter.attachContext(this);
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resident_certification;
    }

    private void initViews() {
        // Both rows route to onClick below, which dispatches on the view id.
        rl_doAlter.setOnClickListener(this);
        rl_resident_address.setOnClickListener(this);
        tv_header_title.setText("验证身份信息");
        iv_header_back.setVisibility(View.VISIBLE);

        // The dialog cannot be closed by an outside touch or by back, so it stays up until
        // hideLoading dismisses it.
        loadingDialog = new FlowerDialog.FlowerDialogBuilder(this).setMessage("验证中...").build();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_doAlter://提交验证
                submit();
                break;
            case R.id.rl_resident_address://居住地址
                showAddressPicker();
                break;
        }
    }

    /**
     * Wired to rl_header_back by the generated view binding, not by initViews.
     */
    @OnClick(R.id.rl_header_back)
    public void backActivity() {
        finish();
    }


    /**
     * Checks run in order and only the first failing one shows a toast. The empty check uses the
     * raw text while the length check trims first: for "   " the first check passes, the trimmed
     * length is 0 < 18, and the 18-digit message is shown. Input longer than 18 characters passes
     * the length check.
     */
    private boolean validateInput() {
        boolean pass = false;
        if (StringUtils.isEmpty(et_id_card_no.getText().toString())) {
            showToast("请输入身份证号");
        } else if (StringUtils.length(et_id_card_no.getText().toString().trim()) < 18) {
            showToast("请输入18位身份证号");
        } else if (StringUtils.isEmpty(doorPlate)) {
            showToast("选择门牌号");
        } else {
            pass = true;
        }
        return pass;
    }

    /**
     * The loading dialog opens before the request, and hideLoading closes it when the presenter
     * calls back. The ID is sent trimmed.
     */
    public void submit() {
        if (validateInput()) {
            showLoading();
            presenter.submitCertification(et_id_card_no.getText().toString().trim(), doorPlate);
        }
    }

    @Override
    public void showError(String msg) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // to showToast.
        showToast("" + msg);
    }

    public void showLoading() {
        loadingDialog.show();
    }

    /**
     * Closes the verification dialog opened by showLoading. It does nothing if the dialog is not
     * showing.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showEmpty() {

    }

    /**
     * In all three grades each bean's ID becomes the item code and NUM the item name; grade 1
     * fills the picker's first tab, grade 2 the second, grade 3 the third. Any other grade leaves
     * the picker untouched.
     */
    @Override
    public void showBuilders(List<BuilderInfoBean> buildingList, int addrGrade) {
        List<AddressData.AddressItem> list = new ArrayList<>();
        if (addrGrade == 1) { //楼号
            for (BuilderInfoBean buildingInfoBean : buildingList) {
                AddressData.AddressItem ce = new AddressData.AddressItem();
                ce.setCode(buildingInfoBean.ID);
                ce.setName(buildingInfoBean.NUM);
                list.add(ce);
            }
            addressPicker.setProvinces(list);
        } else if (addrGrade == 2) {
            for (BuilderInfoBean buildingInfoBean : buildingList) {
                AddressData.AddressItem ce = new AddressData.AddressItem();
                ce.setCode(buildingInfoBean.ID);
                ce.setName(buildingInfoBean.NUM);
                list.add(ce);
            }
            addressPicker.setCities(list);
        } else if (addrGrade == 3) {
            for (BuilderInfoBean buildingInfoBean : buildingList) {
                AddressData.AddressItem ce = new AddressData.AddressItem();
                ce.setCode(buildingInfoBean.ID);
                ce.setName(buildingInfoBean.NUM);
                list.add(ce);
            }
            addressPicker.setDistricts(list);
        }
    }

    @Override
    public void showLoadFailed() {

    }


    @Override
    public void onCertified(UserMSG userMSG) {
        // The shared user bean is updated before the result is returned.
        MyApplication.getUserBean().getCommunityInfo().role = 1;
        Intent data = new Intent();
        // The caller reads the verified name under the "realName" key.
        data.putExtra("realName", userMSG.getREAL_NAME());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onComplete() {

    }

    /**
     * Called before the popup is shown so the keyboard opened by the ID field is closed.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Each call builds a new popup and picker, points addressPicker at it and requests the grade 1
     * list with empty codes before showing it.
     */
    private void showAddressPicker() {
        PopupWindow popup = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.address_picker_pop, null, false);
        hideKeyboard();
        addressPicker = (CityPickerView) view.findViewById(R.id.apvAddress);
        addressPicker.setTabTitles("楼号", "单元", "门牌");
        addressPicker.setOnAddressPickerSure(new CityPickerView.OnAddressPickerListener() {
            @Override
            public void onRequestProvinces() {
                // Re-requests the top level with empty codes, the same call made when the popup
                // opens.
                presenter.loadBuildings("", "", 1);
            }

            @Override
            public void onRequestCities(String itemCode) {
                buildingCode = itemCode;
                // Grade 2 is keyed by the chosen building's code alone.
                presenter.loadBuildings(itemCode, "", 2);
            }

            @Override
            public void onRequestDistricts(String itemOneName, String itemTwoCode) {
                // Grade 3 needs both codes: the stored building code and the unit code passed in.
                presenter.loadBuildings(buildingCode, itemTwoCode, 3);
            }

            @Override
            public void onAddressSelected(String address, String itemOneCode, String itemTwoCode, String doorCode) {

                // Only the door's code is kept as the door plate, while the names are shown as
                // the address label.
                doorPlate = doorCode;
                tv_resident_address.setText(address);
                popup.dismiss();
            }

            @Override
            public void onClose() {
                popup.dismiss();
            }
        });
        presenter.loadBuildings("", "", 1);

        popup.setContentView(view);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Width and height both match the parent, so the popup fills the screen.
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.white));
        popup.setBackgroundDrawable(null);
        // A touch outside the popup dismisses it, in addition to onClose and onAddressSelected.
        popup.setOutsideTouchable(true);
        // Anchored below the address label.
        popup.showAsDropDown(tv_resident_address);

    }
}
