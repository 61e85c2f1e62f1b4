/*
 * Connects SignUpPersonActivity's seven view fields to views under a given layout root and later
 * disconnects them. The constructor resolves each id in source and stores the view on target.
 * unbind nulls those fields and drops target, so a second unbind throws.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.sellermodule.R;

public class SignUpPersonActivity_ViewBinding implements Unbinder {
  private SignUpPersonActivity target;

  @UiThread
  public SignUpPersonActivity_ViewBinding(SignUpPersonActivity target, View source) {
    this.target = target;

    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderExit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'ivHeaderExit'", ImageView.class);
    target.rlHeaderExit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    // The list and refresh views must be a ListView and a SmartRefreshLayout, or subclasses of
    // them; a missing id or any other type makes the constructor throw.
    target.lvSignupList = Utils.findRequiredViewAsType(source, R.id.lv_signupList, "field 'lvSignupList'", ListView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on the view tree it was bound to.
    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderExit = null;
    target.rlHeaderExit = null;
    target.lvSignupList = null;
    target.smartRefresh = null;
  }
}
