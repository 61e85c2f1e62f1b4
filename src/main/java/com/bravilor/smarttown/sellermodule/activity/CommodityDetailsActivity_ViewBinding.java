/*
 * Connects CommodityDetailsActivity's six view fields, the header views and the web view, to views
 * in a layout. The constructor finds each view by id and casts it to the field's type, and unbind
 * clears the same fields once.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.bravilor.smarttown.sellermodule.R;

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
  private CommodityDetailsActivity target;

  @UiThread
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tv_title'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_right_head, "field 'tv_edit'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_left_head, "field 'iv_back'", ImageView.class);
    target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_rightSecond_head, "field 'iv_collection'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'iv_share'", ImageView.class);
    // The cast uses the web view class from the com.tencent.smtt.sdk package, the same type as the
    // activity's field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_commodityDetails, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailsActivity target = this.target;
    // A second unbind throws because target was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind.
    target.tv_title = null;
    target.tv_edit = null;
    target.iv_back = null;
    target.iv_collection = null;
    target.iv_share = null;
    target.webView = null;
  }
}
