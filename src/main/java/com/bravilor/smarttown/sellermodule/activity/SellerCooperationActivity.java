/*
 * Lets a seller fill in and submit a company cooperation form, or view an already submitted one
 * with every field locked. onCreate injects a CompanyPresenter, builds fixed code-to-name lists,
 * wires the form and then asks the presenter to load the company record. The presenter answers
 * through showCompany, which locks the form and shows the verification status, or through
 * onCompanyLoadFailed, which restores a locally saved draft. Two images are picked and cropped
 * through PhotoPicker and onActivityResult, and pickTarget decides which slot gets the result.
 * Submitting uploads any pending image one at a time, validates the fields, saves a draft, sends a
 * CanpanyBean to the presenter and closes when showSaveResult arrives.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.sp.SharePreferenceHelper;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.common.widget.TwoOptionDialog;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.contract.CompanyContract;
import com.bravilor.smarttown.sellermodule.presenter.CompanyPresenter;
import com.bravilor.smarttown.sellermodule.util.DictionaryManager;
import com.bravilor.smarttown.sellermodule.entities.CanpanyBean;
import com.bravilor.smarttown.sellermodule.entities.CanpanyReturnBean;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;

import common.ValidateUtils;
import com.bravilor.smarttown.customerview.DicSelectDialog;
import com.bravilor.smarttown.customerview.DicSelectListener;
import com.bravilor.smarttown.composition.util.PhotoPicker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 认证商家-填写信息
 */
