/*
 * Connects the fragment's three annotated view fields to the views with matching ids in the
 * inflated layout, and clears them again on unbind. The constructor performs the lookups, and
 * findRequiredViewAsType fails at once if an id is missing or the view has the wrong type. unbind
 * drops the reference to the fragment and nulls its fields, so it can succeed only once.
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

public class CommAnnounceFragment_ViewBinding implements Unbinder {
  private CommAnnounceFragment target;

  @UiThread
  public CommAnnounceFragment_ViewBinding(CommAnnounceFragment target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh_refreshCommon, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_refreshCommon, "field 'recyclerView'", RecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView_refreshCommon, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommAnnounceFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.recyclerView = null;
    target.listView = null;
  }
}
