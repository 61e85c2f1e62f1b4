/*
 * Wires the seven view fields of CollectionDataAdapter.ActionViewHolder to views inside a row and
 * later releases them. ButterKnife.bind(this, view) in that holder's constructor reaches this
 * constructor, which fills every field from source. unbind() nulls the same fields, and a second
 * call throws.
 */
package com.bravilor.smarttown.composition.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;
import com.bravilor.common.widget.CircleImageView;

public class CollectionDataAdapter$ActionViewHolder_ViewBinding implements Unbinder {
  private CollectionDataAdapter.ActionViewHolder target;

  @UiThread
  public CollectionDataAdapter$ActionViewHolder_ViewBinding(CollectionDataAdapter.ActionViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id, or if the view is not of
    // the given class. The quoted field name goes into that error message.
    target.checkboxAction = Utils.findRequiredViewAsType(source, R.id.checkbox_action, "field 'checkboxAction'", CheckBox.class);
    target.civItemMain = Utils.findRequiredViewAsType(source, R.id.civ_item_main, "field 'civItemMain'", CircleImageView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.itemTvCount = Utils.findRequiredViewAsType(source, R.id.item_tv_count, "field 'itemTvCount'", TextView.class);
    target.tvItemState = Utils.findRequiredViewAsType(source, R.id.tv_item_state, "field 'tvItemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionDataAdapter.ActionViewHolder target = this.target;
    // Reading and nulling target first makes a second unbind fail at once instead of clearing a
    // holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxAction = null;
    target.civItemMain = null;
    target.tvItemTitle = null;
    target.ivTime = null;
    target.tvItemTime = null;
    target.itemTvCount = null;
    target.tvItemState = null;
  }
}
