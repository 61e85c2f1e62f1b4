/*
 * Connects each @BindView field of PersonIntentActivity to its view in a layout and clears those
 * fields again. The constructor looks up every view by its id and assigns it to the activity's
 * field, and unbind later sets those fields back to null. A binding can only be cleared once,
 * because unbind drops its reference to the activity on the first call.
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

public class PersonIntentActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as already cleared.
   */
  private PersonIntentActivity target;

  /**
   * Looks up each view under the given source view by its resource id and casts it to the field's
   * type. A view that is missing or has another type makes the lookup fail, and the string
   * argument names the field in that failure.
   */
  @UiThread
  public PersonIntentActivity_ViewBinding(PersonIntentActivity target, View source) {
    this.target = target;

    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderExit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'ivHeaderExit'", ImageView.class);
    target.tvHeaderExit = Utils.findRequiredViewAsType(source, R.id.tv_header_exit, "field 'tvHeaderExit'", TextView.class);
    target.rlHeaderExit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    target.ivPosition = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'ivPosition'", ImageView.class);
    target.tvMyIntentPosition = Utils.findRequiredViewAsType(source, R.id.tv_my_intent_position, "field 'tvMyIntentPosition'", TextView.class);
    target.rlIntentPosition = Utils.findRequiredViewAsType(source, R.id.rl_intent_position, "field 'rlIntentPosition'", RelativeLayout.class);
    target.ivWorkAddress = Utils.findRequiredViewAsType(source, R.id.iv_work_address, "field 'ivWorkAddress'", ImageView.class);
    target.tvMyIntentAddress = Utils.findRequiredViewAsType(source, R.id.tv_my_intent_address, "field 'tvMyIntentAddress'", TextView.class);
    target.rlMyIntentWorkAddress = Utils.findRequiredViewAsType(source, R.id.rl_my_intent_work_address, "field 'rlMyIntentWorkAddress'", RelativeLayout.class);
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    target.tvMyIntentMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_intent_money, "field 'tvMyIntentMoney'", TextView.class);
    target.rlMyIntentMoney = Utils.findRequiredViewAsType(source, R.id.rl_my_intent_money, "field 'rlMyIntentMoney'", RelativeLayout.class);
    target.ivWorkNature = Utils.findRequiredViewAsType(source, R.id.iv_work_nature, "field 'ivWorkNature'", ImageView.class);
    target.tvMyWorkNature = Utils.findRequiredViewAsType(source, R.id.tv_my_work_nature, "field 'tvMyWorkNature'", TextView.class);
    target.rlMyIntentWorkNature = Utils.findRequiredViewAsType(source, R.id.rl_my_intent_work_nature, "field 'rlMyIntentWorkNature'", RelativeLayout.class);
    target.ivIntentIndustry = Utils.findRequiredViewAsType(source, R.id.iv_intent_industry, "field 'ivIntentIndustry'", ImageView.class);
    target.tvMyIntentIndustry = Utils.findRequiredViewAsType(source, R.id.tv_my_intent_industry, "field 'tvMyIntentIndustry'", TextView.class);
    target.rlMyIntentIndustry = Utils.findRequiredViewAsType(source, R.id.rl_my_intent_industry, "field 'rlMyIntentIndustry'", RelativeLayout.class);
    target.tvSureSave = Utils.findRequiredViewAsType(source, R.id.tv_sure_save, "field 'tvSureSave'", TextView.class);
    target.etPositionName = Utils.findRequiredViewAsType(source, R.id.et_position_name, "field 'etPositionName'", EditText.class);
    // pop_top is declared as a plain View, so it is looked up without a type cast.
    target.pop_top = Utils.findRequiredView(source, R.id.pop_top, "field 'pop_top'");
  }

  /**
   * Clears the stored activity reference before nulling the fields, so a second call throws
   * IllegalStateException instead of clearing the fields again. Afterwards the activity holds no
   * references to the bound views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonIntentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderExit = null;
    target.tvHeaderExit = null;
    target.rlHeaderExit = null;
    target.ivPosition = null;
    target.tvMyIntentPosition = null;
    target.rlIntentPosition = null;
    target.ivWorkAddress = null;
    target.tvMyIntentAddress = null;
    target.rlMyIntentWorkAddress = null;
    target.ivMoney = null;
    target.tvMyIntentMoney = null;
    target.rlMyIntentMoney = null;
    target.ivWorkNature = null;
    target.tvMyWorkNature = null;
    target.rlMyIntentWorkNature = null;
    target.ivIntentIndustry = null;
    target.tvMyIntentIndustry = null;
    target.rlMyIntentIndustry = null;
    target.tvSureSave = null;
    target.etPositionName = null;
    target.pop_top = null;
  }
}
