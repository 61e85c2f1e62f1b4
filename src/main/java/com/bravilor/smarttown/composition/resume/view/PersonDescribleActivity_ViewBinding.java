/*
 * Connects the views of an activity's layout to its fields and later releases them. The
 * constructor looks up eight views by id under the given root view, casts each one to the field's
 * type and stores it on the target. unbind nulls the same fields, so the activity no longer holds
 * the view tree.
 */
package com.bravilor.smarttown.composition.resume.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class PersonDescribleActivity_ViewBinding implements Unbinder {
  /**
   * This is held only between construction and unbind and is null afterwards, which is how a
   * second unbind is detected.
   */
  private PersonDescribleActivity target;

  @UiThread
  public PersonDescribleActivity_ViewBinding(PersonDescribleActivity target, View source) {
    this.target = target;

    // Each lookup is required: an absent id or a view of another type raises an exception whose
    // message carries the quoted field name.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderExit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'ivHeaderExit'", ImageView.class);
    target.tvHeaderExit = Utils.findRequiredViewAsType(source, R.id.tv_header_exit, "field 'tvHeaderExit'", TextView.class);
    target.rlHeaderExit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    target.etEditor = Utils.findRequiredViewAsType(source, R.id.et_editor, "field 'etEditor'", EditText.class);
    target.tvSureSave = Utils.findRequiredViewAsType(source, R.id.tv_sure_save, "field 'tvSureSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDescribleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderExit = null;
    target.tvHeaderExit = null;
    target.rlHeaderExit = null;
    target.etEditor = null;
    target.tvSureSave = null;
  }
}
