/*
 * ButterKnife binding for SocialServicesAndProductFragment. The constructor fills the tab strip,
 * pager, header icon, header container and title fields, and routes header clicks to goSearch.
 * unbind clears every field and the listener once.
 */
package com.bravilor.smarttown.composition.socialserve.view;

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

public class SocialServicesAndProductFragment_ViewBinding implements Unbinder {
  private SocialServicesAndProductFragment target;

  private View headerExitView;

  @UiThread
  public SocialServicesAndProductFragment_ViewBinding(final SocialServicesAndProductFragment target,
      View source) {
    this.target = target;

    View view;
    target.mStl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'mStl'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    target.iv_header_exit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'iv_header_exit'", ImageView.class);
    // One view serves as both the rl_header_exit field and the goSearch click target, so a single
    // lookup is cast and also kept for clearing its listener.
    view = Utils.findRequiredView(source, R.id.rl_header_exit, "field 'rl_header_exit' and method 'goSearch'");
    target.rl_header_exit = Utils.castView(view, R.id.rl_header_exit, "field 'rl_header_exit'", RelativeLayout.class);
    headerExitView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst opens a single search
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSearch();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialServicesAndProductFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStl = null;
    target.mViewPager = null;
    target.iv_header_exit = null;
    target.rl_header_exit = null;
    target.tv_header_title = null;

    // Removing the listener drops the view's reference to the fragment once the bindings are
    // released.
    headerExitView.setOnClickListener(null);
    headerExitView = null;
  }
}
