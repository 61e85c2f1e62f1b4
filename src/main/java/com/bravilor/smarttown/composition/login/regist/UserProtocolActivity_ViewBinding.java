/*
 * Binds UserProtocolActivity's title, back icon and web view fields from a source view. It routes
 * clicks on the header back container to back() through a debouncing listener. Every lookup is
 * required and throws if the id is missing or the view has the wrong type. unbind clears the
 * fields and the listener, and throws if called a second time.
 */
package com.bravilor.smarttown.composition.login.regist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.bravilor.smarttown.R;

public class UserProtocolActivity_ViewBinding implements Unbinder {
  private UserProtocolActivity target;

  private View viewHeaderBack;

  @UiThread
  public UserProtocolActivity_ViewBinding(final UserProtocolActivity target, View source) {
    this.target = target;

    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    target.webview_userprotocol = Utils.findRequiredViewAsType(source, R.id.webview_userprotocol, "field 'webview_userprotocol'", WebView.class);
    // The container is looked up only for its click and is not stored on the activity. Keeping it
    // here lets unbind remove the listener.
    viewHeaderBack = Utils.findRequiredView(source, R.id.rl_header_back, "method 'back'");
    viewHeaderBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProtocolActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header_title = null;
    target.iv_header_back = null;
    target.webview_userprotocol = null;

    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
  }
}
