/*
 * Connects a HistoryFeedbackAdapter.MyViewHolder to its row view. The constructor looks up the
 * reply, theme and time text views by id, and unbind clears those three fields. A missing view, or
 * one of the wrong type, makes findRequiredViewAsType throw with the field name in the message.
 */
package com.bravilor.smarttown.composition.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class HistoryFeedbackAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HistoryFeedbackAdapter.MyViewHolder target;

  @UiThread
  public HistoryFeedbackAdapter$MyViewHolder_ViewBinding(HistoryFeedbackAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply_feedbackHistory, "field 'tv_reply'", TextView.class);
    target.tv_theme = Utils.findRequiredViewAsType(source, R.id.tv_theme_feedbackHistory, "field 'tv_theme'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time_feedbackHistory, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFeedbackAdapter.MyViewHolder target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_reply = null;
    target.tv_theme = null;
    target.tv_time = null;
  }
}
