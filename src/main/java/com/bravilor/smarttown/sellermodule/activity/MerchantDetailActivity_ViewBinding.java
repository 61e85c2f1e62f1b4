/*
 * Wires the four view fields of MerchantDetailActivity from the source view by ID and nulls them
 * again on unbind.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.common.widget.recyclerview.AutoLoadMoreGridRecyclerView;
import com.bravilor.smarttown.sellermodule.R;

public class MerchantDetailActivity_ViewBinding implements Unbinder {
  private MerchantDetailActivity target;

  @UiThread
  public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target, View source) {
    this.target = target;

    // The back area is declared as a plain View, so it is looked up without a type cast; a missing
    // ID still throws.
    target.mBackFL = Utils.findRequiredView(source, R.id.rl_header_back, "field 'mBackFL'");
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'mTitleTV'", TextView.class);
    target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", AutoLoadMoreGridRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDetailActivity target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.mBackFL = null;
    target.mTitleTV = null;
    target.mRefresher = null;
    target.mRecyclerView = null;
  }
}
