/*
 * Binds RegistActivity's annotated view fields to views found under a source view, and hooks the
 * eye icon to eyesPassword through a debouncing listener. Every lookup is required, so a missing
 * id or a wrong view type throws during binding. unbind reverses the binding and may run only
 * once; a second call throws IllegalStateException because target has already been cleared.
 */
package com.bravilor.smarttown.composition.login.regist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * Kept so that unbind can detach the click listener from the eye icon.
   */
  private View viewPassEyes;

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    target.tv_regist_back = Utils.findRequiredViewAsType(source, R.id.tv_regist_back, "field 'tv_regist_back'", TextView.class);
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_regist_vcode = Utils.findRequiredViewAsType(source, R.id.et_regist_vcode, "field 'et_regist_vcode'", EditText.class);
    target.tv_regist_get = Utils.findRequiredViewAsType(source, R.id.tv_regist_get, "field 'tv_regist_get'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.iv_regist = Utils.findRequiredViewAsType(source, R.id.iv_regist, "field 'iv_regist'", TextView.class);
    // Looked up once as a plain View so it can serve both as the field, after casting to
    // ImageView, and as the click target.
    View view = Utils.findRequiredView(source, R.id.iv_pass_eyes, "field 'iv_pass_eyes' and method 'eyesPassword'");
    target.iv_pass_eyes = Utils.castView(view, R.id.iv_pass_eyes, "field 'iv_pass_eyes'", ImageView.class);
    viewPassEyes = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a quick double tap toggles visibility only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.eyesPassword();
      }
    });
    target.tv_userAgreement_link = Utils.findRequiredViewAsType(source, R.id.tv_userAgreement_link, "field 'tv_userAgreement_link'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above catches a repeated unbind.
    this.target = null;

    target.tv_regist_back = null;
    target.et_username = null;
    target.et_regist_vcode = null;
    target.tv_regist_get = null;
    target.et_password = null;
    target.iv_regist = null;
    target.iv_pass_eyes = null;
    target.tv_userAgreement_link = null;

    // Removes the listener, which holds a reference to the activity, from the view.
    viewPassEyes.setOnClickListener(null);
    viewPassEyes = null;
  }
}
