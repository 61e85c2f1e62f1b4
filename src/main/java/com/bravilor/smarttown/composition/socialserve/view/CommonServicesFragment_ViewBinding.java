/*
 * Connects CommonServicesFragment's lv_serves and refreshLayout fields to views in the inflated
 * layout, and clears them again. The constructor looks up each view by id with ButterKnife's
 * required-view lookup, which throws if the view is missing or has another type. unbind nulls both
 * fields and may run only once; a second call throws IllegalStateException.
 */
package com.bravilor.smarttown.composition.socialserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.R;

public class CommonServicesFragment_ViewBinding implements Unbinder {
  private CommonServicesFragment target;

  @UiThread
  public CommonServicesFragment_ViewBinding(CommonServicesFragment target, View source) {
    this.target = target;

    target.lv_serves = Utils.findRequiredViewAsType(source, R.id.lv_serves, "field 'lv_serves'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh_commonServe, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonServicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_serves = null;
    target.refreshLayout = null;
  }
}
