/*
 * Binds PositionFragment's nine view fields to views of an inflated layout and releases them
 * again. The constructor looks up each view by id and assigns it to the matching field. unbind
 * nulls all of those fields and may run only once per binding.
 */
package com.bravilor.smarttown.sellermodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.sellermodule.R;

public class PositionFragment_ViewBinding implements Unbinder {
  private PositionFragment target;

  /**
   * Must run on the UI thread. Each lookup throws if the id is absent from source or the view has
   * a different class, and the quoted field name appears in that error message.
   */
  @UiThread
  public PositionFragment_ViewBinding(PositionFragment target, View source) {
    this.target = target;

    target.tvReleaseDone = Utils.findRequiredViewAsType(source, R.id.tv_release_done, "field 'tvReleaseDone'", TextView.class);
    target.tvReleaseUndone = Utils.findRequiredViewAsType(source, R.id.tv_release_undone, "field 'tvReleaseUndone'", TextView.class);
    target.tvDrafts = Utils.findRequiredViewAsType(source, R.id.tv_drafts, "field 'tvDrafts'", TextView.class);
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    target.tvReleasePosition = Utils.findRequiredViewAsType(source, R.id.tv_release_position, "field 'tvReleasePosition'", TextView.class);
    target.ivReleaseDone = Utils.findRequiredViewAsType(source, R.id.iv_release_done, "field 'ivReleaseDone'", ImageView.class);
    target.ivReleaseUndone = Utils.findRequiredViewAsType(source, R.id.iv_release_undone, "field 'ivReleaseUndone'", ImageView.class);
    target.ivDrafts = Utils.findRequiredViewAsType(source, R.id.iv_drafts, "field 'ivDrafts'", ImageView.class);
    target.rlAllSelectedAndDelete = Utils.findRequiredViewAsType(source, R.id.rl_all_selectedAndDelete, "field 'rlAllSelectedAndDelete'", RelativeLayout.class);
  }

  /**
   * target is cleared before the fields, so a second call finds it null and throws
   * IllegalStateException. Nulling the fields stops the fragment from holding the destroyed view
   * hierarchy.
   */
  @Override
  @CallSuper
  public void unbind() {
    PositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReleaseDone = null;
    target.tvReleaseUndone = null;
    target.tvDrafts = null;
    target.lvListview = null;
    target.tvReleasePosition = null;
    target.ivReleaseDone = null;
    target.ivReleaseUndone = null;
    target.ivDrafts = null;
    target.rlAllSelectedAndDelete = null;
  }
}
