/*
 * Connects LivingCostActivity's annotated fields and click method to views in the given source
 * layout. The constructor looks up each required id, casts it to the field's type and stores it on
 * the target. The back area and the month label also get click listeners that forward to
 * viewOnClick. unbind reverses this once, clearing the target's view fields and removing both
 * listeners.
 */
package com.bravilor.smarttown.composition.livingcost.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.R;

public class LivingCostActivity_ViewBinding implements Unbinder {
  private LivingCostActivity target;

  /**
   * Kept so unbind can remove this listener after the target's fields are cleared.
   */
  private View viewHeaderBack;

  private View viewDate;

  @UiThread
  public LivingCostActivity_ViewBinding(final LivingCostActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when this id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_header_back, "field 'rl_back' and method 'viewOnClick'");
    target.rl_back = Utils.castView(view, R.id.rl_header_back, "field 'rl_back'", RelativeLayout.class);
    viewHeaderBack = view;
    // Debounced, so rapid repeated taps are collapsed before reaching viewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_lovingCost, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh_lovingCost, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date_lovingCost, "field 'tv_date' and method 'viewOnClick'");
    target.tv_date = Utils.castView(view, R.id.tv_date_lovingCost, "field 'tv_date'", TextView.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    target.tv_totalCost = Utils.findRequiredViewAsType(source, R.id.tv_cost_lovingCost, "field 'tv_totalCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingCostActivity target = this.target;
    // A second unbind call fails here because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.iv_back = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_date = null;
    target.tv_totalCost = null;

    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
  }
}
