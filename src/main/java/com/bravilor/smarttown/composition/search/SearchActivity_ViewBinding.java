/*
 * Binds SearchActivity's views and click handlers to a root view, and undoes that binding later.
 * The constructor looks up each required view by id, casts it to the field's type and stores it in
 * the activity. It also attaches debouncing click listeners that forward the delete-history and
 * cancel views to deleteEvent and cancle. It keeps those two views so that unbind can detach their
 * listeners.
 */
package com.bravilor.smarttown.composition.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view2131296666;

  private View view2131296392;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view has a different
    // type; the quoted text names the field in that error.
    target.search_listview = Utils.findRequiredViewAsType(source, R.id.search_listview, "field 'search_listview'", ListView.class);
    target.search_edittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'search_edittext'", EditText.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history_search, "field 'll_history'", LinearLayout.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.search_result_container, "field 'mFragmentContainer'", FrameLayout.class);
    target.mSearchHintContainer = Utils.findRequiredViewAsType(source, R.id.search_hint_container, "field 'mSearchHintContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_search, "method 'deleteEvent'");
    view2131296666 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not run deleteEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "method 'cancle'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice; after that,
    // every bound field is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_listview = null;
    target.search_edittext = null;
    target.tv_history = null;
    target.ll_history = null;
    target.mFragmentContainer = null;
    target.mSearchHintContainer = null;

    // Detaching the listeners releases their references to the activity, which they reach through
    // target.
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}
