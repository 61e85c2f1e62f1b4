/*
 * Connects CommonProductFragment's lv_tenant and refreshLayout fields to views in the inflated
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

public class CommonProductFragment_ViewBinding implements Unbinder {
  private CommonProductFragment target;

  @UiThread
  public CommonProductFragment_ViewBinding(CommonProductFragment target, View source) {
    this.target = target;

    target.lv_tenant = Utils.findRequiredViewAsType(source, R.id.lv_tenant, "field 'lv_tenant'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh_commercial, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_tenant = null;
    target.refreshLayout = null;
  }
}
