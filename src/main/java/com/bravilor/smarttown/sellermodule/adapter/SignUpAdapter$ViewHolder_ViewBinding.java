/*
 * Binds three views of a sign-up row into the fields of SignUpAdapter.ViewHolder by id, and clears
 * them again. The constructor throws if a required view is missing or has the wrong type. unbind
 * clears the target reference first, so a second call throws.
 */
package com.bravilor.smarttown.sellermodule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.sellermodule.R;

/**
 * ButterKnife.bind locates this class from the holder's binary class name with _ViewBinding
 * appended.
 */
public class SignUpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignUpAdapter.ViewHolder target;

  @UiThread
  public SignUpAdapter$ViewHolder_ViewBinding(SignUpAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHeaderIcon = Utils.findRequiredViewAsType(source, R.id.iv_header_icon, "field 'ivHeaderIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderIcon = null;
    target.tvName = null;
    target.tvPhoneNum = null;
  }
}
