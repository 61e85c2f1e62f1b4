/*
 * Binds the four views of a merchant header row into a MerchantDetailAdapter.MerchantViewHolder
 * and releases them again. The constructor looks up each view by id in the given root and casts it
 * to the stated widget type, failing if an id is absent. unbind nulls the same fields and can
 * succeed only once: a second call finds no holder and throws.
 */
package com.bravilor.smarttown.sellermodule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.sellermodule.R;

public class MerchantDetailAdapter$MerchantViewHolder_ViewBinding implements Unbinder {
  private MerchantDetailAdapter.MerchantViewHolder holder;

  @UiThread
  public MerchantDetailAdapter$MerchantViewHolder_ViewBinding(MerchantDetailAdapter.MerchantViewHolder holder, View source) {
    this.holder = holder;

    holder.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", LinearLayout.class);
    holder.merchantPhoto = Utils.findRequiredViewAsType(source, R.id.merchant_photo, "field 'merchantPhoto'", ImageView.class);
    holder.merchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantName'", TextView.class);
    holder.merchantAddress = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchantAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the null check also catches
    // a repeated unbind.
    MerchantDetailAdapter.MerchantViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.titleView = null;
    holder.merchantPhoto = null;
    holder.merchantName = null;
    holder.merchantAddress = null;
  }
}
