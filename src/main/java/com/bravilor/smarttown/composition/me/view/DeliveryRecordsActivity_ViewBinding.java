/*
 * Connects DeliveryRecordsActivity's view fields to the inflated layout and releases them again.
 * The constructor looks up eleven views by id in the source view and writes them straight into the
 * activity's package-visible fields, so the names and types here must match the @BindView
 * declarations there. unbind clears the same eleven fields and may run only once per instance.
 */
package com.bravilor.smarttown.composition.me.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.R;

public class DeliveryRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; once it is null, the binding counts as cleared.
   */
  private DeliveryRecordsActivity target;

  @UiThread
  public DeliveryRecordsActivity_ViewBinding(DeliveryRecordsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderExit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'ivHeaderExit'", ImageView.class);
    target.tvHeaderExit = Utils.findRequiredViewAsType(source, R.id.tv_header_exit, "field 'tvHeaderExit'", TextView.class);
    target.rlHeaderExit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    target.lvDeliverListview = Utils.findRequiredViewAsType(source, R.id.lv_deliverListview, "field 'lvDeliverListview'", ListView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.rlAllSelectedAndDelete = Utils.findRequiredViewAsType(source, R.id.rl_all_selectedAndDelete, "field 'rlAllSelectedAndDelete'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryRecordsActivity target = this.target;
    // A second unbind fails loudly instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding no longer keeps the activity reachable.
    this.target = null;

    // Nulls every bound field so the activity stops holding its views; any later access to them
    // sees null.
    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderExit = null;
    target.tvHeaderExit = null;
    target.rlHeaderExit = null;
    target.lvDeliverListview = null;
    target.smartRefresh = null;
    target.tvAllSelect = null;
    target.tvDelete = null;
    target.rlAllSelectedAndDelete = null;
  }
}
