/*
 * ButterKnife binding for ServiceDetailActivity. The constructor looks up the web view and
 * collection checkbox and wires the back, call and directions areas to the activity's click
 * methods. unbind reverses all of it exactly once.
 */
package com.bravilor.smarttown.composition.socialserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.bravilor.smarttown.R;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  private ServiceDetailActivity target;

  private View backView;

  private View callView;

  private View goHereView;

  @UiThread
  public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has a different type, so a layout
    // change fails at binding time.
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wvWeb'", WebView.class);
    target.cb_collection = Utils.findRequiredViewAsType(source, R.id.cb_collection, "field 'cb_collection'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'finishActivity'");
    backView = view;
    // Debouncing listeners drop rapid repeated taps, so a double tap does not finish the activity
    // or open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call_click_area, "method 'callPhone'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_here, "method 'goHere'");
    goHereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goHere();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWeb = null;
    target.cb_collection = null;

    // Listeners are cleared so the kept views no longer reference the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    callView.setOnClickListener(null);
    callView = null;
    goHereView.setOnClickListener(null);
    goHereView = null;
  }
}
