/*
 * Connects ReleasePositionActivity's header title and back row to the views found by id under the
 * given source. unbind nulls both fields and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.sellermodule.R;

public class ReleasePositionActivity_ViewBinding implements Unbinder {
  private ReleasePositionActivity target;

  @UiThread
  public ReleasePositionActivity_ViewBinding(ReleasePositionActivity target, View source) {
    this.target = target;

    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasePositionActivity target = this.target;
    // The null target marks a binding that was already released, so the fields are not cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.rlHeaderBack = null;
  }
}
