/*
 * Hosts a SellerPosFragment in the layout's frame under a title bar with back, a manage toggle and
 * a search field. Toggling manage flips manageMode, swaps the label and passes an edit mode to the
 * fragment. Tapping the search field routes to the search screen with searchType=10.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.fragment.SellerPosFragment;

public class SellerPosActivity extends BaseActivity implements View.OnClickListener {


    TextView tvManage;
    private TextView searchEdit;

    SellerPosFragment sellerPosFragment;

    boolean manageMode = false;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here directly, before setupViews looks up its views and fills the
        // frame.
        setContentView(R.layout.activity_sellerpos_layout);

        // Created before setupViews, which places this instance in frame_sellerpos; the manage
        // toggle later drives its edit mode.
        sellerPosFragment = SellerPosFragment.newInstance("","");

        setupViews();
    }

    private void setupViews() {

        tvManage = (TextView) findViewById(R.id.tv_manage);
        tvManage.setOnClickListener(this);
        searchEdit = (TextView) findViewById(R.id.search_edittext);
        searchEdit.setOnClickListener(this);

        findViewById(R.id.ll_search_title_back).setOnClickListener(this);


        getSupportFragmentManager().beginTransaction().replace(R.id.frame_sellerpos,sellerPosFragment).commit();


    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.ll_search_title_back) {

            finish();

        } else if(v.getId() == R.id.tv_manage) {

            manageMode = !manageMode;

            if (manageMode) {

                tvManage.setText("取消");
                // Manage mode on passes 0 to the fragment, and manage mode off passes 1.
                sellerPosFragment.setEditMode(0);

            } else {
                tvManage.setText("管理");
                sellerPosFragment.setEditMode(1);
            }

        }else if(v.getId() == R.id.search_edittext){

            ARouter.getInstance().build(Uri.parse("/app/searchActivity?searchType=10")).navigation();
        }
    }
}
