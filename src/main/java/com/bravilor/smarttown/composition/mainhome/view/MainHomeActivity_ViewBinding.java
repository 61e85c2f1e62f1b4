/*
 * Connects MainHomeActivity's annotated fields and its changeTab handler to the views of a layout.
 * The constructor looks up each id in source, casts the view to the field's type and stores it on
 * the activity. It also gives each of the five tab containers a click listener that forwards to
 * changeTab. unbind reverses all of this, clearing every field and listener, and it may run only
 * once.
 */
package com.bravilor.smarttown.composition.mainhome.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class MainHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; when it is null, the bindings have been cleared.
   */
  private MainHomeActivity target;

  /**
   * The five tab containers are kept so that unbind can detach their listeners.
   */
  private View communityServeView;

  private View communityYpView;

  private View communityMarketView;

  private View socialServeView;

  private View meView;

  @UiThread
  public MainHomeActivity_ViewBinding(final MainHomeActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw, with the given field description in the message, when the id
    // is absent or the view has another type, so a layout missing any of these views fails here
    // rather than later in switchTab.
    target.fl_main = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'fl_main'", FrameLayout.class);
    // Fetched first as a plain View because it serves both the field and the click handler, and
    // cast only for the field.
    view = Utils.findRequiredView(source, R.id.ll_community_serve, "field 'll_community_serve' and method 'changeTab'");
    target.ll_community_serve = Utils.castView(view, R.id.ll_community_serve, "field 'll_community_serve'", LinearLayout.class);
    communityServeView = view;
    // A debouncing listener, so a quick repeat click is ignored and changeTab runs once for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab(p0);
      }
    });
    target.iv_community_serve = Utils.findRequiredViewAsType(source, R.id.iv_community_serve, "field 'iv_community_serve'", ImageView.class);
    target.tv_community_serve = Utils.findRequiredViewAsType(source, R.id.tv_community_serve, "field 'tv_community_serve'", TextView.class);
    // The other four tabs repeat the same pattern: the container with its listener, then the icon
    // and the label.
    view = Utils.findRequiredView(source, R.id.ll_community_yp, "field 'll_community_yp' and method 'changeTab'");
    target.ll_community_yp = Utils.castView(view, R.id.ll_community_yp, "field 'll_community_yp'", LinearLayout.class);
    communityYpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab(p0);
      }
    });
    target.iv_community_yp = Utils.findRequiredViewAsType(source, R.id.iv_community_yp, "field 'iv_community_yp'", ImageView.class);
    target.tv_community_yp = Utils.findRequiredViewAsType(source, R.id.tv_community_yp, "field 'tv_community_yp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_community_market, "field 'll_community_market' and method 'changeTab'");
    target.ll_community_market = Utils.castView(view, R.id.ll_community_market, "field 'll_community_market'", LinearLayout.class);
    communityMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab(p0);
      }
    });
    target.iv_community_market = Utils.findRequiredViewAsType(source, R.id.iv_community_market, "field 'iv_community_market'", ImageView.class);
    target.tv_community_market = Utils.findRequiredViewAsType(source, R.id.tv_community_market, "field 'tv_community_market'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_social_serve, "field 'll_social_serve' and method 'changeTab'");
    target.ll_social_serve = Utils.castView(view, R.id.ll_social_serve, "field 'll_social_serve'", LinearLayout.class);
    socialServeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab(p0);
      }
    });
    target.iv_social_serve = Utils.findRequiredViewAsType(source, R.id.iv_social_serve, "field 'iv_social_serve'", ImageView.class);
    target.tv_social_serve = Utils.findRequiredViewAsType(source, R.id.tv_social_serve, "field 'tv_social_serve'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_me, "field 'll_me' and method 'changeTab'");
    target.ll_me = Utils.castView(view, R.id.ll_me, "field 'll_me'", LinearLayout.class);
    meView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab(p0);
      }
    });
    target.iv_me = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'iv_me'", ImageView.class);
    target.tv_me = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tv_me'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are reset; a second call finds
    // null and throws.
    MainHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity holds no view references after unbind.
    target.fl_main = null;
    target.ll_community_serve = null;
    target.iv_community_serve = null;
    target.tv_community_serve = null;
    target.ll_community_yp = null;
    target.iv_community_yp = null;
    target.tv_community_yp = null;
    target.ll_community_market = null;
    target.iv_community_market = null;
    target.tv_community_market = null;
    target.ll_social_serve = null;
    target.iv_social_serve = null;
    target.tv_social_serve = null;
    target.ll_me = null;
    target.iv_me = null;
    target.tv_me = null;

    // The listeners capture the activity, so they are removed; otherwise a view could still call
    // changeTab on it after unbind.
    communityServeView.setOnClickListener(null);
    communityServeView = null;
    communityYpView.setOnClickListener(null);
    communityYpView = null;
    communityMarketView.setOnClickListener(null);
    communityMarketView = null;
    socialServeView.setOnClickListener(null);
    socialServeView = null;
    meView.setOnClickListener(null);
    meView = null;
  }
}
