/*
 * Shows a details screen with a fixed title and a back arrow that closes it. The item id travels
 * as the "goodsId" Intent extra, which getStartIntent writes and readGoodsId reads back during
 * onCreate. When the extra is absent, getStringExtra returns null, and goodsId stays null.
 */
package com.bravilor.smarttown.composition.integralRelated.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.R;

public class GoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title_titleCommon)
    TextView tv_title;

    private String goodsId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        readGoodsId();
    }

    private void readGoodsId() {
        goodsId = getIntent().getStringExtra("goodsId");
    }

    private void initTitle() {
        tv_title.setText("商品详情");
    }

    @OnClick(R.id.iv_left_titleCommon)
    public void onClickEvent(View view) {
        // Only the back arrow is wired to this handler, so any other id falls through the switch
        // with no effect.
        switch (view.getId()) {
            case R.id.iv_left_titleCommon:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodsdetails;
    }

    /**
     * The key written here must match the one read in readGoodsId.
     */
    public static Intent getStartIntent(Context context, String goodsId) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        return intent;
    }
}
