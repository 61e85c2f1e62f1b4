/*
 * Generated view binding for the login screen. The constructor looks up each required view by id,
 * stores it in the activity's fields and attaches click handlers for the eye icon and the
 * look-more link; unbind undoes all of it.
 */
package com.bravilor.smarttown.composition.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View eyesView;

  private View lookMoreView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.bt_login = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'bt_login'", Button.class);
    target.et_userName = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_userName'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.tv_login_forget = Utils.findRequiredViewAsType(source, R.id.tv_login_forget, "field 'tv_login_forget'", TextView.class);
    target.tv_login_regist = Utils.findRequiredViewAsType(source, R.id.tv_login_regist, "field 'tv_login_regist'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'iv_eyes' and method 'eyesPassword'");
    target.iv_eyes = Utils.castView(view, R.id.iv_eyes, "field 'iv_eyes'", ImageView.class);
    eyesView = view;
    // Clicks go through a debouncing listener, which suppresses rapid repeat clicks before
    // eyesPassword is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.eyesPassword();
      }
    });
    // The look-more view has no activity field, so the binding keeps the view itself in order to
    // remove its listener on unbind.
    view = Utils.findRequiredView(source, R.id.tv_lookmore, "method 'lookMore'");
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lookMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_login = null;
    target.et_userName = null;
    target.et_password = null;
    target.tv_login_forget = null;
    target.tv_login_regist = null;
    target.iv_eyes = null;

    // The listeners are removed so the views stop referencing the activity after unbind.
    eyesView.setOnClickListener(null);
    eyesView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
  }
}
