/*
 * Connects CommunityActivity to its layout. The constructor finds eight views by id and writes
 * them into the activity's fields. It also attaches debouncing click listeners: the search text
 * calls searchAction and the header back area calls finishActivity. unbind clears every field and
 * both listeners, and it can run only once, because a null target marks the binding as cleared.
 */
package com.bravilor.smarttown.composition.location.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.customerview.IndexView;

public class CommunityActivity_ViewBinding implements Unbinder {
  private CommunityActivity target;

  /**
   * viewSearch and viewHeaderBack keep the clickable views so unbind can remove their listeners.
   */
  private View viewSearch;

  private View viewHeaderBack;

  @UiThread
  public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type; the quoted text
    // names the field in that error.
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.mDataRv = Utils.findRequiredViewAsType(source, R.id.rv_sticky_data, "field 'mDataRv'", RecyclerView.class);
    target.mIndexView = Utils.findRequiredViewAsType(source, R.id.iv_sticky_index, "field 'mIndexView'", IndexView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tv_sticky_tip, "field 'mTipTv'", TextView.class);
    target.search_edittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'search_edittext'", EditText.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    // The search text is both a bound field and a click target, so it is found once as a plain
    // View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'searchAction'");
    // castView throws if the view found under tv_search is not a TextView.
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    viewSearch = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a burst of
    // taps starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'finishActivity'");
    viewHeaderBack = view;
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
    CommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails at the check above instead of calling
    // setOnClickListener on null views.
    this.target = null;

    target.tv_header_title = null;
    target.mDataRv = null;
    target.mIndexView = null;
    target.mTipTv = null;
    target.search_edittext = null;
    target.tv_city = null;
    target.iv_header_back = null;
    target.tv_search = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
  }
}