@Route(path = "/seller/mainActivity")
public class SellerCooperationActivity extends BaseActivity implements View.OnClickListener,
        CompanyContract.CompanyView {

    /**
     * Filled in by the Dagger injection in onCreate, so it is null until that call and must not be
     * used earlier.
     */
    @Inject
    CompanyPresenter presenter;

    @BindView(R2.id.et_canpany_name)
    EditText et_canpany_name;

    @BindView(R2.id.et_canpany_contacts)
    EditText et_canpany_contacts;

    @BindView(R2.id.et_canpany_tell)
    EditText et_canpany_tell;
    @BindView(R2.id.et_canpany_mail)
    EditText et_canpany_mail;
    @BindView(R2.id.et_personId)
    EditText et_personId;
    @BindView(R2.id.et_address)
    EditText et_address;
    @BindView(R2.id.rl_company_nature)
    RelativeLayout rlCompanyNature;

    @BindView(R2.id.rl_campany_industry)
    RelativeLayout rlCampanyIndustry;
    @BindView(R2.id.rl_canpany_contacts)
    RelativeLayout rlCanpanyContacts;
    @BindView(R2.id.rl_canpany_idcard)
    RelativeLayout rlCanpanyIdcard;
    @BindView(R2.id.rl_canpany_emailbox)
    RelativeLayout rlCanpanyEmailbox;
    @BindView(R2.id.rl_canpany_name)
    RelativeLayout rlCanpanyName;
    @BindView(R2.id.rl_canpany_tell)
    RelativeLayout rlCanpanyTell;
    @BindView(R2.id.iv_yingye)
    ImageView iv_yingye;
    @BindView(R2.id.rl_canpany_phone)
    RelativeLayout rlCanpanyPhone;
    @BindView(R2.id.rl_canpany_license)
    RelativeLayout rlCanpanyLicense;
    @BindView(R2.id.rl_campany_categary)
    RelativeLayout rl_campany_categary;

    @BindView(R2.id.tv_company_nature)
    TextView tv_company_nature;
    @BindView(R2.id.tv_campany_industry)
    TextView tv_campany_industry;
    @BindView(R2.id.tv_campany_categary)
    TextView tv_campany_categary;
    @BindView(R2.id.iv_canpany)
    ImageView iv_canpany;

    @BindView(R2.id.tv_right_head)
    TextView tv_right;

    @BindView(R2.id.tv_title_head)
    TextView tv_title;
    @BindView(R2.id.iv_left_head)
    ImageView iv_back;
    @BindView(R2.id.tv_sure_comit)
    TextView tv_commit;

    @BindView(R2.id.tv_msg)
    TextView tv_msg;
    @BindView(R2.id.rl_msg)
    RelativeLayout rl_msg;

    /**
     * Coordinates read as strings from the starting intent's "LON" and "LAT" extras and copied
     * unchanged into the submitted bean.
     */
    private String longitude;
    private String latitude;


    /**
     * Created in initViews and shared by the two image click handlers and onActivityResult, which
     * drives the crop and save steps.
     */
    private PhotoPicker imagePicker;
    /**
     * Tells onActivityResult which slot a cropped image belongs to: 0 for the licence image, 1 for
     * the company image. The starting value -1 is never set by a click, and onActivityResult
     * treats every value other than 0 as the company image.
     */
    private int pickTarget = -1;
    /**
     * Local paths of the saved cropped images, set in onActivityResult; a non-empty value means a
     * picked image exists.
     */
    private String licencePath;
    private String companyImagePath;
    /**
     * Paths returned by a successful upload. An empty value next to a non-empty local path means
     * that image still has to be uploaded, and submit uses this pair to decide its next step.
     */
    private String uploadedLicence;
    private String uploadedCompanyImage;

    /**
     * Fixed lists filled once by initNatureList and used only by the find*Name lookups to turn
     * stored codes into display names.
     */
    private List<DicBean> natureList = new ArrayList<>();
    private List<DicBean> industryList = new ArrayList<>();
    private List<DicBean> categoryList = new ArrayList<>();
    /**
     * Current choices for the three dropdown fields, set by the picker dialogs or by the find*Name
     * lookups; validateForm refuses to submit while any of them is null.
     */
    private DicBean selectedNature;
    private DicBean selectedIndustry;
    private DicBean selectedCategory;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_cooperation;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen first, because every later step in this method goes through the
        // presenter.
        DaggerSellerComponent.builder()
                .appComponent(getComponent())
                .appModule(new AppModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        // The view and context are attached before loadCompanyInfo so the presenter can report
        // back through showCompany or onCompanyLoadFailed.
        presenter.attachView((CompanyContract.CompanyView) this);
        presenter.attachContext(this);

        // The code lists must be built before the load request, because the callbacks map codes to
        // names through them; initViews must run before the listeners are used, since it creates
        // imagePicker.
        initNatureList();
        initViews();
        bindListeners();
        presenter.loadCompanyInfo();
    }

    /**
     * The two image views record their target slot before opening the picker, so the eventual crop
     * result is routed correctly; the commit button starts the submit chain.
     */
    private void bindListeners() {
        iv_yingye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before showPicker, because onActivityResult reads it only once the
                // crop finishes.
                pickTarget = 0;
                imagePicker.showPicker();
            }
        });
        iv_canpany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTarget = 1;
                imagePicker.showPicker();
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Builds the company nature list with codes 1 to 6, then builds the industry list (codes 1 to
     * 8) and the category list (codes 1 to 16). Each code is unique inside its own list.
     */
    private void initNatureList() {
        DicBean dicBean1 = new DicBean();
        dicBean1.setName("个体工商户");
        dicBean1.setCode(1);

        DicBean dicBean2 = new DicBean();
        dicBean2.setName("私营/名营企业");
        dicBean2.setCode(2);

        DicBean dicBean3 = new DicBean();
        dicBean3.setName("股份制企业");
        dicBean3.setCode(3);

        DicBean dicBean4 = new DicBean();
        dicBean4.setName("上市公司");
        dicBean4.setCode(4);

        DicBean dicBean5 = new DicBean();
        dicBean5.setName("国企");
        dicBean5.setCode(5);

        DicBean dicBean6 = new DicBean();
        dicBean6.setName("其他");
        dicBean6.setCode(6);

        natureList.add(dicBean1);
        natureList.add(dicBean2);
        natureList.add(dicBean3);
        natureList.add(dicBean4);
        natureList.add(dicBean5);
        natureList.add(dicBean6);

        // The other two lists are built here rather than in onCreate, so calling this method alone
        // is enough to prepare every lookup.
        initIndustryList();
        initCategoryList();
    }

    private void initIndustryList() {
        DicBean dicBean1 = new DicBean();
        dicBean1.setName("制造业");
        dicBean1.setCode(1);

        DicBean dicBean2 = new DicBean();
        dicBean2.setName("建筑业");
        dicBean2.setCode(2);

        DicBean dicBean3 = new DicBean();
        dicBean3.setName("房地产业");
        dicBean3.setCode(3);

        DicBean dicBean4 = new DicBean();
        dicBean4.setName("服务业");
        dicBean4.setCode(4);

        DicBean dicBean5 = new DicBean();
        dicBean5.setName("批发零售业");
        dicBean5.setCode(5);

        DicBean dicBean6 = new DicBean();
        dicBean6.setName("住宿餐饮业");
        dicBean6.setCode(6);

        DicBean dicBean7 = new DicBean();
        dicBean7.setName("教育业");
        dicBean7.setCode(7);

        DicBean dicBean8 = new DicBean();
        dicBean8.setName("其他");
        dicBean8.setCode(8);

        industryList.add(dicBean1);
        industryList.add(dicBean2);
        industryList.add(dicBean3);
        industryList.add(dicBean4);
        industryList.add(dicBean5);
        industryList.add(dicBean6);
        industryList.add(dicBean7);
        industryList.add(dicBean8);
    }

    private void initCategoryList() {
        DicBean dicBean1 = new DicBean();
        dicBean1.setName("餐饮");
        dicBean1.setCode(1);

        DicBean dicBean2 = new DicBean();
        dicBean2.setName("旅游");
        dicBean2.setCode(2);

        DicBean dicBean3 = new DicBean();
        dicBean3.setName("酒店");
        dicBean3.setCode(3);

        DicBean dicBean4 = new DicBean();
        dicBean4.setName("休闲娱乐");
        dicBean4.setCode(4);

        DicBean dicBean5 = new DicBean();
        dicBean5.setName("美容美体");
        dicBean5.setCode(5);

        DicBean dicBean6 = new DicBean();
        dicBean6.setName("婚庆");
        dicBean6.setCode(6);

        DicBean dicBean7 = new DicBean();
        dicBean7.setName("教育培训");
        dicBean7.setCode(7);

        DicBean dicBean8 = new DicBean();
        dicBean8.setName("汽车服务");
        dicBean8.setCode(8);

        DicBean dicBean9 = new DicBean();
        dicBean9.setName("运动健身");
        dicBean9.setCode(9);

        DicBean dicBean10 = new DicBean();
        dicBean10.setName("装修设计");
        dicBean10.setCode(10);

        DicBean dicBean11 = new DicBean();
        dicBean11.setName("购物");
        dicBean11.setCode(11);

        DicBean dicBean12 = new DicBean();
        dicBean12.setName("亲子服务");
        dicBean12.setCode(12);

        DicBean dicBean13 = new DicBean();
        dicBean13.setName("医疗健康");
        dicBean13.setCode(13);

        DicBean dicBean14 = new DicBean();
        dicBean14.setName("生活服务");
        dicBean14.setCode(14);

        DicBean dicBean15 = new DicBean();
        dicBean15.setName("宠物医院");
        dicBean15.setCode(15);

        DicBean dicBean16 = new DicBean();
        dicBean16.setName("其他");
        dicBean16.setCode(16);

        categoryList.add(dicBean1);
        categoryList.add(dicBean2);
        categoryList.add(dicBean3);
        categoryList.add(dicBean4);
        categoryList.add(dicBean5);
        categoryList.add(dicBean6);
        categoryList.add(dicBean7);
        categoryList.add(dicBean8);
        categoryList.add(dicBean9);
        categoryList.add(dicBean10);
        categoryList.add(dicBean11);
        categoryList.add(dicBean12);
        categoryList.add(dicBean13);
        categoryList.add(dicBean14);
        categoryList.add(dicBean15);
        categoryList.add(dicBean16);
    }

    /**
     * Sets the header, routes row clicks to onClick and reads the location extras. The starting
     * intent must carry extras, because getExtras() is dereferenced directly.
     */
    private void initViews() {
        tv_title.setText("商家合作");
        tv_right.setVisibility(View.GONE);
        rlCampanyIndustry.setOnClickListener(this);
        rlCanpanyContacts.setOnClickListener(this);
        rlCanpanyIdcard.setOnClickListener(this);
        rlCanpanyEmailbox.setOnClickListener(this);
        rlCanpanyName.setOnClickListener(this);
        rlCanpanyTell.setOnClickListener(this);
        rlCompanyNature.setOnClickListener(this);
        rlCanpanyPhone.setOnClickListener(this);
        rlCanpanyLicense.setOnClickListener(this);
        rl_campany_categary.setOnClickListener(this);
        // Missing keys give null coordinates; the form does not check them before sending.
        longitude = getIntent().getExtras().getString("LON");
        latitude = getIntent().getExtras().getString("LAT");
        // PhotoPicker is given this activity, and the results of the intents it starts come back
        // through onActivityResult with request codes 1, 2 or 3.
        imagePicker = new PhotoPicker(this);

        initEditTextHints();
    }

    /**
     * Wires the back button and makes each text field clear itself on click when it still shows
     * the placeholder "待完善", so the user starts typing into an empty field.
     */
    private void initEditTextHints() {
        iv_back.setOnClickListener(v -> finish());
        et_canpany_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact placeholder, after trimming, is cleared; any other text stays.
                if ("待完善".equals(et_canpany_name.getText().toString().trim()))
                    et_canpany_name.setText("");
            }
        });
        et_canpany_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("待完善".equals(et_canpany_contacts.getText().toString().trim()))
                    et_canpany_contacts.setText("");
            }
        });
        et_canpany_tell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("待完善".equals(et_canpany_tell.getText().toString().trim())) {
                    et_canpany_tell.setText("");
                }
            }
        });
        et_canpany_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("待完善".equals(et_canpany_mail.getText().toString().trim())) {
                    et_canpany_mail.setText("");
                }
            }
        });
        et_personId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("待完善".equals(et_personId.getText().toString().trim())) {
                    et_personId.setText("");
                }
            }
        });
    }

    /**
     * Only the nature, industry and category rows act here; the other rows registered in initViews
     * reach this method but match no branch, so their clicks do nothing.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();

        // The dialog options come from DictionaryManager under ids 3, 2 and 4, not from the local
        // lists, which serve only the code-to-name lookups.
        if (i == R.id.rl_company_nature) {
            pickNature("企业性质", DictionaryManager.getInstance().getDicList(3));

        } else if (i == R.id.rl_campany_industry) {
            pickIndustry("所属行业", DictionaryManager.getInstance().getDicList(2));

        } else if (i == R.id.rl_campany_categary) {
            pickCategory("所属类目", DictionaryManager.getInstance().getDicList(4));

        }
    }


    /**
     * Shows a selection dialog over the given list. Picking item "which" closes the dialog, stores
     * that bean as the chosen nature and copies its name to the label; cancelling only closes the
     * dialog.
     */
    public void showNaturePicker(String titleName, List<DicBean> list) {
        final DicSelectDialog dicDialog = new DicSelectDialog(this, list);
        dicDialog.setOnSelectListener(new DicSelectListener() {
            @Override
            public void onItemSelected(int which) {
                dicDialog.cancel();
                String str = list.get(which).getName();
                // The bean is stored even when its name is empty; in that case only the label
                // update is skipped, so validation can pass while the label keeps its old text.
                selectedNature = list.get(which);
                if (!TextUtils.isEmpty(str)) {
                    tv_company_nature.setText(str);
                }

            }

            @Override
            public void onCancel() {
                dicDialog.cancel();
            }
        });
        dicDialog.show();
        // The title is set after show(), so the dialog is already on screen when its title
        // changes.
        dicDialog.setTitle(titleName);
    }

    /**
     * Works the same way as showNaturePicker, but stores the choice in selectedIndustry and writes
     * to the industry label.
     */
    public void showIndustryPicker(String titleName, List<DicBean> list) {
        final DicSelectDialog dicDialog = new DicSelectDialog(this, list);
        dicDialog.setOnSelectListener(new DicSelectListener() {
            @Override
            public void onItemSelected(int which) {
                dicDialog.cancel();
                String str = list.get(which).getName();
                selectedIndustry = list.get(which);
                if (!TextUtils.isEmpty(str)) {
                    tv_campany_industry.setText(str + "");
                }
            }

            @Override
            public void onCancel() {
                dicDialog.cancel();
            }
        });
        dicDialog.show();
        dicDialog.setTitle(titleName);
    }

    /**
     * Works the same way as showNaturePicker, but stores the choice in selectedCategory and writes
     * to the category label.
     */
    public void showCategoryPicker(String titleName, List<DicBean> list) {
        final DicSelectDialog dicDialog = new DicSelectDialog(this, list);
        dicDialog.setOnSelectListener(new DicSelectListener() {
            @Override
            public void onItemSelected(int which) {
                dicDialog.cancel();
                String str = list.get(which).getName();
                selectedCategory = list.get(which);
                if (!TextUtils.isEmpty(str)) {
                    tv_campany_categary.setText(str);
                }

            }

            @Override
            public void onCancel() {
                dicDialog.cancel();
            }
        });
        dicDialog.show();
        dicDialog.setTitle(titleName);
    }

    /**
     * Runs as a chain that re-enters itself: each call does at most one upload and returns, and
     * the upload's success callback calls submit again. Example: with both images picked, call 1
     * uploads the licence, call 2 uploads the company image, and call 3 validates and sends.
     * Because the uploads come first, images are uploaded even when the form later fails
     * validation.
     */
    public void submit() {
        // The licence is uploaded before the company image. Once uploadedLicence is set, this
        // branch no longer matches, so a retry after a later failure does not upload the licence
        // again.
        if (!TextUtils.isEmpty(licencePath) && TextUtils.isEmpty(uploadedLicence)) {
            presenter.pickHeaderIcon(licencePath, new PhotoPicker.UploadCallback() {
                @Override
                public void onSuccess(HeaderIconBean bean, String path) {
                    uploadedLicence = path;
                    // Re-entering submit moves the chain on to the next pending image or to
                    // validation.
                    submit();
                }

                @Override
                public void onFailure() {
                    // A failure stops the chain here and keeps no uploaded path, so the next tap
                    // on commit tries this image again.
                    Toast.makeText(getApplicationContext(), "上传企业图片失败！", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (!TextUtils.isEmpty(companyImagePath) && TextUtils.isEmpty(uploadedCompanyImage)) {
            // Reached only when the licence is absent or already uploaded.
            presenter.pickHeaderIcon(companyImagePath, new PhotoPicker.UploadCallback() {
                @Override
                public void onSuccess(HeaderIconBean bean, String path) {
                    uploadedCompanyImage = path;
                    submit();
                }

                @Override
                public void onFailure() {
                    Toast.makeText(getApplicationContext(), "上传公司图片失败！", Toast.LENGTH_SHORT).show();
                }
            });

        } else if (validateForm()) {
            // Reached only when validateForm passed, so the three selected beans are non-null and
            // their codes can be read safely.
            final CanpanyBean bean = new CanpanyBean();
            bean.setCOMPANY_TYPE(selectedNature.getCode());
            bean.setTRADE_TYPE(selectedIndustry.getCode());
            bean.setCATEGORY(selectedCategory.getCode());
            bean.setCOMPANY_NAME(et_canpany_name.getText().toString().trim());
            bean.setLINKMAN(et_canpany_contacts.getText().toString().trim());
            bean.setTEL(et_canpany_tell.getText().toString().trim());
            bean.setEMAIL(et_canpany_mail.getText().toString().trim());
            // Unlike the name, contact, phone and email fields above, the ID card and address
            // values are sent without trimming.
            bean.setCARD_ID(et_personId.getText().toString());
            bean.setCOMPANY_ADDRESS(et_address.getText().toString());

            // An image field is set only when its upload succeeded; with no picked image, the bean
            // leaves it unset.
            if (!TextUtils.isEmpty(uploadedLicence)) {
                bean.setBUSINESS_LICENCE(uploadedLicence);
            }
            if (!TextUtils.isEmpty(uploadedCompanyImage)) {
                bean.setCOMPANY_IMAGE(uploadedCompanyImage);
            }
            // Coordinates go in as read from the intent, which may be null.
            bean.setLON(longitude);
            bean.setLAT(latitude);

            // The draft is written before the upload request, so it is kept even if that request
            // fails. onCompanyLoadFailed() reads it back under the same key.
            SharePreferenceHelper sharePreferenceHelper = new SharePreferenceHelper(this);
            sharePreferenceHelper.putString("company_edit_draft", new Gson().toJson(bean));
            presenter.uploadCompany(bean);
        }

    }

    /**
     * Checks the fields in a fixed order and shows the tip for the first failure only. Every
     * presence check runs before any format check: with an empty phone and a bad email, only
     * "请输入联系电话" appears. A text field holding the placeholder "待完善" counts as empty.
     */
    private boolean validateForm() {
        // The dropdown choices are checked first, because submit reads their codes right after
        // this returns true.
        if (selectedNature == null) {
            showTip("请选择企业性质");
        } else if (selectedIndustry == null) {
            showTip("请选择所属行业");
        } else if (selectedCategory == null) {
            showTip("请选择所属类目");
        } else if (TextUtils.isEmpty(et_canpany_name.getText().toString().trim()) || "待完善".equals(et_canpany_name.getText().toString().trim())) {
            // The name, contact, phone, email, ID card and address fields are each required and
            // checked in that order.
            showTip("请输入企业名称");
        } else if (TextUtils.isEmpty(et_canpany_contacts.getText().toString().trim()) || "待完善".equals(et_canpany_contacts.getText().toString().trim())) {
            showTip("请输入联系人");
        } else if (TextUtils.isEmpty(et_canpany_tell.getText().toString().trim()) || "待完善".equals(et_canpany_tell.getText().toString().trim())) {
            showTip("请输入联系电话");
        } else if (TextUtils.isEmpty(et_canpany_mail.getText().toString().trim()) || "待完善".equals(et_canpany_mail.getText().toString().trim())) {
            showTip("请输入邮箱");
        } else if (TextUtils.isEmpty(et_personId.getText().toString().trim()) || "待完善".equals(et_personId.getText().toString().trim())) {
            showTip("请输入身份证号");
        } else if (TextUtils.isEmpty(et_address.getText().toString().trim()) || "待完善".equals(et_address.getText().toString().trim())) {
            showTip("请输入企业地址");
        } else if (!ValidateUtils.isMobile(et_canpany_tell.getText().toString().trim())) {
            // The format checks delegate to ValidateUtils, and the phone must pass its
            // mobile-number rule, not just be non-empty.
            showTip("请输入正确的手机号");
        } else if (!ValidateUtils.isEmail(et_canpany_mail.getText().toString().trim())) {
            showTip("请输入正确的邮箱");
        } else if (!ValidateUtils.isIdCard(et_personId.getText().toString().trim())) {
            showTip("请输入正确的身份证号");
        } else {
            // The only path that returns true; every failing branch falls through to return false
            // after its tip.
            return true;
        }
        // Reached by every branch that showed a tip.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2: picked from gallery, 1: taken with camera, 3: cropped
        if (requestCode == 2) {
            // A gallery result is cropped whenever data came back, without checking resultCode,
            // and getData() supplies the image URI.
            if (data != null) {
                Uri uri = data.getData();
                imagePicker.cropImage(uri);
            }
        } else if (requestCode == 1) {
            // A camera result is cropped only on RESULT_OK and only while external storage is
            // mounted, since the captured image is read from there.
            if (RESULT_OK == resultCode) {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    imagePicker.cropCapturedImage();
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 3) {
            // After a successful crop, the bitmap is fetched at 320 by 320, saved to a file, shown
            // in the target slot, and its file path is kept for upload in submit.
            if (RESULT_OK == resultCode && data != null) {
                // The same bitmap both fills the image view and produces the saved file, so the
                // preview matches what will be uploaded.
                Bitmap bitmap = imagePicker.getCroppedBitmap(320, 320);
                String path = imagePicker.saveBitmap(bitmap);

                // A new image replaces the local path but leaves the uploaded path unchanged, so
                // submit uploads it only if the matching uploaded path is still empty.
                if (pickTarget == 0) {
                    iv_yingye.setImageBitmap(bitmap);
                    licencePath = path;

                } else {
                    iv_canpany.setImageBitmap(bitmap);
                    companyImagePath = path;
                }

            }

        }
    }

    /**
     * Shows the message through the base class toast helper.
     */
    @Override
    public void showTip(String msg) {
        showToast(msg + "");
    }

    @Override
    public void onComplete() {

    }

    public void pickNature(String titleName, List<DicBean> list) {
        showNaturePicker(titleName, list);
    }

    public void pickIndustry(String titleName, List<DicBean> list) {
        showIndustryPicker(titleName, list);
    }

    public void pickCategory(String titleName, List<DicBean> list) {
        showCategoryPicker(titleName, list);
    }

    /**
     * Fills the form from the loaded record and locks it. With a non-null record whose verifyState
     * is 0 or less, it also shows a notice dialog whose confirm button closes this screen; the
     * left option does nothing.
     */
    @Override
    public void showCompany(CanpanyReturnBean data) {
        fillCompanyInfo(data);
        // The null check guards only the dialog; fillCompanyInfo has already read from data at
        // this point.
        if (data != null && data.getVerifyState() <= 0) {
            final TwoOptionDialog optionDialog = new TwoOptionDialog(this, "",
                    getString(R.string.business_on_verify), "", getString(R.string.action_confirm));
            // Only the right option is handled: it dismisses the dialog and finishes the activity,
            // so the user leaves the locked form.
            optionDialog.setOnOptionClickListener(new TwoOptionDialog.OptionClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    optionDialog.dismiss();
                    finish();
                }
            });
            optionDialog.show();
        }
    }

    /**
     * Closes the screen whether data is true or false.
     */
    @Override
    public void showSaveResult(boolean data) {
        finish();
    }

    /**
     * Restores the saved draft into the fields when loading the company record failed, and hides
     * the status message.
     * The name lookups here also set the selected nature, industry and category from the stored
     * codes. An empty or missing draft leaves the screen untouched.
     */
    @Override
    public void onCompanyLoadFailed() {
        SharePreferenceHelper sharePreferenceHelper = new SharePreferenceHelper(this);
        String canpanyBeanString = sharePreferenceHelper.getString("company_edit_draft");
        if (!TextUtils.isEmpty(canpanyBeanString)) {
            CanpanyBean canpanyBean = new Gson().fromJson(canpanyBeanString, CanpanyBean.class);
            if (canpanyBean != null) {
                // Each lookup also sets the matching selected* field, so a restored draft can pass
                // the dropdown checks in validateForm without reopening the pickers.
                tv_company_nature.setText("" + findNatureName(canpanyBean.getCOMPANY_TYPE()));
                tv_campany_industry.setText("" + findIndustryName(canpanyBean.getTRADE_TYPE()));
                tv_campany_categary.setText("" + findCategoryName(canpanyBean.getCATEGORY()));
                et_canpany_name.setText("" + canpanyBean.getCOMPANY_NAME());
                et_canpany_contacts.setText("" + canpanyBean.getLINKMAN());
                et_canpany_tell.setText("" + canpanyBean.getTEL());
                et_canpany_mail.setText("" + canpanyBean.getEMAIL());
                et_personId.setText("" + canpanyBean.getCARD_ID());
                et_address.setText("" + canpanyBean.getCOMPANY_ADDRESS());
                rl_msg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Locks the form into a read-only view of a submitted record. It hides the commit button,
     * disables every input, selector row and image view, fills the values, picks the status
     * message from the verification fields and loads both images by URL.
     */
    public void fillCompanyInfo(CanpanyReturnBean companyInfo) {
        tv_commit.setVisibility(View.GONE);
        tv_company_nature.setEnabled(false);
        tv_campany_industry.setEnabled(false);
        tv_campany_categary.setEnabled(false);
        et_canpany_name.setEnabled(false);
        et_canpany_contacts.setEnabled(false);
        et_canpany_tell.setEnabled(false);
        et_canpany_mail.setEnabled(false);
        et_personId.setEnabled(false);
        et_address.setEnabled(false);
        tv_msg.setEnabled(false);
        iv_yingye.setEnabled(false);
        iv_canpany.setEnabled(false);
        rlCompanyNature.setEnabled(false);
        rlCampanyIndustry.setEnabled(false);
        rl_campany_categary.setEnabled(false);

        // The lookups set selectedNature, selectedIndustry and selectedCategory as a side effect;
        // a code missing from the local list yields an empty label and leaves that selection
        // unchanged.
        tv_company_nature.setText("" + findNatureName(companyInfo.getCompanyType()));
        tv_campany_industry.setText("" + findIndustryName(companyInfo.getTradeType()));
        tv_campany_categary.setText("" + findCategoryName(companyInfo.getCategory()));
        // Concatenating with an empty string turns a null value into the text "null" in the field.
        et_canpany_name.setText("" + companyInfo.getCompanyName());
        et_canpany_contacts.setText("" + companyInfo.getLinkMan());
        et_canpany_tell.setText("" + companyInfo.getTel());
        et_canpany_mail.setText("" + companyInfo.getEmail());
        et_personId.setText("" + companyInfo.getCardId());
        et_address.setText("" + companyInfo.getCompanyAddress());

        // verifyState 1 with verifyResutl 0 shows the record's remark; verifyState 1 with any
        // other result hides the message row; any other verifyState shows the fixed "application
        // being processed" text.
        if (companyInfo.getVerifyState() == 1) {
            if (companyInfo.getVerifyResutl() == 0) {
                rl_msg.setVisibility(View.VISIBLE);
                tv_msg.setText("" + companyInfo.getRemark());
            } else {
                rl_msg.setVisibility(View.GONE);
            }
        } else {
            rl_msg.setVisibility(View.VISIBLE);
            tv_msg.setText("您已提交注册信息，系统正在处理您的申请，请耐心等待...");
        }

        // Stored image paths are turned into full URLs by UrlBuilder before Glide loads them into
        // the two image views.
        Glide.with(this).load(UrlBuilder.toFullUrl(companyInfo.getBusinessLicence())).into(iv_yingye);
        Glide.with(this).load(UrlBuilder.toFullUrl(companyInfo.getCompanyImage())).into(iv_canpany);
    }

    /**
     * Linear search of natureList for the code. It returns the matching name and records that bean
     * as selectedNature, or returns "" and leaves selectedNature unchanged when no entry matches.
     * Example: code 4 returns "上市公司".
     */
    private String findNatureName(int code) {
        String name = "";
        // The loop does not stop at a match, so if codes were ever duplicated, the last matching
        // entry would win.
        for (int i = 0; i < natureList.size(); i++) {
            if (natureList.get(i).getCode() == code) {
                name = natureList.get(i).getName();
                selectedNature = natureList.get(i);
            }
        }
        return name;
    }

    /**
     * Same search over industryList, recording the match in selectedIndustry; code 8 gives "其他",
     * and an unknown code gives "".
     */
    private String findIndustryName(int code) {
        String name = "";
        for (int i = 0; i < industryList.size(); i++) {
            if (industryList.get(i).getCode() == code) {
                name = industryList.get(i).getName();
                selectedIndustry = industryList.get(i);
            }
        }
        return name;
    }

    /**
     * Same search over categoryList, recording the match in selectedCategory; codes run from 1 to
     * 16, and code 16 gives "其他".
     */
    private String findCategoryName(int code) {
        String name = "";
        for (int i = 0; i < categoryList.size(); i++) {
            if (categoryList.get(i).getCode() == code) {
                name = categoryList.get(i).getName();
                selectedCategory = categoryList.get(i);
            }
        }
        return name;
    }
}
