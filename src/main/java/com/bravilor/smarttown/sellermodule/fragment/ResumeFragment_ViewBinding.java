/*
 * Connects ResumeFragment's six view fields to views in an inflated layout and clears them again.
 * The constructor assigns each field by its id. unbind sets all six back to null and is allowed
 * once per binding.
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

public class ResumeFragment_ViewBinding implements Unbinder {
  private ResumeFragment target;

  /**
   * Call on the UI thread. A missing id or a view of another class throws, and the message names
   * the quoted field.
   */
  @UiThread
  public ResumeFragment_ViewBinding(ResumeFragment target, View source) {
    this.target = target;

    target.tvResumeUnread = Utils.findRequiredViewAsType(source, R.id.tv_resume_unread, "field 'tvResumeUnread'", TextView.class);
    target.tvResumeRead = Utils.findRequiredViewAsType(source, R.id.tv_resume_read, "field 'tvResumeRead'", TextView.class);
    target.lvResumeListview = Utils.findRequiredViewAsType(source, R.id.lv_resume_listview, "field 'lvResumeListview'", ListView.class);
    target.ivResumUnread = Utils.findRequiredViewAsType(source, R.id.iv_resum_unread, "field 'ivResumUnread'", ImageView.class);
    target.ivResumeRead = Utils.findRequiredViewAsType(source, R.id.iv_resume_read, "field 'ivResumeRead'", ImageView.class);
    target.rlAllSelectedAndDelete = Utils.findRequiredViewAsType(source, R.id.rl_all_selectedAndDelete, "field 'rlAllSelectedAndDelete'", RelativeLayout.class);
  }

  /**
   * Nulls target first, so a repeated call throws IllegalStateException instead of clearing the
   * fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResumeUnread = null;
    target.tvResumeRead = null;
    target.lvResumeListview = null;
    target.ivResumUnread = null;
    target.ivResumeRead = null;
    target.rlAllSelectedAndDelete = null;
  }
}
