/*
 * Connects SellerTrainActivity's view fields to views under a given layout root and later
 * disconnects them. The constructor looks up ten ids in source and writes each view into the
 * matching field of target. unbind clears those same fields and forgets the target, so it can
 * succeed only once per binding.
 */
package com.bravilor.smarttown.sellermodule.activity;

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

public class SellerTrainActivity_ViewBinding implements Unbinder {
  private SellerTrainActivity target;

  @UiThread
  public SellerTrainActivity_ViewBinding(SellerTrainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or the view is not of the given
    // class; the quoted field name is used only in that error's message.
    target.llSearchTitleBack = Utils.findRequiredViewAsType(source, R.id.ll_search_title_back, "field 'llSearchTitleBack'", LinearLayout.class);
    // The id search_edittext is bound to the field tv_search; any view that is a TextView or a
    // subclass of it passes the type check.
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'tv_search'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.lvTrainList = Utils.findRequiredViewAsType(source, R.id.lv_trainList, "field 'lvTrainList'", ListView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvAddTrain = Utils.findRequiredViewAsType(source, R.id.tv_add_train, "field 'tvAddTrain'", TextView.class);
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.rlAllSelectedAndDelete = Utils.findRequiredViewAsType(source, R.id.rl_all_selectedAndDelete, "field 'rlAllSelectedAndDelete'", RelativeLayout.class);
    target.searchResultContainer = Utils.findRequiredViewAsType(source, R.id.search_result_container, "field 'searchResultContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerTrainActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearchTitleBack = null;
    target.tv_search = null;
    target.tvManage = null;
    target.lvTrainList = null;
    target.smartRefresh = null;
    target.tvAddTrain = null;
    target.tvAllSelect = null;
    target.tvDelete = null;
    target.rlAllSelectedAndDelete = null;
    target.searchResultContainer = null;
  }
}
