/*
 * Connects ProductHomeActivity's seven view fields to views found by id in the given source view,
 * and sends clicks on the header back area to finishActivity. Each lookup uses ButterKnife's
 * required-view helpers, which throw if the view is absent or has another type. unbind nulls the
 * fields, removes the click listener and may run only once.
 */
package com.bravilor.smarttown.composition.socialserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class ProductHomeActivity_ViewBinding implements Unbinder {
  private ProductHomeActivity target;

  /**
   * Kept so that unbind can take the click listener off the back area.
   */
  private View headerBackView;

  @UiThread
  public ProductHomeActivity_ViewBinding(final ProductHomeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_notice_content = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tv_notice_content'", TextView.class);
    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_notive_tip = Utils.findRequiredViewAsType(source, R.id.tv_notive_tip, "field 'tv_notive_tip'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'finishActivity'");
    headerBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not call finishActivity twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductHomeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_notice_content = null;
    target.iv_header_back = null;
    target.tv_header_title = null;
    target.tv_title = null;
    target.tv_notive_tip = null;
    target.tv_time = null;
    target.iv_content = null;

    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
