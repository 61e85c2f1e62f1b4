/*
 * Finds ForgetActivity's views by id inside a source view, stores them in the activity's fields
 * and routes their clicks to onClick and eyesPassword. The constructor does all the binding.
 * unbind undoes it once by nulling the fields and detaching the listeners, and a second call
 * throws IllegalStateException.
 */
package com.bravilor.smarttown.composition.login.forget;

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

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View viewForgetBack;

  private View viewEyes;

  private View viewForget;

  private View viewForgetGet;

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at binding rather than at first use.
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_forget_vcode = Utils.findRequiredViewAsType(source, R.id.et_forget_vcode, "field 'et_forget_vcode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_forget_get, "field 'tv_forget_get' and method 'onClick'");
    target.tv_forget_get = Utils.castView(view, R.id.tv_forget_get, "field 'tv_forget_get'", TextView.class);
    viewForgetGet = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on the get-code
    // button does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'iv_eyes' and method 'eyesPassword'");
    target.iv_eyes = Utils.castView(view, R.id.iv_eyes, "field 'iv_eyes'", ImageView.class);
    viewEyes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.eyesPassword();
      }
    });
    // tv_forget_back and iv_forget have no fields, only click handlers. All three onClick views
    // share one method that switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_forget_back, "method 'onClick'");
    viewForgetBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forget, "method 'onClick'");
    viewForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // The target is cleared first, so a repeated unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_username = null;
    target.et_forget_vcode = null;
    target.tv_forget_get = null;
    target.et_password = null;
    target.iv_eyes = null;

    viewForgetGet.setOnClickListener(null);
    viewForgetGet = null;
    viewEyes.setOnClickListener(null);
    viewEyes = null;
    viewForgetBack.setOnClickListener(null);
    viewForgetBack = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
  }
}
