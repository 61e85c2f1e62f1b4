/*
 * ButterKnife binding for ComplaintsFinishFragment. Its constructor finds the ListView and
 * SmartRefreshLayout by id in the fragment's inflated root and assigns them to the fragment, and
 * it throws if either view is absent or of another type. unbind nulls both fields and forgets the
 * target, so calling it twice throws IllegalStateException.
 */
package com.bravilor.smarttown.composition.me.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.R;

public class ComplaintsFinishFragment_ViewBinding implements Unbinder {
  private ComplaintsFinishFragment target;

  @UiThread
  public ComplaintsFinishFragment_ViewBinding(ComplaintsFinishFragment target, View source) {
    this.target = target;

    target.lv_complaints = Utils.findRequiredViewAsType(source, R.id.lv_complaints, "field 'lv_complaints'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh_complaints, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsFinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_complaints = null;
    target.refreshLayout = null;
  }
}
