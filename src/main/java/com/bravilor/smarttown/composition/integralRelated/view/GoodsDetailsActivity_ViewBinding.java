/*
 * Wires GoodsDetailsActivity to its layout. The title TextView is stored into tv_title, and the
 * back arrow gets a debouncing click listener that forwards to onClickEvent. backView keeps the
 * arrow so unbind can detach its listener; unbind clears both and may run only once.
 */
package com.bravilor.smarttown.composition.integralRelated.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity activity;

  private View backView;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_titleCommon, "field 'tv_title'", TextView.class);
    // findRequiredView throws if the id is missing, so a layout without the back arrow fails at
    // bind time rather than on first click.
    view = Utils.findRequiredView(source, R.id.iv_left_titleCommon, "method 'onClickEvent'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_title = null;

    // Removing the listener drops the view's hold on the anonymous class, which holds the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
