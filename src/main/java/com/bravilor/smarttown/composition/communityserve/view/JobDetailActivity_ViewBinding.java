/*
 * Connects a JobDetailActivity to its inflated views. The constructor looks up each view by id and
 * stores six of them in the activity's fields. It also hooks the call-phone icon, the delivery
 * text and the header back area to the activity's call, clickView and finishActivity methods. The
 * three clickable views are kept here so that unbind can detach their listeners after it nulls the
 * activity's fields.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.bravilor.smarttown.R;

public class JobDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value here is how a second
   * unbind is detected.
   */
  private JobDetailActivity target;

  private View viewImgCallPhone;

  private View viewTvDelivery;

  private View viewRlHeaderBack;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, and the
   * message names the field or method, so a layout change fails at bind time.
   */
  @UiThread
  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.cb_collection = Utils.findRequiredViewAsType(source, R.id.cb_collection, "field 'cb_collection'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_call_phone, "field 'img_call_phone' and method 'call'");
    target.img_call_phone = Utils.castView(view, R.id.img_call_phone, "field 'img_call_phone'", ImageView.class);
    viewImgCallPhone = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls the activity method
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call();
      }
    });
    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tv_delivery' and method 'clickView'");
    target.tv_delivery = Utils.castView(view, R.id.tv_delivery, "field 'tv_delivery'", TextView.class);
    viewTvDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView();
      }
    });
    // The header back area is bound only for its click and is never stored in the activity.
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'finishActivity'");
    viewRlHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header_title = null;
    target.webview = null;
    target.cb_collection = null;
    target.img_call_phone = null;
    target.iv_header_back = null;
    target.tv_delivery = null;

    // The anonymous listeners capture the activity, so removing them and dropping the held views
    // stops these views from keeping it reachable.
    viewImgCallPhone.setOnClickListener(null);
    viewImgCallPhone = null;
    viewTvDelivery.setOnClickListener(null);
    viewTvDelivery = null;
    viewRlHeaderBack.setOnClickListener(null);
    viewRlHeaderBack = null;
  }
}
