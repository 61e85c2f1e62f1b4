/*
 * Binds MyIntegralActivity's five view fields from source. It gives three views (the back arrow
 * and the store and exchange-history buttons) debouncing click listeners that all call
 * onClickEvent, which tells them apart by id. Each clickable view is kept in its own field so
 * unbind can remove its listener. Unbind nulls the bound fields, clears activity, and can run only
 * once.
 */
package com.bravilor.smarttown.composition.integralRelated.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.R;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity activity;

  private View backView;

  private View integralStoreView;

  private View exchangeHistoryView;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_titleCommon, "field 'tv_title'", TextView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh_refreshCommon, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.listView = Utils.findRequiredViewAsType(source, R.id.listView_refreshCommon, "field 'listView'", ListView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_refreshCommon, "field 'recyclerView'", RecyclerView.class);
    activity.tv_integralNum = Utils.findRequiredViewAsType(source, R.id.tv_integralNum_myIntegral, "field 'tv_integralNum'", TextView.class);
    // The view local is reused for each clickable lookup. The field assignment right after each
    // lookup is what keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left_titleCommon, "method 'onClickEvent'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // first one, so a quick double tap reaches onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integralStore_myIntegral, "method 'onClickEvent'");
    integralStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchangeHistory_myIntegral, "method 'onClickEvent'");
    exchangeHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_title = null;
    activity.refreshLayout = null;
    activity.listView = null;
    activity.recyclerView = null;
    activity.tv_integralNum = null;

    // Listeners are removed before the view fields are cleared, since those fields are the only
    // handles left to the views here.
    backView.setOnClickListener(null);
    backView = null;
    integralStoreView.setOnClickListener(null);
    integralStoreView = null;
    exchangeHistoryView.setOnClickListener(null);
    exchangeHistoryView = null;
  }
}
