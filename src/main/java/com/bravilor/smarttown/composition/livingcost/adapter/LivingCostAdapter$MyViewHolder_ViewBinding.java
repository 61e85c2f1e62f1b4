/*
 * Binds a LivingCostAdapter.MyViewHolder to the views of its row. The constructor looks up the
 * icon and the two text views in the row view by id and stores them in the holder's fields, and
 * unbind later clears those fields again.
 */
package com.bravilor.smarttown.composition.livingcost.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class LivingCostAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LivingCostAdapter.MyViewHolder target;

  @UiThread
  public LivingCostAdapter$MyViewHolder_ViewBinding(LivingCostAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has a different type.
    target.iv_costIcon = Utils.findRequiredViewAsType(source, R.id.iv_costIcon_livingCost, "field 'iv_costIcon'", ImageView.class);
    target.tv_costType = Utils.findRequiredViewAsType(source, R.id.tv_costType_lovingCost, "field 'tv_costType'", TextView.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost_lovingCost, "field 'tv_cost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingCostAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_costIcon = null;
    target.tv_costType = null;
    target.tv_cost = null;
  }
}
