/*
 * Lets the user fill in and submit a job-seeking intent: position, work place, salary, work nature
 * and industry. On creation it binds the views, wires the click handlers, injects the four
 * presenters, attaches itself to them and requests the saved resume, which showPersonResume copies
 * into the fields. Dictionary rows open a SelectDialogHelper through showDicItems. The work-place
 * row opens a three-level city picker whose levels are fetched through addressPresenter and handed
 * back to showAddresses. The save button checks the displayed texts and then submits them, while
 * both back paths go through confirmExit.
 */
package com.bravilor.smarttown.composition.resume.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.customview.address.AddressData;
import com.bravilor.customview.addresspicker.CityPickerView;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.resume.view.contract.AddressContract;
import com.bravilor.smarttown.composition.resume.view.contract.DicContract;
import com.bravilor.smarttown.composition.resume.view.contract.PersonResumeContract;
import com.bravilor.smarttown.composition.resume.view.contract.ResumeEditContract;
import com.bravilor.smarttown.composition.resume.view.presenter.AddressPresenter;
import com.bravilor.smarttown.composition.resume.view.presenter.DicPresenter;
import com.bravilor.smarttown.composition.resume.view.presenter.PersonResumePresenter;
import com.bravilor.smarttown.composition.resume.view.presenter.ResumeEditPresenter;
import com.bravilor.smarttown.composition.util.SelectDialogHelper;
import com.bravilor.smarttown.customerview.ExitPopupWindow;
import com.bravilor.smarttown.entities.AddressBean;
import com.bravilor.smarttown.entities.PersonResumBean;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;
import com.bravilor.smarttown.sellermodule.util.DictionaryManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 求职意向页面
 */

