/*
 * Binds RegionSelectActivity's tvAddressTitle to the TextView with id tv_address_title under the
 * source view, throwing if it is missing or of another type; unbind clears it once and throws
 * IllegalStateException on a second call.
 */
package com.bravilor.smarttown.composition.resume.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class RegionSelectActivity_ViewBinding implements Unbinder {
  private RegionSelectActivity target;

  @UiThread
  public RegionSelectActivity_ViewBinding(RegionSelectActivity target, View source) {
    this.target = target;

    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressTitle = null;
  }
}
