/*
 * Wires LivingCostDetailsActivity's fields to views in the given source. Each required id is
 * found, cast to the field's type and stored on the target; only the back area gets a click
 * listener, which forwards to viewOnClick. unbind may run once; it nulls the target's view fields
 * and detaches that listener.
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

import com.bravilor.smarttown.R;

public class LivingCostDetailsActivity_ViewBinding implements Unbinder {
  private LivingCostDetailsActivity target;

  private View viewHeaderBack;

  @UiThread
  public LivingCostDetailsActivity_ViewBinding(final LivingCostDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The message string names both the field and the click method for the error raised when this
    // id is missing.
    view = Utils.findRequiredView(source, R.id.rl_header_back, "field 'rl_back' and method 'viewOnClick'");
    target.rl_back = Utils.castView(view, R.id.rl_header_back, "field 'rl_back'", RelativeLayout.class);
    viewHeaderBack = view;
    // Debounced, so a burst of taps on the back area is collapsed before reaching viewOnClick,
    // which calls finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_lovingCostDetails, "field 'recyclerView'", RecyclerView.class);
    target.tv_costType = Utils.findRequiredViewAsType(source, R.id.tv_costType_lovingCostDetails, "field 'tv_costType'", TextView.class);
    target.iv_costIcon = Utils.findRequiredViewAsType(source, R.id.iv_costIcon_lovingCostDetails, "field 'iv_costIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingCostDetailsActivity target = this.target;
    // Fails on a second call, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.iv_back = null;
    target.recyclerView = null;
    target.tv_costType = null;
    target.iv_costIcon = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
  }
}
