/*
 * Binds FeedbackActivity's four view fields to the layout and routes taps on the back container to
 * onClickEvent. unbind nulls the fields and detaches that click listener, and calling it a second
 * time throws.
 */
package com.bravilor.smarttown.composition.me.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravilor.smarttown.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View backView;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_back'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_feedback, "field 'viewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout_feedback, "field 'slidingTabLayout'", SlidingTabLayout.class);
    // The click target is the container rl_header_back, not the arrow image that is bound to
    // iv_back.
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'onClickEvent'");
    backView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap requests finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header_title = null;
    target.iv_back = null;
    target.viewPager = null;
    target.slidingTabLayout = null;

    // Detaching the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
