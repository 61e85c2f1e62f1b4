/*
 * Lets a seller edit a commodity's text description and two picture lists, main and secondary,
 * each capped at five, and hands them back to the caller. The caller builds the launch intent with
 * newIntent. onCreate creates the adapters and listeners before loadFromIntent fills the form from
 * the extras. An add tap records which list is being filled in selectedPicType and opens the
 * picker; onActivityResult later appends the saved cropped picture to that list. Save checks that
 * the description and both lists are non-empty, then returns the same three extras with result
 * code 2.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.adapter.UploadingPicAdapter;
import com.bravilor.smarttown.sellermodule.entities.UploadingPicParamBean;

import com.bravilor.smarttown.customerview.CustomGridView;
import com.bravilor.smarttown.composition.util.PhotoPicker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommodityDescribeActivity extends BaseActivity {
    @BindView(R2.id.et_describe_commodityDescribe)
    EditText et_describe;
    @BindView(R2.id.ll_addMainPic_commodityDescribe)
    LinearLayout ll_addMainPic;
    @BindView(R2.id.ll_addSecondaryPic_commodityDescribe)
    LinearLayout ll_addSecondaryPic;
    @BindView(R2.id.grid_mainPic_commodityDescribe)
    CustomGridView gridView_mainPic;
    @BindView(R2.id.grid_secondaryPic_commodityDescribe)
    CustomGridView gridView_secondaryPic;
    @BindView(R2.id.tv_save_commodityDescribe)
    TextView tv_save;
    @BindView(R2.id.iv_left_head)
    ImageView iv_back;
    @BindView(R2.id.tv_title_head)
    TextView tv_title;
    @BindView(R2.id.tv_right_head)
    TextView tv_edit;


    /**
     * Values stored in selectedPicType so that onActivityResult knows which list a newly cropped
     * picture joins.
     */
    private final int TYPE_MAIN_PIC = 1, TYPE_SECONDARY_PIC = 2;//主图1，副图2


    /**
     * loadFromIntent overwrites this with the caller's extra, which may be null; validateAndSubmit
     * rereads it from the text box before using it.
     */
    private String description = "";
    /**
     * Either list becomes null when the caller passed no extra for it, so every use checks for
     * null and onActivityResult recreates the list on the first add.
     */
    private List<UploadingPicParamBean> mainPics = new ArrayList<>(), secondaryPics = new ArrayList<>();
    private UploadingPicAdapter mainPicAdapter, secondaryPicAdapter;

    /**
     * Stays -1 until an add tap; a crop result that arrives while it is still -1 is saved to a
     * file but added to neither list.
     */
    private int selectedPicType = -1;//1=mainPic,2=secondary
    private PhotoPicker photoPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first, because setListeners and loadFromIntent both call methods on
        // the adapters it creates.
        initViews();
        setListeners();
        //获取数据
        loadFromIntent();
    }

    private void loadFromIntent() {
        description = getIntent().getStringExtra("commodityDes");
        mainPics = (List<UploadingPicParamBean>) getIntent().getSerializableExtra("commodityMainPic");
        secondaryPics = (List<UploadingPicParamBean>) getIntent().getSerializableExtra("commoditySecondaryPic");

        // A null or empty description leaves the box untouched; otherwise the cursor goes after
        // the last character.
        if (!TextUtils.isEmpty(description)){
            et_describe.setText(description);
            et_describe.setSelection(description.length());
        }

        // A null or empty list is not passed on, so the grid stays empty as initViews built it.
        if (mainPics != null && !mainPics.isEmpty())
            mainPicAdapter.setPics(mainPics);

        if (secondaryPics != null && !secondaryPics.isEmpty())
            secondaryPicAdapter.setPics(secondaryPics);
    }

    private void setListeners() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommodityDescribeActivity.this.finish();
            }
        });

        //添加主图
        ll_addMainPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // size > 4 means five pictures are already present, so five is the per-list limit;
                // with four, the picker opens and a fifth may be added. A null list counts as
                // empty.
                if (mainPics != null && mainPics.size() > 4) {
                    Toast.makeText(context, "您已添加五张图，不能添加更多！", Toast.LENGTH_SHORT).show();
                } else {
                    //打开相册选择图片
                    selectedPicType = TYPE_MAIN_PIC;
                    if (photoPicker != null) photoPicker.openGallery();
                }
            }
        });

        //添加副图
        ll_addSecondaryPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondaryPics != null && secondaryPics.size() > 4) {
                    Toast.makeText(context, "您已添加五张图，不能添加更多！", Toast.LENGTH_SHORT).show();
                } else {
                    //打开相册选择图片
                    selectedPicType = TYPE_SECONDARY_PIC;
                    if (photoPicker != null) photoPicker.openGallery();
                }
            }
        });

        //提交信息保存
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        });

        //删除指定图片
        mainPicAdapter.setOnDeleteListener(new UploadingPicAdapter.OnDeleteListener() {
            @Override
            public void onDelete(View v, int position) {
                // position comes from the adapter; the list is changed in place and then the grid
                // is told to redraw.
                mainPics.remove(position);
                mainPicAdapter.notifyDataSetChanged();
            }
        });

        secondaryPicAdapter.setOnDeleteListener(new UploadingPicAdapter.OnDeleteListener() {
            @Override
            public void onDelete(View v, int position) {
                secondaryPics.remove(position);
                secondaryPicAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initViews() {
        tv_edit.setVisibility(View.GONE);
        tv_title.setText("商品描述");

        mainPicAdapter = new UploadingPicAdapter(context);
        secondaryPicAdapter = new UploadingPicAdapter(context);

        gridView_mainPic.setAdapter(mainPicAdapter);
        gridView_secondaryPic.setAdapter(secondaryPicAdapter);

        // Built last; both add listeners skip opening the gallery while this is null.
        photoPicker = new PhotoPicker(this);


    }

    //校验并提交(保存并返回)
    private void validateAndSubmit() {
        // Trimmed, so text of only spaces fails the empty check below.
        description = et_describe.getText().toString().trim();

        // Only the first failing check is shown; for example, an empty description with no
        // pictures only prompts for the description.
        if (TextUtils.isEmpty(description))
            Toast.makeText(this, "请输入详细描述", Toast.LENGTH_SHORT).show();
        else if (mainPics == null || mainPics.isEmpty())
            Toast.makeText(this, "请上传主图", Toast.LENGTH_SHORT).show();
        else if (secondaryPics == null || secondaryPics.isEmpty())
            Toast.makeText(this, "请上传副图", Toast.LENGTH_SHORT).show();
        else
            setResultAndFinish();
    }


    private void setResultAndFinish() {
        Intent intent = new Intent();
        intent.putExtra("commodityDes", description);
        intent.putExtra("commodityMainPic", (Serializable) mainPics);
        intent.putExtra("commoditySecondaryPic", (Serializable) secondaryPics);
        // The result code is 2, not RESULT_OK, so the caller has to test for 2. The keys match
        // newIntent's, so the returned values can be passed straight back in on the next launch.
        setResult(2, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 with data passes the returned URI to cropImage; a null intent is ignored.
        if (requestCode == 2) {
            if (data != null) {
                Uri uri = data.getData();
                photoPicker.cropImage(uri);
            }
        } else if (requestCode == 1 && resultCode == -1) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                photoPicker.openCamera();
            } else {
                Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 3) {
            // Code 3: the picture is fetched at 320 by 320, written to a file, and the file path
            // is stored in a new bean.
            if (resultCode == RESULT_OK && data != null) {//等同于resultCode==-1
                Bitmap bitmap = photoPicker.getBitmap(320, 320);//压缩一下
                String path = photoPicker.saveBitmap(bitmap);
                // A null path returns before either list changes.
                if (path == null) {
                    Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                UploadingPicParamBean bean = new UploadingPicParamBean();
                // The bean is built before this branch, so when no type is selected it is simply
                // dropped.
                if (selectedPicType == TYPE_MAIN_PIC) {
                    // Recreated here because loadFromIntent may have left the list null.
                    if (mainPics == null) mainPics = new ArrayList<>();
                    bean.FILE_ADDRESS = path;
                    mainPics.add(bean);

                    mainPicAdapter.setPics(mainPics);


                } else if (selectedPicType == TYPE_SECONDARY_PIC) {
                    if (secondaryPics == null) secondaryPics = new ArrayList<>();
                    bean.FILE_ADDRESS = path;
                    secondaryPics.add(bean);
                    secondaryPicAdapter.setPics(secondaryPics);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_describe;
    }

    /**
     * Writes the same three keys that setResultAndFinish returns. Each list is cast to
     * Serializable, so the caller must pass a serializable list such as ArrayList, or null; any
     * other list throws ClassCastException.
     */
    public static Intent newIntent(Context context, String commodityDes, List<UploadingPicParamBean> mainPics, List<UploadingPicParamBean> secondaryPics){
        Intent intent = new Intent(context, CommodityDescribeActivity.class);
        intent.putExtra("commodityDes", commodityDes);
        intent.putExtra("commodityMainPic", (Serializable) mainPics);
        intent.putExtra("commoditySecondaryPic", (Serializable) secondaryPics);
        return intent;
    }
}
