/*
 * Fills each of CollectionActivity's eleven view fields from the source view by id and type, and
 * clears them again in unbind. No click listeners are attached here, because CollectionActivity
 * wires its own in bindListeners and initListView.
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

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type. The message names the
    // field, so a layout mismatch fails at binding time rather than on first use.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderExit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'ivHeaderExit'", ImageView.class);
    target.tvHeaderExit = Utils.findRequiredViewAsType(source, R.id.tv_header_exit, "field 'tvHeaderExit'", TextView.class);
    target.rlHeaderExit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    target.lvCollectionListview = Utils.findRequiredViewAsType(source, R.id.lv_collectionListview, "field 'lvCollectionListview'", ListView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.rlAllSelectedAndDelete = Utils.findRequiredViewAsType(source, R.id.rl_all_selectedAndDelete, "field 'rlAllSelectedAndDelete'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views once the bindings are
    // cleared.
    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderExit = null;
    target.tvHeaderExit = null;
    target.rlHeaderExit = null;
    target.lvCollectionListview = null;
    target.smartRefresh = null;
    target.tvAllSelect = null;
    target.tvDelete = null;
    target.rlAllSelectedAndDelete = null;
  }
}