@Route(path = "/myPersonIntent/mainActivity")
public class PersonIntentActivity extends BaseActivity implements View.OnClickListener,
        ResumeEditContract.ResumeEditView, AddressContract.AddressView, DicContract.DicView, PersonResumeContract.PersonResumeView {

    /**
     * Filled by the MainComponent injection in initPresenters and attached there with both
     * attachView and attachContext.
     */
    @Inject
    DicPresenter workPresenter;
    @Inject
    AddressPresenter addressPresenter;
    /**
     * Sends the intent on save and reports success through onResumeSubmitted.
     */
    @Inject
    ResumeEditPresenter intentPresenter;
    /**
     * Loads the stored resume and answers through showPersonResume.
     */
    @Inject
    PersonResumePresenter resumePresenter;
    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.rl_header_back)
    RelativeLayout rlHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_exit)
    ImageView ivHeaderExit;
    @BindView(R.id.tv_header_exit)
    TextView tvHeaderExit;
    @BindView(R.id.rl_header_exit)
    RelativeLayout rlHeaderExit;
    @BindView(R.id.iv_position)
    ImageView ivPosition;
    @BindView(R.id.tv_my_intent_position)
    TextView tvMyIntentPosition;
    @BindView(R.id.rl_intent_position)
    RelativeLayout rlIntentPosition;
    @BindView(R.id.iv_work_address)
    ImageView ivWorkAddress;
    @BindView(R.id.tv_my_intent_address)
    TextView tvMyIntentAddress;
    @BindView(R.id.rl_my_intent_work_address)
    RelativeLayout rlMyIntentWorkAddress;
    @BindView(R.id.iv_money)
    ImageView ivMoney;
    @BindView(R.id.tv_my_intent_money)
    TextView tvMyIntentMoney;
    @BindView(R.id.rl_my_intent_money)
    RelativeLayout rlMyIntentMoney;
    @BindView(R.id.iv_work_nature)
    ImageView ivWorkNature;
    @BindView(R.id.tv_my_work_nature)
    TextView tvMyWorkNature;
    @BindView(R.id.rl_my_intent_work_nature)
    RelativeLayout rlMyIntentWorkNature;
    @BindView(R.id.iv_intent_industry)
    ImageView ivIntentIndustry;
    @BindView(R.id.tv_my_intent_industry)
    TextView tvMyIntentIndustry;
    @BindView(R.id.rl_my_intent_industry)
    RelativeLayout rlMyIntentIndustry;
    @BindView(R.id.tv_sure_save)
    TextView tvSureSave;
    @BindView(R.id.et_position_name)
    EditText etPositionName;
    @BindView(R.id.pop_top)
    View pop_top;
    /**
     * Replaced with a new helper on every showDicItems call, so it only refers to the dialog
     * opened most recently.
     */
    private SelectDialogHelper selectorPopup;
    /**
     * These three arrays are read from resources in initPresenters.
     */
    private String[] positionNames;
    private String[] addressNames;
    private String[] moneyNames;
    /**
     * These hold the code of the item last picked in this session, as a string, and stay null
     * until a pick is made.
     */
    private String positionCode;
    private String addressCode;
    private String salaryCode;
    private String natureCode;
    private String industryCode;
    /**
     * Collection ids compared against in showDicItems; onClick passes the matching literals 1, 2,
     * 5 and 6 directly.
     */
    private int natureType = 1;
    private int industryType = 2;
    private int districtType = 3;
    private int extraType = 4;
    private int positionType = 5;
    private int addressType = 7;
    private int salaryType = 6;
    /**
     * Replaced each time showCityPicker runs, so showAddresses always fills the picker that is
     * currently shown.
     */
    private CityPickerView cityPicker;
    /**
     * Created lazily on the first exit confirmation and reused after that.
     */
    private ExitPopupWindow exitPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        // Binding has to come first, because initViews and bindListeners dereference the bound
        // view fields.
        ButterKnife.bind(this);
        initViews();
        bindListeners();
        // Runs last so that the views exist before the resume request can deliver data into them.
        initPresenters();
    }

    private void bindListeners() {
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        tvSureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are read from the displayed texts, whether they came from the loaded
                // resume or from a selector pick.
                String address = tvMyIntentAddress.getText().toString().toString();
                String money = tvMyIntentMoney.getText().toString();
                String nature = tvMyWorkNature.getText().toString();
                String industry = tvMyIntentIndustry.getText().toString();
                String position = tvMyIntentPosition.getText().toString();

                // Checks run in a fixed order and only the first empty field is reported. Industry
                // is not checked, so it is optional.
                if (TextUtils.isEmpty(position)) {
                    ToastUtils.showShort("职位项不能为空");
                } else if (TextUtils.isEmpty(address)) {
                    ToastUtils.showShort("工作地点项不能为空");
                } else if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("期望薪资项不能为空");
                } else if (TextUtils.isEmpty(nature)) {
                    ToastUtils.showShort("工作性质项不能为空");
                } else {
                    // Position, address and salary are sent as their displayed text. Nature and
                    // industry are sent as the code fields, which only the selector listeners set,
                    // so they are null unless the user picked them on this screen. The nulls fill
                    // the parameters belonging to other resume sections.
                    intentPresenter.submitResume(null, null, null, null, null, null, null,
                            position, address,
                            money, natureCode, industryCode, null, null);
                }
            }
        });
    }

    private void confirmExit() {
        String industry = tvMyIntentIndustry.getText().toString();
        String positionName = tvMyIntentPosition.getText().toString();
        String address = tvMyIntentAddress.getText().toString().toString();
        String money = tvMyIntentMoney.getText().toString();
        String nature = tvMyWorkNature.getText().toString();
        // The page closes without asking only when all five displayed values are empty.
        if (TextUtils.isEmpty(positionName) &&
                TextUtils.isEmpty(address) && TextUtils.isEmpty(money) && TextUtils.isEmpty(nature) && TextUtils.isEmpty(industry)) {
            finish();
        } else {
            // Dims the window behind the dialog; the dismiss listener registered below sets the
            // alpha back to 1.
            setWindowAlpha(0.4f);
            // 显示popupWindow
            if (exitPopup == null) {
                exitPopup = new ExitPopupWindow(this, popupClickListener);
            }
            exitPopup.showAtLocation(rlHeaderBack, Gravity.CENTER, 0, 0);
            exitPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        }
    }

    /**
     * Handles both buttons of the exit dialog: the confirm button closes the page, and the cancel
     * button only closes the dialog and undims the window.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_pop_sure:
                    exitPopup.dismiss();
                    finish();
                    break;
                case R.id.btn_pop_cancle:
                    exitPopup.dismiss();
                    setWindowAlpha(1f);
                    break;
                default:
                    break;
            }

        }
    };

    private void initPresenters() {
        positionNames = context.getResources().getStringArray(R.array.work_position);
        addressNames = context.getResources().getStringArray(R.array.work_address);
        moneyNames = context.getResources().getStringArray(R.array.work_money);
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);

        workPresenter.attachView(this);
        workPresenter.attachContext(this);

        intentPresenter.attachView(this);

        resumePresenter.attachView(this);
        addressPresenter.attachView(this);

        // Called after every presenter is attached, so the response has a view to reach.
        resumePresenter.loadPersonResume();
    }

    private void initViews() {
        tvHeaderTitle.setText("求职意向");
        ivHeaderBack.setVisibility(View.VISIBLE);
        rlIntentPosition.setOnClickListener(this);
        rlMyIntentIndustry.setOnClickListener(this);
        rlMyIntentWorkAddress.setOnClickListener(this);
        rlMyIntentWorkNature.setOnClickListener(this);
        rlMyIntentMoney.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The work-place row is the only one that does not use a dictionary list; it opens the
        // city picker instead.
        switch (view.getId()) {
            case R.id.rl_intent_position:
                showDicItems(DictionaryManager.getInstance().getDicList(5), 5);
                break;
            case R.id.rl_my_intent_industry:
                showDicItems(DictionaryManager.getInstance().getDicList(2), 2);
                break;
            case R.id.rl_my_intent_money:
                showDicItems(DictionaryManager.getInstance().getDicList(6), 6);
                break;
            case R.id.rl_my_intent_work_address:
                showCityPicker();
                break;
            case R.id.rl_my_intent_work_nature:
                showDicItems(DictionaryManager.getInstance().getDicList(1), 1);
                break;
        }
    }

    //设置窗口透明属性
    private void setWindowAlpha(float alpha) {
        // Changes the alpha of this activity's window itself and adds FLAG_DIM_BEHIND each time.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.alpha = alpha;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(params);
    }

    @Override
    public void showLoadFailed() {

    }

    @Override
    public void onResumeStateSaved(int errorCode) {

    }

    @Override
    public void onSaveFailed() {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Closes the page once the submit started by the save button succeeds.
     */
    @Override
    public void onResumeSubmitted() {
        finish();
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onAvatarUploaded(HeaderIconBean headerIconBean, String fileName) {

    }

    @Override
    public void onAvatarUploadFailed() {

    }

    /**
     * Picks the dialog title and listener by comparing collectionType with the type fields; a type
     * that matches none still builds the helper but shows nothing. Each listener shows the chosen
     * name, hides the row's placeholder icon and stores the code as a string, so a DicBean with
     * code 3 becomes "3".
     */
    @Override
    public void showDicItems(List<DicBean> items, int collectionType) {
        selectorPopup = new SelectDialogHelper(this, items);
        if (collectionType == natureType) {
            selectorPopup.showWithTitle("工作性质");
            selectorPopup.setOnSelectedListener(new SelectDialogHelper.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    String name = items.get(position).getName();
                    natureCode = items.get(position).getCode() + "";
                    tvMyWorkNature.setVisibility(View.VISIBLE);
                    tvMyWorkNature.setText(name);
                    ivWorkNature.setVisibility(View.GONE);
                }
            });
        }
        if (collectionType == industryType) {
            selectorPopup.showWithTitle("行业");
            selectorPopup.setOnSelectedListener(new SelectDialogHelper.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    tvMyIntentIndustry.setText(items.get(position).getName());
                    industryCode = String.valueOf(items.get(position).getCode());
                    tvMyIntentIndustry.setVisibility(View.VISIBLE);
                    ivIntentIndustry.setVisibility(View.GONE);
                }
            });
        }
        if (collectionType == positionType) {
            selectorPopup.showWithTitle("职位");
            selectorPopup.setOnSelectedListener(new SelectDialogHelper.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    tvMyIntentPosition.setVisibility(View.VISIBLE);
                    tvMyIntentPosition.setText(items.get(position).getName());
                    positionCode = items.get(position).getCode() + "";
                    ivPosition.setVisibility(View.GONE);
                }
            });
        }
        if (collectionType == salaryType) {
            selectorPopup.showWithTitle("期望薪资");
            selectorPopup.setOnSelectedListener(new SelectDialogHelper.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    tvMyIntentMoney.setVisibility(View.VISIBLE);
                    tvMyIntentMoney.setText(items.get(position).getName());
                    salaryCode = items.get(position).getCode() + "";
                    ivMoney.setVisibility(View.GONE);
                }
            });
        }
        // Type 7 is not passed by onClick; the work-place row fills the same fields through the
        // city picker instead.
        if (collectionType == addressType) {
            selectorPopup.showWithTitle("工作地点");
            selectorPopup.setOnSelectedListener(new SelectDialogHelper.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    tvMyIntentAddress.setText(items.get(position).getName());
                    addressCode = items.get(position).getCode()+"";
                    tvMyIntentAddress.setVisibility(View.VISIBLE);
                    ivWorkAddress.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void showPersonResume(HttpResponse<PersonResumBean> resumeData) {
        // A missing response or missing data leaves every field as it is.
        if (resumeData == null || resumeData.data == null) {
            return;
        }
        PersonResumBean dataBean = resumeData.data;
        String jobName = dataBean.getJobName();
        String workArea = dataBean.getWorkArea();
        // Position, address and salary are shown even when they are null, and the salary icon is
        // hidden without any check.
        tvMyIntentPosition.setText(jobName);
        tvMyIntentPosition.setVisibility(View.VISIBLE);
        tvMyIntentAddress.setVisibility(View.VISIBLE);
        tvMyIntentAddress.setText(workArea);
        ivWorkAddress.setVisibility(View.GONE);
        String jobNature = dataBean.getJobNature();
        String[] natureNames = context.getResources().getStringArray(R.array.work_nature);
        // The server may send the literal string "null" or an empty one as well as a real null.
        // Any other value must be all digits, or parseInt throws NumberFormatException. It is a
        // 1-based index: "2" selects natureNames[1].
        if (jobNature != null && !jobNature.equals("null") && !TextUtils.isEmpty(jobNature)) {

            // This local shadows the natureCode field, so loading a resume leaves the submitted
            // code unset.
            int natureCode = Integer.parseInt(jobNature);
            tvMyWorkNature.setVisibility(View.VISIBLE);
            tvMyWorkNature.setText(natureNames[natureCode - 1]);
            ivWorkNature.setVisibility(View.GONE);

        }
        String expectedSalary = dataBean.getExpectedSalary();
        tvMyIntentMoney.setVisibility(View.VISIBLE);
        tvMyIntentMoney.setText(expectedSalary);
        ivMoney.setVisibility(View.GONE);
        String industry = dataBean.getIndustry();
        // Industry follows the same 1-based index rule as nature, so "3" selects industryNames[2].
        // The int local also shadows the industryCode field.
        if (industry != null && !industry.equals("null") && !TextUtils.isEmpty(industry)) {
            String[] industryNames = context.getResources().getStringArray(R.array.work_industry);

            int industryCode = Integer.parseInt(industry);
            tvMyIntentIndustry.setText(industryNames[industryCode - 1]);
            tvMyIntentIndustry.setVisibility(View.VISIBLE);
            ivIntentIndustry.setVisibility(View.GONE);
        }
    }

    private void hideKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs both a focused view and a window token; if either is missing the keyboard is left
        // alone.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Builds a new full-screen popup each time. It hides the keyboard first so the picker is not
     * covered, requests the provinces, then anchors the popup below pop_top.
     */
    private void showCityPicker() {
        final PopupWindow popupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.city_picker_pop, null, false);
        hideKeyboard();
        cityPicker = (CityPickerView) contentView.findViewById(R.id.apvAddress);
        cityPicker.setTabTitles("请选择", "", "");
        cityPicker.setOnAddressPickerSure(new CityPickerView.OnAddressPickerListener() {
            @Override
            public void onClose() {
                popupWindow.dismiss();
            }

            @Override
            public void onAddressSelected(String province, String city, String district, String code) {
                tvMyIntentAddress.setText(province);
                tvMyIntentAddress.setVisibility(View.VISIBLE);
                ivWorkAddress.setVisibility(View.GONE);
                addressCode = province;
                popupWindow.dismiss();
            }

            @Override
            public void onRequestProvinces() {
                // Level 1 uses an empty parent code; levels 2 and 3 use the parent's code, and
                // each result comes back through showAddresses with the same level number.
                addressPresenter.loadAddresses("", 1);
            }

            @Override
            public void onRequestCities(String code) {
                addressPresenter.loadAddresses(code, 2);

            }

            @Override
            public void onRequestDistricts(String province, String cityCode) {
                // Level 3 is requested by the city code.
                addressPresenter.loadAddresses(cityCode, 3);
            }
        });
        addressPresenter.loadAddresses("", 1);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.black_bg)));
        // Makes touches outside the popup dismiss it, along with the background set above.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(pop_top, 0, 0);
    }

    @Override
    public void showAddresses(List<AddressBean> areas, int type) {
        List<AddressData.AddressItem> list = new ArrayList<>();
        if (type == 1) {
            for (AddressBean bean : areas) {
                AddressData.AddressItem item = new AddressData.AddressItem();
                item.setCode(bean.getCode());
                item.setName(bean.getName());
                list.add(item);
            }
            cityPicker.setProvinces(list);
        } else if (type == 2) {
            for (AddressBean bean : areas) {
                AddressData.AddressItem item = new AddressData.AddressItem();
                item.setCode(bean.getCode());
                item.setName(bean.getName());
                list.add(item);
            }
            cityPicker.setCities(list);
        } else if (type == 3) {
            for (AddressBean bean : areas) {
                AddressData.AddressItem item = new AddressData.AddressItem();
                item.setCode(bean.getCode());
                item.setName(bean.getName());
                list.add(item);
            }
            cityPicker.setDistricts(list);
        }
    }

    @Override
    public void onAddressLoadFailed() {

    }

    @Override
    public void onBackPressed() {
        // Does not call the superclass, so the system back action only closes the page through the
        // finish calls inside confirmExit or its dialog.
        confirmExit();
    }
}
