/*
 * Attaches the photo, price and name views of a product cell to a
 * MerchantDetailAdapter.ProductViewHolder, then detaches them on unbind. Each lookup in the
 * constructor requires the id to exist in the source view with the expected type. unbind clears
 * the holder reference first, so a repeated call throws instead of nulling the fields twice.
 */
package com.bravilor.smarttown.sellermodule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.sellermodule.R;

public class MerchantDetailAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private MerchantDetailAdapter.ProductViewHolder holder;

  @UiThread
  public MerchantDetailAdapter$ProductViewHolder_ViewBinding(MerchantDetailAdapter.ProductViewHolder holder, View source) {
    this.holder = holder;

    holder.productPhotoIV = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'productPhotoIV'", ImageView.class);
    holder.productPriceTV = Utils.findRequiredViewAsType(source, R.id.price_product, "field 'productPriceTV'", TextView.class);
    holder.productNameTV = Utils.findRequiredViewAsType(source, R.id.name_product, "field 'productNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDetailAdapter.ProductViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // After this the holder's view fields are null, so bindProduct on this holder would fail until
    // it is bound again.
    holder.productPhotoIV = null;
    holder.productPriceTV = null;
    holder.productNameTV = null;
  }
}
