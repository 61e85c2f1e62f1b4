/*
 * Assigns the tab strip, pager, back button and manage label of SellerPositionActivity from a root
 * view; unbind clears them again.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravilor.smarttown.sellermodule.R;

public class SellerPositionActivity_ViewBinding implements Unbinder {
  private SellerPositionActivity target;

  @UiThread
  public SellerPositionActivity_ViewBinding(SellerPositionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or if the view has another class.
    target.stlTablayout = Utils.findRequiredViewAsType(source, R.id.stl_tablayout, "field 'stlTablayout'", SlidingTabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    target.llSearchTitleBack = Utils.findRequiredViewAsType(source, R.id.ll_search_title_back, "field 'llSearchTitleBack'", LinearLayout.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerPositionActivity target = this.target;
    // The target is nulled before the fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views.
    target.stlTablayout = null;
    target.vpViewpager = null;
    target.llSearchTitleBack = null;
    target.tvManage = null;
  }
}
