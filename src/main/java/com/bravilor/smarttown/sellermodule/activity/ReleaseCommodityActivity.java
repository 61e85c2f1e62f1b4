/*
 * Lets a seller create a new commodity or edit an existing one, depending on the "type" extra: 1
 * starts an empty form, and 2 fills the form from the passed commodity data and hides the category
 * row. The user types a name and price, picks a category from a dictionary the presenter loads,
 * and gets the description and pictures back from CommodityDescribeActivity. A submit first
 * validates the form, then hands the picture lists to the presenter and shows a blocking dialog.
 * Later, showUploadedPics sends the release or update request using the fields that
 * submitCommodity stored. The success, failure and message callbacks close the dialog.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.DecimalInputFilter;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.contract.UploadContract;
import com.bravilor.smarttown.sellermodule.entities.CommodityBeans;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.entities.UploadingPicParamBean;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;
import com.bravilor.smarttown.sellermodule.presenter.CommodityPresenter2;

import com.bravilor.smarttown.customerview.CallChoiceListener;
import customerview.ClassifyDialog;
import com.bravilor.smarttown.customerview.FlowerDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReleaseCommodityActivity extends BaseActivity implements UploadContract.UploadView {

    @BindView(R2.id.ll_commodityClassify_releaseCommodity)
    LinearLayout ll_commodityClassify;
    @BindView(R2.id.ll_modification_releaseCommodity)
    LinearLayout ll_modification;
    @BindView(R2.id.ll_commodityDescribe_releaseCommodity)
    LinearLayout ll_commodityDescribe;
    @BindView(R2.id.tv_commodityClassify_releaseCommodity)
    TextView tv_commodityClassify;
    @BindView(R2.id.et_commodityPrice_releaseCommodity)
    EditText et_commodityPrice;
    @BindView(R2.id.et_commodityName_releaseCommodity)
    EditText et_commodityName;
    @BindView(R2.id.tv_release_releaseCommodity)
    TextView tv_release;
    @BindView(R2.id.view_commodityClassify_releaseCommodity)
    View view_line;
    @BindView(R2.id.tv_right_head)
    TextView tv_right;
    @BindView(R2.id.tv_title_head)
    TextView tv_title;
    @BindView(R2.id.iv_left_head)
    ImageView iv_back;
    @BindView(R2.id.tv_save_releaseCommodity)
    TextView tv_save;
    @BindView(R2.id.tv_releaseModified_releaseCommodity)
    TextView tv_releaseModified;

    @Inject
    CommodityPresenter2 presenter;

    private FlowerDialog loadingDialog;
    private CommodityBeans.DataBean.DataPageBean commodityData;
    /**
     * The "type" value that selects create mode; the code also handles 2, which is edit mode.
     */
    private final int defaultType = 1;
    /**
     * Set only in edit mode, from the passed commodity, and sent as the id in updateCommodity.
     */
    private String commodityId = null;

    /**
     * Read from the intent in initByType, or -1 when the extra is absent. For a value other than 1
     * or 2, neither the title setup nor the request in showUploadedPics runs.
     */
    private int type = -1;
    /**
     * A value of -1 means no category is chosen, and submitCommodity stops at its first check. The
     * field is set from the chosen dictionary code or from the edited commodity.
     */
    private int goodsType = -1;

    /**
     * 商品名称
     */
    private String commodityName = "";
    /**
     * 商品价格
     */
    private String commodityPrice = "";
    /**
     * 商品描述
     */
    private String commodityDesc = "";

    private List<DicBean> classifyList = new ArrayList<>();
    /**
     * 商品类别选择
     */
    private ClassifyDialog classifyDialog = null;
    /**
     * 商品主图
     */
    private List<UploadingPicParamBean> mainPics = new ArrayList<>();
    /**
     * 商品副图
     */
    private List<UploadingPicParamBean> childPics = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_commodity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before presenter.attachView, because presenter is an injected field
        // and is null until inject(this) returns.
        DaggerSellerComponent.builder()
                .appComponent(getComponent())
                .appModule(new AppModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        // The view is attached before the listeners exist, so any presenter callback already has a
        // view to reach.
        presenter.attachView(this);
        initByType();
        initListeners();
    }

    private void initByType() {
        type = getIntent().getIntExtra("type", -1);

        tv_right.setVisibility(View.GONE);
        if (type == defaultType) {
            tv_title.setText("发布商品");
            ll_modification.setVisibility(View.GONE);
            tv_release.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            tv_title.setText("编辑商品");
            ll_commodityClassify.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            // If no commodity was passed, the fields keep their defaults and goodsType stays -1.
            // The category row is also hidden here, so submitting stops at the category check.
            commodityData = (CommodityBeans.DataBean.DataPageBean) getIntent().getSerializableExtra("commodityData");
            if (commodityData != null) {
                // Missing picture lists become empty lists, so the size() checks in
                // submitCommodity reach the "add picture" messages instead of failing on null.
                mainPics = commodityData.getPICMAIN() == null ? new ArrayList<UploadingPicParamBean>() : commodityData.getPICMAIN();
                childPics = commodityData.getPICCHILD() == null ? new ArrayList<UploadingPicParamBean>() : commodityData.getPICCHILD();
                commodityId = commodityData.getID();
                commodityDesc = commodityData.getGOODS_DESC();
                commodityName = commodityData.getGOODS_NAME();
                commodityPrice = String.valueOf(commodityData.getGOODS_PRICE());
                goodsType = commodityData.getGOODS_TYPE();

                et_commodityName.setText(commodityName);
                et_commodityPrice.setText(commodityPrice);
            }
        }

        // The dialog cannot be cancelled by touch or back, so it stays up until showUploadSuccess,
        // showUploadFailure or showMessage dismisses it.
        loadingDialog = new FlowerDialog.FlowerDialogBuilder(this)
                .setMessage("发布中...")
                .build();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        InputFilter[] filters = {new DecimalInputFilter()};
        et_commodityPrice.setFilters(filters);
    }

    private void initListeners() {
        ll_commodityDescribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 opens the description screen with the current text and pictures.
                // Its answer is read in onActivityResult.
                startActivityForResult(CommodityDescribeActivity.newIntent(context, commodityDesc, mainPics,
                        childPics), 1);
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCommodity();
            }
        });

        tv_releaseModified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isSaveMode false, showUploadedPics sends "1" to updateCommodity. The save
                // button below sets it to true, which sends "2". The create-mode release button
                // leaves the flag alone because create mode ignores it.
                isSaveMode = false;
                submitCommodity();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSaveMode = true;
                submitCommodity();
            }
        });

        ll_commodityClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list makes the presenter load dictionary 10. Its answer arrives in
                // showDictionaries, which builds and shows the dialog. Otherwise the existing
                // dialog is shown again if there is one.
                if (classifyList.isEmpty()) {
                    presenter.loadDic(10);
                } else {
                    if (classifyDialog != null) {
                        classifyDialog.show();
                    }
                }
            }
        });
    }

    private boolean isSaveMode = false;

    /**
     * The checks run in order: category, name, price, description, main pictures, then child
     * pictures. The first failing check shows its toast, and nothing else happens.
     */
    private void submitCommodity() {
        // Name and price are copied into fields here because showUploadedPics reads these fields,
        // not the EditTexts, when it builds the request.
        commodityName = et_commodityName.getText().toString().trim();
        commodityPrice = et_commodityPrice.getText().toString().trim();
        if (goodsType == -1) {
            Toast.makeText(context, "请选择商品类别", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(commodityName)) {
            Toast.makeText(context, "请输入商品名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(commodityPrice)) {
            Toast.makeText(context, "请输入商品价格", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(commodityDesc)) {
            Toast.makeText(context, "请输入商品描述", Toast.LENGTH_SHORT).show();
        } else if (mainPics.size() == 0) {
            Toast.makeText(context, "请添加主图", Toast.LENGTH_SHORT).show();
        } else if (childPics.size() == 0) {
            Toast.makeText(context, "请添加副图", Toast.LENGTH_SHORT).show();
        } else {
            // Only the picture lists go to the presenter at this point. The commodity itself is
            // sent from showUploadedPics, and the dialog stays up until a result callback closes
            // it.
            presenter.setUploadLists(mainPics, childPics);
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is taken. If the result carries no intent, the previous description
        // and pictures are kept.
        if (requestCode == requestCode && resultCode == 2) {
            if (data != null) {
                commodityDesc = data.getStringExtra("commodityDes");
                mainPics = (List<UploadingPicParamBean>) data.getSerializableExtra("commodityMainPic");
                childPics = (List<UploadingPicParamBean>) data.getSerializableExtra("commoditySecondaryPic");
            }
        }

    }

    @Override
    public void onComplete() {

    }

    /**
     * Builds the intent that initByType reads. Pass type 1 for a new commodity, where
     * commodityData may be null, or type 2 with the commodity to edit.
     */
    public static Intent createIntent(Context context, int type, CommodityBeans.DataBean.DataPageBean commodityData) {
        Intent intent = new Intent(context, ReleaseCommodityActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("commodityData", commodityData);
        return intent;
    }

    @Override
    public void showUploadSuccess(String msg) {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showUploadFailure(String msg) {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDictionaries(final List<DicBean> dictionaries) {
        // A new dialog is built each time dictionaries arrive, which replaces any earlier one held
        // in classifyDialog.
        classifyDialog = new ClassifyDialog(context, dictionaries, 0);
        classifyDialog.show();
        classifyDialog.setChoiceListener(new CallChoiceListener() {
            @Override
            public void onChoice(int position) {
                classifyDialog.dismiss();
                tv_commodityClassify.setText(dictionaries.get(position).getName());
                // The code string is parsed with Integer.valueOf, so a non-numeric code throws
                // NumberFormatException.
                goodsType = Integer.valueOf(dictionaries.get(position).getCode());
            }

            @Override
            public void onCancel() {
                classifyDialog.dismiss();
            }
        });
    }

    @Override
    public void showFieldError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUploadedPics(List<UploadingPicParamBean> mainPicList, List<UploadingPicParamBean> childPicList) {
        if (type == defaultType) {
            presenter.releaseCommodity("", goodsType, commodityName, commodityPrice, commodityDesc, "1", mainPicList, childPicList);
        } else if (type == 2) {
            if (isSaveMode) {
                presenter.updateCommodity(commodityId, goodsType, commodityName, commodityPrice, commodityDesc, "2", mainPicList, childPicList);
            } else {
                presenter.updateCommodity(commodityId, goodsType, commodityName, commodityPrice, commodityDesc, "1", mainPicList, childPicList);
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
