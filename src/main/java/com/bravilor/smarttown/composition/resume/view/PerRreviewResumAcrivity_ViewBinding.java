/*
 * Connects each @BindView field of PerRreviewResumAcrivity to its view inside the given source,
 * and clears them again on unbind. The constructor fills all 22 fields and unbind sets the same 22
 * to null, so both lists must change whenever the activity's bound fields change.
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

import com.bravilor.common.widget.CircleImageView;
import com.bravilor.smarttown.R;

public class PerRreviewResumAcrivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null marks bindings that are already
   * cleared.
   */
  private PerRreviewResumAcrivity target;

  @UiThread
  public PerRreviewResumAcrivity_ViewBinding(PerRreviewResumAcrivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.rlHeaderExit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvWorkYears = Utils.findRequiredViewAsType(source, R.id.tv_work_years, "field 'tvWorkYears'", TextView.class);
    target.tvPersonYearsold = Utils.findRequiredViewAsType(source, R.id.tv_person_yearsold, "field 'tvPersonYearsold'", TextView.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
    target.tvPersonPosition = Utils.findRequiredViewAsType(source, R.id.tv_person_position, "field 'tvPersonPosition'", TextView.class);
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    target.tvWorkMoney = Utils.findRequiredViewAsType(source, R.id.tv_work_money, "field 'tvWorkMoney'", TextView.class);
    target.tvWorkNature = Utils.findRequiredViewAsType(source, R.id.tv_work_nature, "field 'tvWorkNature'", TextView.class);
    target.tvWorkIndustry = Utils.findRequiredViewAsType(source, R.id.tv_work_industry, "field 'tvWorkIndustry'", TextView.class);
    target.tvWorkShill = Utils.findRequiredViewAsType(source, R.id.tv_work_shill, "field 'tvWorkShill'", TextView.class);
    target.tvWorkPersonDescrible = Utils.findRequiredViewAsType(source, R.id.tv_work_person_describle, "field 'tvWorkPersonDescrible'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvHeaderExit = Utils.findRequiredViewAsType(source, R.id.tv_header_exit, "field 'tvHeaderExit'", TextView.class);
    target.ivPersonHeaderIcon = Utils.findRequiredViewAsType(source, R.id.iv_person_header_icon, "field 'ivPersonHeaderIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvEmployed = Utils.findRequiredViewAsType(source, R.id.tv_employed, "field 'tvEmployed'", TextView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderHide = Utils.findRequiredViewAsType(source, R.id.tv_header_hide, "field 'tvHeaderHide'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerRreviewResumAcrivity target = this.target;
    // A second unbind call fails here instead of clearing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. Code that touches these
    // fields after unbind gets null.
    target.rlHeaderExit = null;
    target.tvSex = null;
    target.tvWorkYears = null;
    target.tvPersonYearsold = null;
    target.tvPersonPhone = null;
    target.tvPersonPosition = null;
    target.tvWorkAddress = null;
    target.tvWorkMoney = null;
    target.tvWorkNature = null;
    target.tvWorkIndustry = null;
    target.tvWorkShill = null;
    target.tvWorkPersonDescrible = null;
    target.tvEmail = null;
    target.tvHeaderExit = null;
    target.ivPersonHeaderIcon = null;
    target.tvName = null;
    target.tvCancle = null;
    target.tvEmployed = null;
    target.tvHeaderTitle = null;
    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderHide = null;
  }
}
