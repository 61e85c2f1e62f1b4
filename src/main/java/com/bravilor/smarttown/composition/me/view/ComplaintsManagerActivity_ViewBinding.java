/*
 * Connects ComplaintsManagerActivity's header, tab strip and pager fields to its layout for
 * ButterKnife. The constructor looks up each required id and checks its class before assigning it,
 * then routes clicks on the header back area to backEvent. unbind runs once: it nulls the fields,
 * removes the back listener and throws if called again.
 */
package com.bravilor.smarttown.composition.me.view;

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

public class ComplaintsManagerActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private ComplaintsManagerActivity target;

  private View backView;

  @UiThread
  public ComplaintsManagerActivity_ViewBinding(final ComplaintsManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a SlidingTabLayout.
    target.mStl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'mStl'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    target.iv_header_exit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'iv_header_exit'", ImageView.class);
    target.rl_header_exit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rl_header_exit'", RelativeLayout.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_back'", ImageView.class);
    // The back area has no field, only a handler, so the view is kept just to detach it later.
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'backEvent'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsManagerActivity target = this.target;
    // A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStl = null;
    target.mViewPager = null;
    target.iv_header_exit = null;
    target.rl_header_exit = null;
    target.tv_header_title = null;
    target.iv_back = null;

    // Removing the listener drops the view's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
