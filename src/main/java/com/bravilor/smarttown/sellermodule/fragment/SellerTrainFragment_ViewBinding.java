/*
 * Connects SellerTrainFragment's view fields to an inflated layout and later disconnects them. The
 * constructor looks up each view by id in source and stores it in the matching field; a view that
 * is absent or of another type makes the lookup fail with that field's name in the message. unbind
 * drops the target and nulls those same eleven fields, so the fragment must not use them
 * afterwards.
 */
package com.bravilor.smarttown.sellermodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.sellermodule.R;

public class SellerTrainFragment_ViewBinding implements Unbinder {
  private SellerTrainFragment target;

  @UiThread
  public SellerTrainFragment_ViewBinding(SellerTrainFragment target, View source) {
    this.target = target;

    target.llSearchTitleBack = Utils.findRequiredViewAsType(source, R.id.ll_search_title_back, "field 'llSearchTitleBack'", LinearLayout.class);
    target.searchEdittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEdittext'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.searchResultContainer = Utils.findRequiredViewAsType(source, R.id.search_result_container, "field 'searchResultContainer'", FrameLayout.class);
    target.lvTrainList = Utils.findRequiredViewAsType(source, R.id.lv_trainList, "field 'lvTrainList'", ListView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvAddTrain = Utils.findRequiredViewAsType(source, R.id.tv_add_train, "field 'tvAddTrain'", TextView.class);
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.rlAllSelectedAndDelete = Utils.findRequiredViewAsType(source, R.id.rl_all_selectedAndDelete, "field 'rlAllSelectedAndDelete'", RelativeLayout.class);
    target.ll_searchTitle = Utils.findRequiredViewAsType(source, R.id.ll_searchTitle, "field 'll_searchTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerTrainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call fails the null check above with
    // IllegalStateException.
    this.target = null;

    target.llSearchTitleBack = null;
    target.searchEdittext = null;
    target.tvManage = null;
    target.searchResultContainer = null;
    target.lvTrainList = null;
    target.smartRefresh = null;
    target.tvAddTrain = null;
    target.tvAllSelect = null;
    target.tvDelete = null;
    target.rlAllSelectedAndDelete = null;
    target.ll_searchTitle = null;
  }
}
