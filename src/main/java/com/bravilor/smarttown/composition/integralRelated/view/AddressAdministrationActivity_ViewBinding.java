/*
 * Connects AddressAdministrationActivity to its inflated layout. The constructor looks up the
 * title TextView in source and stores it in the activity's tv_title, and unbind undoes that. The
 * stored activity reference also serves as the bound or unbound flag.
 */
package com.bravilor.smarttown.composition.integralRelated.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class AddressAdministrationActivity_ViewBinding implements Unbinder {
  private AddressAdministrationActivity activity;

  @UiThread
  public AddressAdministrationActivity_ViewBinding(AddressAdministrationActivity activity,
      View source) {
    this.activity = activity;

    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_titleCommon, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdministrationActivity activity = this.activity;
    // A null activity means unbind has already run, so a second call fails loudly instead of doing
    // nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_title = null;
  }
}
