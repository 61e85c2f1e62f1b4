/*
 * Generated view binding for GovernmentDeatailActivity. It looks up the web view and check box by
 * id, stores them in the activity's fields, and wires the header back area to finishActivity.
 * unbind clears those fields and the click listener.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.bravilor.smarttown.R;

public class GovernmentDeatailActivity_ViewBinding implements Unbinder {
  private GovernmentDeatailActivity target;

  private View headerBackView;

  @UiThread
  public GovernmentDeatailActivity_ViewBinding(final GovernmentDeatailActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks this id or the view has another type.
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wvWeb'", WebView.class);
    target.cb_collection = Utils.findRequiredViewAsType(source, R.id.cb_collection, "field 'cb_collection'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'finishActivity'");
    headerBackView = view;
    // The debouncing listener drops rapid repeat clicks, so finish is not called several times in
    // a row.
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
    GovernmentDeatailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWeb = null;
    target.cb_collection = null;

    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
