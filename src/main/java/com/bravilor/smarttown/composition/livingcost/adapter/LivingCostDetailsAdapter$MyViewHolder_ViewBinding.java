/*
 * Binds a LivingCostDetailsAdapter.MyViewHolder to its key and value text views by id in the
 * constructor; unbind clears both fields again.
 */
package com.bravilor.smarttown.composition.livingcost.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class LivingCostDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LivingCostDetailsAdapter.MyViewHolder target;

  @UiThread
  public LivingCostDetailsAdapter$MyViewHolder_ViewBinding(LivingCostDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or does
    // not refer to a TextView.
    target.tv_key = Utils.findRequiredViewAsType(source, R.id.tv_itemKey_costDetails, "field 'tv_key'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_itemValue_costDetails, "field 'tv_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingCostDetailsAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_key = null;
    target.tv_value = null;
  }
}
