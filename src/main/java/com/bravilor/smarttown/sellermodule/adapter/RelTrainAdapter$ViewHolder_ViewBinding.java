/*
 * Looks up the checkbox, picture, title, state label and date views of one training row into a
 * RelTrainAdapter.ViewHolder, and clears them on unbind. Every id must exist in the source view
 * with the stated widget type, or the constructor throws. unbind nulls the same five fields and
 * throws if the bindings were already cleared.
 */
package com.bravilor.smarttown.sellermodule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.sellermodule.R;

public class RelTrainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RelTrainAdapter.ViewHolder holder;

  @UiThread
  public RelTrainAdapter$ViewHolder_ViewBinding(RelTrainAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    holder.ivImageview = Utils.findRequiredViewAsType(source, R.id.iv_imageview, "field 'ivImageview'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'tvJoinCount'", TextView.class);
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the holder into a local and nulling the field first makes a second unbind fail at the
    // null check.
    RelTrainAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.checkbox = null;
    holder.ivImageview = null;
    holder.tvTitle = null;
    holder.tvJoinCount = null;
    holder.tvDate = null;
  }
}
