/*
 * Connects ComplaintsActivity's annotated fields to views in source and wires the header back area
 * to finishActivity, then undoes both in unbind. The constructor has to run before the activity
 * touches any bound field. unbind works once: a second call throws because target has already been
 * cleared.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class ComplaintsActivity_ViewBinding implements Unbinder {
  private ComplaintsActivity target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View headerBackView;

  @UiThread
  public ComplaintsActivity_ViewBinding(final ComplaintsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name when the id is missing or the view has another type,
    // so a layout that drops one of these views fails at binding time.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.tv_prombleType = Utils.findRequiredViewAsType(source, R.id.tv_prombleType, "field 'tv_prombleType'", TextView.class);
    target.et_complainsInfo = Utils.findRequiredViewAsType(source, R.id.et_complainsInfo, "field 'et_complainsInfo'", EditText.class);
    target.tv_sure_comit = Utils.findRequiredViewAsType(source, R.id.tv_sure_comit, "field 'tv_sure_comit'", TextView.class);
    target.rl_company_nature = Utils.findRequiredViewAsType(source, R.id.rl_company_nature, "field 'rl_company_nature'", RelativeLayout.class);
    target.rl_button = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'finishActivity'");
    headerBackView = view;
    // DebouncingOnClickListener ignores clicks that follow each other too closely, so one tap
    // finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above turns any later unbind into an
    // IllegalStateException.
    this.target = null;

    target.gridview = null;
    target.iv_header_back = null;
    target.tv_header_title = null;
    target.tv_prombleType = null;
    target.et_complainsInfo = null;
    target.tv_sure_comit = null;
    target.rl_company_nature = null;
    target.rl_button = null;

    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
