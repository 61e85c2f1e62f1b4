/*
 * Connects the fragment's seven view fields to the views of an inflated layout, and disconnects
 * them again. The constructor looks each view up by id and assigns it straight to the fragment's
 * package-visible fields. unbind reverses this by nulling those fields, and it can run only once
 * for each binding.
 */
package com.bravilor.smarttown.sellermodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.sellermodule.R;

public class OffLineCommodityFragment_ViewBinding implements Unbinder {
  private OffLineCommodityFragment target;

  /**
   * Each lookup fails when the id is absent or the view has a different type, and the quoted field
   * name appears in the error. A layout missing any of these views therefore fails at bind time,
   * not at first use.
   */
  @UiThread
  public OffLineCommodityFragment_ViewBinding(OffLineCommodityFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView_commodityManager, "field 'listView'", ListView.class);
    target.tv_addCommodity = Utils.findRequiredViewAsType(source, R.id.tv_addCommodity_commodityManager, "field 'tv_addCommodity'", TextView.class);
    target.tv_allSelected = Utils.findRequiredViewAsType(source, R.id.tv_allSelected_commodityManager, "field 'tv_allSelected'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state_commodityManager, "field 'tv_state'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete_commodityManager, "field 'tv_delete'", TextView.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit_commodityManager, "field 'll_edit'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh_commodityManager, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Drops the stored target before clearing the fields, so a second call finds null and throws.
   * Afterwards the fragment's view fields are null, and code that touches them fails.
   */
  @Override
  @CallSuper
  public void unbind() {
    OffLineCommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tv_addCommodity = null;
    target.tv_allSelected = null;
    target.tv_state = null;
    target.tv_delete = null;
    target.ll_edit = null;
    target.refreshLayout = null;
  }
}
