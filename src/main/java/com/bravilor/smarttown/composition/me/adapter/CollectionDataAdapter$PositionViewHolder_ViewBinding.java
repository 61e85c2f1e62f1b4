/*
 * Binds the nine views of a job row to CollectionDataAdapter.PositionViewHolder and unbinds them
 * again. The holder's constructor calls ButterKnife.bind, which builds this class with the
 * inflated item_list_job_collection row as source. Each field is set by a required lookup, and
 * unbind() releases all nine, so the holder stops referencing the row.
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

public class CollectionDataAdapter$PositionViewHolder_ViewBinding implements Unbinder {
  private CollectionDataAdapter.PositionViewHolder target;

  @UiThread
  public CollectionDataAdapter$PositionViewHolder_ViewBinding(CollectionDataAdapter.PositionViewHolder target,
      View source) {
    this.target = target;

    // The checkbox id is also used by the news row's ViewHolder binding, so both layouts share one
    // id for their selection box.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvPositionSalary = Utils.findRequiredViewAsType(source, R.id.tv_position_salary, "field 'tvPositionSalary'", TextView.class);
    target.tvPositionAddress = Utils.findRequiredViewAsType(source, R.id.tv_position_address, "field 'tvPositionAddress'", TextView.class);
    target.tvPositionWorkYears = Utils.findRequiredViewAsType(source, R.id.tv_position_work_years, "field 'tvPositionWorkYears'", TextView.class);
    target.tvPositionXueli = Utils.findRequiredViewAsType(source, R.id.tv_position_xueli, "field 'tvPositionXueli'", TextView.class);
    target.tvPositionDate = Utils.findRequiredViewAsType(source, R.id.tv_position_date, "field 'tvPositionDate'", TextView.class);
    target.tvPositionBuzhu = Utils.findRequiredViewAsType(source, R.id.tv_position_buzhu, "field 'tvPositionBuzhu'", TextView.class);
    // Lookups run in field order. The first missing or mistyped view throws and leaves the later
    // fields unset.
    target.tvPositionCanmpanyName = Utils.findRequiredViewAsType(source, R.id.tv_position_canmpany_name, "field 'tvPositionCanmpanyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionDataAdapter.PositionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From this point the binding is spent, and a second unbind() throws IllegalStateException.
    this.target = null;

    target.checkbox = null;
    target.tvPositionName = null;
    target.tvPositionSalary = null;
    target.tvPositionAddress = null;
    target.tvPositionWorkYears = null;
    target.tvPositionXueli = null;
    target.tvPositionDate = null;
    target.tvPositionBuzhu = null;
    target.tvPositionCanmpanyName = null;
  }
}
