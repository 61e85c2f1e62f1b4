/*
 * Fills the six view fields of CollectionDataAdapter.SheShiViewHolder from an inflated
 * item_list_sheshi_collection row and clears them in unbind(). The adapter's SheShiViewHolder
 * constructor calls ButterKnife.bind, which builds this class. The adapter then reads
 * checkboxSheshi, civImage, tvTitle, tvDis and tvItemAddress in getView.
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
import com.bravilor.common.widget.CircleImageView;

public class CollectionDataAdapter$SheShiViewHolder_ViewBinding implements Unbinder {
  private CollectionDataAdapter.SheShiViewHolder target;

  @UiThread
  public CollectionDataAdapter$SheShiViewHolder_ViewBinding(CollectionDataAdapter.SheShiViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required, so the layout must provide all six ids with matching view
    // classes.
    target.checkboxSheshi = Utils.findRequiredViewAsType(source, R.id.checkbox_sheshi, "field 'checkboxSheshi'", CheckBox.class);
    target.civImage = Utils.findRequiredViewAsType(source, R.id.civ_image, "field 'civImage'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    // iv_address is looked up as a TextView, so the layout must declare it as a TextView or a
    // subclass for this lookup to succeed.
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", TextView.class);
    target.tvItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_address, "field 'tvItemAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionDataAdapter.SheShiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxSheshi = null;
    target.civImage = null;
    target.tvTitle = null;
    target.tvDis = null;
    target.ivAddress = null;
    target.tvItemAddress = null;
  }
}
