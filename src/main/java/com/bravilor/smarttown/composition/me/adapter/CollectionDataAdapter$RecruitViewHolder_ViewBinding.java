/*
 * Maps the six views of a recruit row onto the fields of CollectionDataAdapter.RecruitViewHolder
 * and clears them again in unbind(). The constructor fills all six fields from source by required
 * lookups. unbind() nulls them and refuses a second call.
 */
package com.bravilor.smarttown.composition.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class CollectionDataAdapter$RecruitViewHolder_ViewBinding implements Unbinder {
  private CollectionDataAdapter.RecruitViewHolder target;

  @UiThread
  public CollectionDataAdapter$RecruitViewHolder_ViewBinding(CollectionDataAdapter.RecruitViewHolder target,
      View source) {
    this.target = target;

    // rlItemCheck is typed as RelativeLayout, so this lookup throws if item_rl_check is absent
    // from source or resolves to any other class.
    target.rlItemCheck = Utils.findRequiredViewAsType(source, R.id.item_rl_check, "field 'rlItemCheck'", RelativeLayout.class);
    target.itemCheck = Utils.findRequiredViewAsType(source, R.id.item_check, "field 'itemCheck'", CheckBox.class);
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemTvSalary = Utils.findRequiredViewAsType(source, R.id.item_tv_salary, "field 'itemTvSalary'", TextView.class);
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
    target.itemTvDate = Utils.findRequiredViewAsType(source, R.id.item_tv_date, "field 'itemTvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionDataAdapter.RecruitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first, so this binding no longer keeps the holder reachable,
    // and a repeat call fails the check above.
    this.target = null;

    target.rlItemCheck = null;
    target.itemCheck = null;
    target.itemTvTitle = null;
    target.itemTvSalary = null;
    target.itemTvNum = null;
    target.itemTvDate = null;
  }
}
