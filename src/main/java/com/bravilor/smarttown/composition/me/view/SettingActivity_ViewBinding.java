/*
 * Connects a SettingActivity to its layout. The constructor looks up each required view under
 * source, stores four of them in the activity's fields and sets debouncing click listeners that
 * forward to the activity's handlers. The clickable views are also kept in this object's own
 * fields so that unbind can strip their listeners. unbind clears the activity's view fields and
 * every listener, and a second call throws IllegalStateException because target is already null.
 */
package com.bravilor.smarttown.composition.me.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View exitView;

  private View headerBackView;

  private View aboutView;

  private View infoSettingView;

  private View cleanCacheView;

  private View wellcomView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // tv_exit is both a bound field and a click target, so one required lookup is cast to TextView
    // and also receives the exitUser listener. If the view is missing, findRequiredView throws an
    // exception carrying this description.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'exitUser'");
    target.tv_exit = Utils.castView(view, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitUser();
      }
    });
    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.tv_cacheSise = Utils.findRequiredViewAsType(source, R.id.tv_cacheSise, "field 'tv_cacheSise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'finishActivity'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    // rl_about, rl_info_setting, rl_clean_cache and rl_wellcom all forward the clicked view p0,
    // because onClickEvent chooses its action by switching on that view's id.
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onClickEvent'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info_setting, "method 'onClickEvent'");
    infoSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clean_cache, "method 'onClickEvent'");
    cleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wellcom, "method 'onClickEvent'");
    wellcomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind fails here instead of
    // dereferencing view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_exit = null;
    target.iv_header_back = null;
    target.tv_header_title = null;
    target.tv_cacheSise = null;

    // Each anonymous listener captures the activity, so removing it releases that reference as
    // well as the view itself.
    exitView.setOnClickListener(null);
    exitView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    infoSettingView.setOnClickListener(null);
    infoSettingView = null;
    cleanCacheView.setOnClickListener(null);
    cleanCacheView = null;
    wellcomView.setOnClickListener(null);
    wellcomView = null;
  }
}
