/*
 * Binds IntegralStoreActivity's six view fields from source. It attaches debouncing click
 * listeners to the address action and the back arrow, both forwarding to onClickEvent. The two
 * clickable views are kept in fields so unbind can detach their listeners. Unbind first nulls
 * every bound field and clears activity, which marks the binding as used up.
 */
package com.bravilor.smarttown.composition.integralRelated.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.R;

public class IntegralStoreActivity_ViewBinding implements Unbinder {
  private IntegralStoreActivity activity;

  private View addressAdministrationView;

  private View backView;

  @UiThread
  public IntegralStoreActivity_ViewBinding(IntegralStoreActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_titleCommon, "field 'tv_title'", TextView.class);
    activity.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right_titleCommon, "field 'll_right'", LinearLayout.class);
    // The right title text is both a field and a click target. It is found once as a plain View,
    // then cast to TextView for the field and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.tv_right_titleCommon, "field 'tv_addressAdministration' and method 'onClickEvent'");
    // castView reports the id and description if the view is not a TextView, so a mismatched
    // layout fails during binding.
    activity.tv_addressAdministration = Utils.castView(view, R.id.tv_right_titleCommon, "field 'tv_addressAdministration'", TextView.class);
    addressAdministrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickEvent(v);
      }
    });
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh_refreshCommon, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.listView = Utils.findRequiredViewAsType(source, R.id.listView_refreshCommon, "field 'listView'", ListView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_refreshCommon, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_titleCommon, "method 'onClickEvent'");
    backView = view;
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
    IntegralStoreActivity activity = this.activity;
    // A second unbind call throws here, before reaching the listener fields below.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_title = null;
    activity.ll_right = null;
    activity.tv_addressAdministration = null;
    activity.refreshLayout = null;
    activity.listView = null;
    activity.recyclerView = null;

    addressAdministrationView.setOnClickListener(null);
    addressAdministrationView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
