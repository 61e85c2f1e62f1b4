/*
 * Generated view binding for GovernmentNewsFragment. It looks up the recycler view, the refresh
 * layout and the list view by id, stores them in the fragment, and clears them on unbind. It wires
 * no click listeners.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.R;

public class GovernmentNewsFragment_ViewBinding implements Unbinder {
  private GovernmentNewsFragment target;

  @UiThread
  public GovernmentNewsFragment_ViewBinding(GovernmentNewsFragment target, View source) {
    this.target = target;

    // Any missing id or wrong view type fails here, before the fragment uses the views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_refreshCommon, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh_refreshCommon, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView_refreshCommon, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovernmentNewsFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.listView = null;
  }
}
