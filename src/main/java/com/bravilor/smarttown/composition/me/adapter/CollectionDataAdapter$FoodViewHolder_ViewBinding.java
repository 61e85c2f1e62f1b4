/*
 * Looks up the six views of a goods row for CollectionDataAdapter.FoodViewHolder, stores them in
 * its fields, and releases them in unbind(). The adapter's FoodViewHolder constructor calls
 * ButterKnife.bind, which leads here. Because of @UiThread, the constructor must run on the UI
 * thread, since it reads the view tree passed as source.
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

public class CollectionDataAdapter$FoodViewHolder_ViewBinding implements Unbinder {
  private CollectionDataAdapter.FoodViewHolder target;

  @UiThread
  public CollectionDataAdapter$FoodViewHolder_ViewBinding(CollectionDataAdapter.FoodViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so the item_list_food_collection layout must contain all six ids
    // with matching view classes. A missing or mistyped view raises an error that names the field
    // in quotes.
    target.checkBoxFood = Utils.findRequiredViewAsType(source, R.id.check_box_food, "field 'checkBoxFood'", CheckBox.class);
    target.ivPicCommodity = Utils.findRequiredViewAsType(source, R.id.iv_pic_commodity, "field 'ivPicCommodity'", ImageView.class);
    target.tvCommodityNameCommodity = Utils.findRequiredViewAsType(source, R.id.tv_commodityName_commodity, "field 'tvCommodityNameCommodity'", TextView.class);
    target.tvCommodityClassifyCommodity = Utils.findRequiredViewAsType(source, R.id.tv_commodityClassify_commodity, "field 'tvCommodityClassifyCommodity'", TextView.class);
    target.tvCommodityPriceCommodity = Utils.findRequiredViewAsType(source, R.id.tv_commodityPrice_commodity, "field 'tvCommodityPriceCommodity'", TextView.class);
    target.tvPublishTimeCommodity = Utils.findRequiredViewAsType(source, R.id.tv_publishTime_commodity, "field 'tvPublishTimeCommodity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionDataAdapter.FoodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means any later unbind call fails the null check
    // above and throws.
    this.target = null;

    target.checkBoxFood = null;
    target.ivPicCommodity = null;
    target.tvCommodityNameCommodity = null;
    target.tvCommodityClassifyCommodity = null;
    target.tvCommodityPriceCommodity = null;
    target.tvPublishTimeCommodity = null;
  }
}
