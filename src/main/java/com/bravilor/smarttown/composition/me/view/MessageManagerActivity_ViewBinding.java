/*
 * Binds MessageManagerActivity's six view fields to the layout and wires the back arrow to
 * onClickEvent. The arrow is looked up once and serves both as the iv_back field and as the click
 * source. unbind nulls the fields, removes that click listener, and throws if it is called again.
 */
package com.bravilor.smarttown.composition.me.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class MessageManagerActivity_ViewBinding implements Unbinder {
  private MessageManagerActivity target;

  /**
   * Kept only so unbind can detach the listener from the arrow.
   */
  private View backView;

  @UiThread
  public MessageManagerActivity_ViewBinding(final MessageManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView then checks that the view is an
    // ImageView, and the quoted text names the field and method in any error.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "field 'iv_back' and method 'onClickEvent'");
    target.iv_back = Utils.castView(view, R.id.iv_header_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onClickEvent can switch on its id.
        target.onClickEvent(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_title'", TextView.class);
    target.switch_messageNotification = Utils.findRequiredViewAsType(source, R.id.switch_messageNotification_messageManager, "field 'switch_messageNotification'", Switch.class);
    // The id is used exactly as the layout declares it; renaming either side breaks the lookup at
    // run time.
    target.switch_voiceSetting = Utils.findRequiredViewAsType(source, R.id.switch_voiceSetting_massageManager, "field 'switch_voiceSetting'", Switch.class);
    target.switch_shakeSetting = Utils.findRequiredViewAsType(source, R.id.switch_shakeSetting_messageManager, "field 'switch_shakeSetting'", Switch.class);
    target.llSeting = Utils.findRequiredViewAsType(source, R.id.ll_seting, "field 'llSeting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.switch_messageNotification = null;
    target.switch_voiceSetting = null;
    target.switch_shakeSetting = null;
    target.llSeting = null;

    // Removes the debounced listener so it no longer references the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
