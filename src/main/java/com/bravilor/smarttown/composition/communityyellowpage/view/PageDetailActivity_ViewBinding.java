/*
 * ButterKnife binding for PageDetailActivity. The constructor looks up each annotated view in the
 * source, casts it, stores it on the activity and wires the three click targets to joinIn, back
 * and doColl. unbind reverses this by nulling the fields and detaching the listeners, and it may
 * run only once.
 */
package com.bravilor.smarttown.composition.communityyellowpage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.customerview.PileLayout;

public class PageDetailActivity_ViewBinding implements Unbinder {
  private PageDetailActivity target;

  private View joinActionView;

  private View headerBackView;

  private View collectionView;

  @UiThread
  public PageDetailActivity_ViewBinding(final PageDetailActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or the view has another
    // type. The description string names the field in that error.
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.web_page, "field 'wvWeb'", WebView.class);
    target.iv_coll = Utils.findRequiredViewAsType(source, R.id.iv_coll, "field 'iv_coll'", ImageView.class);
    target.tv_join_count = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'tv_join_count'", TextView.class);
    // One lookup serves both the field and its click handler, and the raw view is kept so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_join_action, "field 'btn_join_action' and method 'joinIn'");
    target.btn_join_action = Utils.castView(view, R.id.btn_join_action, "field 'btn_join_action'", Button.class);
    joinActionView = view;
    // The debouncing listener drops repeat clicks that arrive before the current one has been
    // handled, which limits double sign-up taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.joinIn();
      }
    });
    target.pile_persons = Utils.findRequiredViewAsType(source, R.id.pile_persons, "field 'pile_persons'", PileLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "field 'iv_header_back' and method 'back'");
    target.iv_header_back = Utils.castView(view, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    // ll_collection has no field on the activity; it is kept here only for its click listener.
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'doColl'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doColl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWeb = null;
    target.iv_coll = null;
    target.tv_join_count = null;
    target.btn_join_action = null;
    target.pile_persons = null;
    target.iv_header_back = null;
    target.tv_header_title = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    joinActionView.setOnClickListener(null);
    joinActionView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
  }
}
