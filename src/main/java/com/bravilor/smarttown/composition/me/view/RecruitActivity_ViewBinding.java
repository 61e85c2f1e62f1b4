/*
 * Connects RecruitActivity's annotated fields to views found under a given layout root, and clears
 * them again later. The constructor fills thirteen view fields and attaches one debounced
 * listener, on the header exit container, that calls doEdit. The remaining click handlers are
 * attached in the activity's own code. unbind then reverses the field assignments and detaches
 * that one listener.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.R;

public class RecruitActivity_ViewBinding implements Unbinder {
  private RecruitActivity target;

  /**
   * Kept only so that unbind can remove the doEdit listener.
   */
  private View viewHeaderExit;

  @UiThread
  public RecruitActivity_ViewBinding(final RecruitActivity target, View source) {
    this.target = target;

    View view;
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    target.iv_header_exit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'iv_header_exit'", ImageView.class);
    target.tv_header_exit = Utils.findRequiredViewAsType(source, R.id.tv_header_exit, "field 'tv_header_exit'", TextView.class);
    target.lv_recruiList = Utils.findRequiredViewAsType(source, R.id.lv_recruiList, "field 'lv_recruiList'", ListView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    // rl_header_exit serves both as a field and as a click target. The view is looked up once,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_header_exit, "field 'rlHeaderExit' and method 'doEdit'");
    target.rlHeaderExit = Utils.castView(view, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    viewHeaderExit = view;
    // The debouncing listener collapses near-simultaneous repeat clicks, so a quick double tap
    // does not toggle edit mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doEdit();
      }
    });
    target.rlAllSelectedAndDelete = Utils.findRequiredViewAsType(source, R.id.rl_all_selectedAndDelete, "field 'rlAllSelectedAndDelete'", RelativeLayout.class);
    target.btnRecruit = Utils.findRequiredViewAsType(source, R.id.btn_recruit, "field 'btnRecruit'", TextView.class);
    target.rlRecruit = Utils.findRequiredViewAsType(source, R.id.rl_recruit, "field 'rlRecruit'", RelativeLayout.class);
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header_title = null;
    target.iv_header_back = null;
    target.iv_header_exit = null;
    target.tv_header_exit = null;
    target.lv_recruiList = null;
    target.smartRefresh = null;
    target.rlHeaderBack = null;
    target.rlHeaderExit = null;
    target.rlAllSelectedAndDelete = null;
    target.btnRecruit = null;
    target.rlRecruit = null;
    target.tvAllSelect = null;
    target.tvDelete = null;

    viewHeaderExit.setOnClickListener(null);
    viewHeaderExit = null;
  }
}
