/*
 * Butter Knife binding that finds the RecyclerView and the SmartRefreshLayout in the source view
 * when it is constructed and stores them in HistoryFeedbackFragment's fields; unbind later sets
 * them back to null.
 */
package com.bravilor.smarttown.composition.me.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.R;

public class HistoryFeedbackFragment_ViewBinding implements Unbinder {
  private HistoryFeedbackFragment target;

  @UiThread
  public HistoryFeedbackFragment_ViewBinding(HistoryFeedbackFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, and the quoted field name appears in
    // the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_historyFeedback, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh_historyFeedback, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFeedbackFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
