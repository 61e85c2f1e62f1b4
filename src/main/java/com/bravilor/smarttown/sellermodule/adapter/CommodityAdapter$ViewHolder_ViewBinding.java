/*
 * Connects the views of one commodity list row to the fields of a CommodityAdapter.ViewHolder, and
 * later releases them. The constructor looks each field up by id in the row view. unbind clears
 * the holder's fields and works only once per binding.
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

public class CommodityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityAdapter.ViewHolder target;

  @UiThread
  public CommodityAdapter$ViewHolder_ViewBinding(CommodityAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row or the view has another type, and
    // the quoted field name appears in that error.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.image_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic_commodity, "field 'image_pic'", ImageView.class);
    target.tv_commodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodityName_commodity, "field 'tv_commodityName'", TextView.class);
    target.tv_commodityClassify = Utils.findRequiredViewAsType(source, R.id.tv_commodityClassify_commodity, "field 'tv_commodityClassify'", TextView.class);
    target.tv_commodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodityPrice_commodity, "field 'tv_commodityPrice'", TextView.class);
    target.tv_publishTime = Utils.findRequiredViewAsType(source, R.id.tv_publishTime_commodity, "field 'tv_publishTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws
    // IllegalStateException instead of clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.image_pic = null;
    target.tv_commodityName = null;
    target.tv_commodityClassify = null;
    target.tv_commodityPrice = null;
    target.tv_publishTime = null;
  }
}
