/*
 * Connects a DeliveryRecordAdapter.ViewHolder to its row view. The constructor looks up six views
 * by id and stores each one in the matching holder field, and unbind sets those fields back to
 * null. Utils.findRequiredViewAsType throws an exception naming the field when a view is missing
 * or has the wrong type.
 */
package com.bravilor.smarttown.composition.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class DeliveryRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryRecordAdapter.ViewHolder target;

  @UiThread
  public DeliveryRecordAdapter$ViewHolder_ViewBinding(DeliveryRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the error that is raised when source has no view with
    // this id.
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryRecordAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPositionName = null;
    target.tvSalary = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.tvState = null;
    target.checkBox = null;
  }
}
