/*
 * Connects MyResumeActivity's annotated view fields to the views found under a given root view,
 * and clears them again. The constructor looks up every field. unbind sets them back to null and
 * may be called only once.
 */
package com.bravilor.smarttown.composition.resume.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class MyResumeActivity_ViewBinding implements Unbinder {
  private MyResumeActivity target;

  @UiThread
  public MyResumeActivity_ViewBinding(MyResumeActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different type.
    // Every field is filled before the activity can use it.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderExit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'ivHeaderExit'", ImageView.class);
    target.tvHeaderExit = Utils.findRequiredViewAsType(source, R.id.tv_header_exit, "field 'tvHeaderExit'", TextView.class);
    target.rlHeaderExit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    target.rlMyResumeInfo = Utils.findRequiredViewAsType(source, R.id.rl_my_resume_info, "field 'rlMyResumeInfo'", RelativeLayout.class);
    target.rlMyResumeIntention = Utils.findRequiredViewAsType(source, R.id.rl_my_resume_intention, "field 'rlMyResumeIntention'", RelativeLayout.class);
    target.rlMyResumeSkill = Utils.findRequiredViewAsType(source, R.id.rl_my_resume_skill, "field 'rlMyResumeSkill'", RelativeLayout.class);
    target.rlMyResumeDescrible = Utils.findRequiredViewAsType(source, R.id.rl_my_resume_describle, "field 'rlMyResumeDescrible'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResumeActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No click listeners are removed here, because this binding sets none. The activity attaches
    // its own.
    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderExit = null;
    target.tvHeaderExit = null;
    target.rlHeaderExit = null;
    target.rlMyResumeInfo = null;
    target.rlMyResumeIntention = null;
    target.rlMyResumeSkill = null;
    target.rlMyResumeDescrible = null;
  }
}
