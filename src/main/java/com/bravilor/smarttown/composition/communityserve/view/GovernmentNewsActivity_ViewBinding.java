/*
 * Generated view binding for GovernmentNewsActivity. It looks up three header views by id, stores
 * them in the activity, and wires two click targets: the search icon to searchMessage and the back
 * area to finishActivity. Both listeners ignore rapid repeat clicks. unbind clears the fields and
 * both listeners, and a second call throws.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class GovernmentNewsActivity_ViewBinding implements Unbinder {
  private GovernmentNewsActivity target;

  private View searchView;

  private View headerBackView;

  @UiThread
  public GovernmentNewsActivity_ViewBinding(final GovernmentNewsActivity target, View source) {
    this.target = target;

    View view;
    // One view serves both as a field and as a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.iv_header_exit, "field 'iv_header_exit' and method 'searchMessage'");
    target.iv_header_exit = Utils.castView(view, R.id.iv_header_exit, "field 'iv_header_exit'", ImageView.class);
    // Kept so that unbind can remove this listener later.
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchMessage();
      }
    });
    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    // The back area is only a click target, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'finishActivity'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GovernmentNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header_exit = null;
    target.iv_header_back = null;
    target.tv_header_title = null;

    // Listeners are removed so that the views no longer hold a reference back to the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
