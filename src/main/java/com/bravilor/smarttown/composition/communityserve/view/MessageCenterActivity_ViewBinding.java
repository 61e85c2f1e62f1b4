/*
 * Connects a MessageCenterActivity to its header views. The constructor looks up six views by id,
 * each required to exist with the stated type, and stores them in the activity's fields. unbind
 * nulls the same six fields, and no click listeners are attached here, so there is nothing to
 * detach.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found in source or the view has another type, and the
    // string names the field in that error message.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderExit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'ivHeaderExit'", ImageView.class);
    target.tvHeaderExit = Utils.findRequiredViewAsType(source, R.id.tv_header_exit, "field 'tvHeaderExit'", TextView.class);
    target.rlHeaderExit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderExit = null;
    target.tvHeaderExit = null;
    target.rlHeaderExit = null;
  }
}
