/*
 * Wires the five view fields of CommodityManagerActivity by finding each ID inside the given
 * source view and casting it to the field's type, then nulls them all on unbind.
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

public class CommodityManagerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private CommodityManagerActivity target;

  @UiThread
  public CommodityManagerActivity_ViewBinding(CommodityManagerActivity target, View source) {
    this.target = target;

    // If the ID is not found or the view has another type, this throws an IllegalStateException
    // whose message names the field.
    target.llSearchTitleBack = Utils.findRequiredViewAsType(source, R.id.ll_search_title_back, "field 'llSearchTitleBack'", LinearLayout.class);
    target.searchEdittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEdittext'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout_commodityManager, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_commodityManager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityManagerActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so that any repeated call fails at the check above.
    this.target = null;

    // Dropping the view references means the activity no longer holds its views after unbind.
    target.llSearchTitleBack = null;
    target.searchEdittext = null;
    target.tvManage = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
