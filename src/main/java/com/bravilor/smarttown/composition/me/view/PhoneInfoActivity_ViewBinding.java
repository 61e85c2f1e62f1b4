/*
 * Wires a PhoneInfoActivity's views to its fields and click handlers, and later undoes that
 * wiring. The constructor looks up three required views by id and keeps two clickable containers.
 * Their debounced listeners call backActivity and rl_alter on the target. unbind must run only
 * once, afterwards, to null those fields and detach the listeners.
 */
package com.bravilor.smarttown.composition.me.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class PhoneInfoActivity_ViewBinding implements Unbinder {
  private PhoneInfoActivity target;

  private View viewHeaderBack;

  private View viewAlter;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, so the
   * layout must contain all five ids.
   */
  @UiThread
  public PhoneInfoActivity_ViewBinding(final PhoneInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'backActivity'");
    viewHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alter, "method 'rl_alter'");
    viewAlter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_alter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header_title = null;
    target.iv_header_back = null;
    target.tv_phone = null;

    // The two container references are kept only so their listeners can be removed here.
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewAlter.setOnClickListener(null);
    viewAlter = null;
  }
}
