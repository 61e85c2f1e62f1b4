/*
 * Connects the twenty-four views of the person-info layout to the matching fields of
 * PersonInfoActivity and later releases them. The constructor looks up each id under the supplied
 * root view and casts it to the field's declared type. unbind sets every one of those fields back
 * to null and drops the target, so the activity stops referencing the view tree.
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
import com.bravilor.common.widget.CircleImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and clearing it first is what makes a second
   * unbind detectable.
   */
  private PersonInfoActivity target;

  /**
   * This must run on the UI thread once the layout exists under source, because every lookup needs
   * the inflated views to be present.
   */
  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of an incompatible type throws, and the
    // quoted field name ends up in the message.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderExit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'ivHeaderExit'", ImageView.class);
    target.tvHeaderExit = Utils.findRequiredViewAsType(source, R.id.tv_header_exit, "field 'tvHeaderExit'", TextView.class);
    target.rlHeaderExit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    // The avatar is looked up as CircleImageView, so the layout must place that widget at iv_photo
    // rather than a plain ImageView.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    target.rlMyIconHeader = Utils.findRequiredViewAsType(source, R.id.rl_my_icon_header, "field 'rlMyIconHeader'", RelativeLayout.class);
    target.rlCampanyIndustry = Utils.findRequiredViewAsType(source, R.id.rl_campany_industry, "field 'rlCampanyIndustry'", RelativeLayout.class);
    target.tvMyInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_my_info_sex, "field 'tvMyInfoSex'", TextView.class);
    target.rlMyInfoSex = Utils.findRequiredViewAsType(source, R.id.rl_my_info_sex, "field 'rlMyInfoSex'", RelativeLayout.class);
    target.tvMyInfoDate = Utils.findRequiredViewAsType(source, R.id.tv_my_info_date, "field 'tvMyInfoDate'", TextView.class);
    target.rlMyInfoDate = Utils.findRequiredViewAsType(source, R.id.rl_my_info_date, "field 'rlMyInfoDate'", RelativeLayout.class);
    target.rlMyInfoWorkYears = Utils.findRequiredViewAsType(source, R.id.rl_my_info_work_years, "field 'rlMyInfoWorkYears'", RelativeLayout.class);
    target.rlCanpanyTell = Utils.findRequiredViewAsType(source, R.id.rl_canpany_tell, "field 'rlCanpanyTell'", RelativeLayout.class);
    target.rlCanpanyPhone = Utils.findRequiredViewAsType(source, R.id.rl_canpany_phone, "field 'rlCanpanyPhone'", RelativeLayout.class);
    target.tvSureSave = Utils.findRequiredViewAsType(source, R.id.tv_sure_save, "field 'tvSureSave'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvWorkYears = Utils.findRequiredViewAsType(source, R.id.tv_work_years, "field 'tvWorkYears'", TextView.class);
    target.ivWorkYears = Utils.findRequiredViewAsType(source, R.id.iv_work_years, "field 'ivWorkYears'", ImageView.class);
    target.ivMyInfoDate = Utils.findRequiredViewAsType(source, R.id.iv_my_info_date, "field 'ivMyInfoDate'", ImageView.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
    target.etPersonLinkPhone = Utils.findRequiredViewAsType(source, R.id.et_person_link_phone, "field 'etPersonLinkPhone'", EditText.class);
    target.etPersonEmail = Utils.findRequiredViewAsType(source, R.id.et_person_email, "field 'etPersonEmail'", EditText.class);
  }

  /**
   * Calling unbind twice throws IllegalStateException instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that touches these fields sees null, so view access must not
    // outlive unbind.
    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderExit = null;
    target.tvHeaderExit = null;
    target.rlHeaderExit = null;
    target.ivPhoto = null;
    target.rlMyIconHeader = null;
    target.rlCampanyIndustry = null;
    target.tvMyInfoSex = null;
    target.rlMyInfoSex = null;
    target.tvMyInfoDate = null;
    target.rlMyInfoDate = null;
    target.rlMyInfoWorkYears = null;
    target.rlCanpanyTell = null;
    target.rlCanpanyPhone = null;
    target.tvSureSave = null;
    target.ivSex = null;
    target.tvWorkYears = null;
    target.ivWorkYears = null;
    target.ivMyInfoDate = null;
    target.etPersonName = null;
    target.etPersonLinkPhone = null;
    target.etPersonEmail = null;
  }
}
