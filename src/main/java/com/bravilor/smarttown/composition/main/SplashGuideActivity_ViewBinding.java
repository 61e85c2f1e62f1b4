/*
 * Binds the guide banner from the inflated layout into SplashGuideActivity, and clears it again on
 * unbind.
 */
package com.bravilor.smarttown.composition.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bravilor.smarttown.R;

public class SplashGuideActivity_ViewBinding implements Unbinder {
  private SplashGuideActivity target;

  @UiThread
  public SplashGuideActivity_ViewBinding(SplashGuideActivity target, View source) {
    this.target = target;

    // Throws if the banner id is absent or the view found is not a BGABanner.
    target.mForegroundBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_foreground, "field 'mForegroundBanner'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashGuideActivity target = this.target;
    // Unbinding twice throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForegroundBanner = null;
  }
}
