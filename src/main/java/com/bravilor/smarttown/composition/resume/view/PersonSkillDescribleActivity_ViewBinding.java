/*
 * Connects PersonSkillDescribleActivity's eight view fields to views found under a source view,
 * and releases them again. The constructor looks each one up by id and type; unbind can run once,
 * clearing the stored target and then every view field so the activity no longer holds the views.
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

public class PersonSkillDescribleActivity_ViewBinding implements Unbinder {
  private PersonSkillDescribleActivity target;

  @UiThread
  public PersonSkillDescribleActivity_ViewBinding(PersonSkillDescribleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderExit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'ivHeaderExit'", ImageView.class);
    target.tvHeaderExit = Utils.findRequiredViewAsType(source, R.id.tv_header_exit, "field 'tvHeaderExit'", TextView.class);
    target.rlHeaderExit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    target.etSkillEditor = Utils.findRequiredViewAsType(source, R.id.et_skill_editor, "field 'etSkillEditor'", EditText.class);
    target.tvSureSave = Utils.findRequiredViewAsType(source, R.id.tv_sure_save, "field 'tvSureSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonSkillDescribleActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderExit = null;
    target.tvHeaderExit = null;
    target.rlHeaderExit = null;
    target.etSkillEditor = null;
    target.tvSureSave = null;
  }
}
