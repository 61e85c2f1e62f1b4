/*
 * Binds WantJobActivity's header, tab layout and pager fields to views in the given source view,
 * and routes clicks on the header exit area to the activity's search method. unbind reverses this
 * once: it clears every bound field and the click listener, and a second call throws
 * IllegalStateException.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravilor.smarttown.R;

public class WantJobActivity_ViewBinding implements Unbinder {
  private WantJobActivity target;

  /**
   * Kept so unbind can detach the click listener from the exit area.
   */
  private View exitView;

  @UiThread
  public WantJobActivity_ViewBinding(final WantJobActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from the source view or the view is not of the named
    // class.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderExit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'ivHeaderExit'", ImageView.class);
    target.tvHeaderExit = Utils.findRequiredViewAsType(source, R.id.tv_header_exit, "field 'tvHeaderExit'", TextView.class);
    // The exit area is fetched as a plain View first because it serves both as a field and as the
    // click target.
    view = Utils.findRequiredView(source, R.id.rl_header_exit, "field 'rlHeaderExit' and method 'search'");
    target.rlHeaderExit = Utils.castView(view, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    exitView = view;
    // DebouncingOnClickListener ignores clicks that arrive immediately after one it has just
    // handled, so rapid taps do not run search repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    target.stlTablayout = Utils.findRequiredViewAsType(source, R.id.stl_tablayout, "field 'stlTablayout'", SlidingTabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WantJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderExit = null;
    target.tvHeaderExit = null;
    target.rlHeaderExit = null;
    target.stlTablayout = null;
    target.vpViewpager = null;

    exitView.setOnClickListener(null);
    exitView = null;
  }
}
