/*
 * Connects the views of a seller cooperation form to the fields of SellerCooperationActivity and
 * later releases them. The constructor looks up each view by id under the given root, checks its
 * type and stores it in the matching target field. unbind clears the stored target and sets each
 * of those fields back to null. The constructor runs on the UI thread once the layout exists, and
 * unbind may run only once per binding.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.sellermodule.R;

public class SellerCooperationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private SellerCooperationActivity target;

  /**
   * findRequiredViewAsType throws an exception when an id is missing from source or the view is
   * not of the given class, and the quoted text names the field in the message. A layout edit that
   * drops or changes the type of any of these views therefore breaks construction.
   */
  @UiThread
  public SellerCooperationActivity_ViewBinding(SellerCooperationActivity target, View source) {
    this.target = target;

    // Some field names differ from their ids: tv_title, iv_back, tv_commit and tv_right are read
    // from tv_title_head, iv_left_head, tv_sure_comit and tv_right_head.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_left_head, "field 'iv_back'", ImageView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_sure_comit, "field 'tv_commit'", TextView.class);
    target.rlCompanyNature = Utils.findRequiredViewAsType(source, R.id.rl_company_nature, "field 'rlCompanyNature'", RelativeLayout.class);
    target.rlCampanyIndustry = Utils.findRequiredViewAsType(source, R.id.rl_campany_industry, "field 'rlCampanyIndustry'", RelativeLayout.class);
    target.rlCanpanyName = Utils.findRequiredViewAsType(source, R.id.rl_canpany_name, "field 'rlCanpanyName'", RelativeLayout.class);
    target.rlCanpanyContacts = Utils.findRequiredViewAsType(source, R.id.rl_canpany_contacts, "field 'rlCanpanyContacts'", RelativeLayout.class);
    target.rlCanpanyTell = Utils.findRequiredViewAsType(source, R.id.rl_canpany_tell, "field 'rlCanpanyTell'", RelativeLayout.class);
    target.rlCanpanyPhone = Utils.findRequiredViewAsType(source, R.id.rl_canpany_phone, "field 'rlCanpanyPhone'", RelativeLayout.class);
    target.rlCanpanyEmailbox = Utils.findRequiredViewAsType(source, R.id.rl_canpany_emailbox, "field 'rlCanpanyEmailbox'", RelativeLayout.class);
    target.rlCanpanyIdcard = Utils.findRequiredViewAsType(source, R.id.rl_canpany_idcard, "field 'rlCanpanyIdcard'", RelativeLayout.class);
    target.rlCanpanyLicense = Utils.findRequiredViewAsType(source, R.id.rl_canpany_license, "field 'rlCanpanyLicense'", RelativeLayout.class);
    target.rl_campany_categary = Utils.findRequiredViewAsType(source, R.id.rl_campany_categary, "field 'rl_campany_categary'", RelativeLayout.class);
    target.tv_company_nature = Utils.findRequiredViewAsType(source, R.id.tv_company_nature, "field 'tv_company_nature'", TextView.class);
    target.tv_campany_industry = Utils.findRequiredViewAsType(source, R.id.tv_campany_industry, "field 'tv_campany_industry'", TextView.class);
    target.tv_campany_categary = Utils.findRequiredViewAsType(source, R.id.tv_campany_categary, "field 'tv_campany_categary'", TextView.class);
    target.et_canpany_name = Utils.findRequiredViewAsType(source, R.id.et_canpany_name, "field 'et_canpany_name'", EditText.class);
    target.et_canpany_contacts = Utils.findRequiredViewAsType(source, R.id.et_canpany_contacts, "field 'et_canpany_contacts'", EditText.class);
    target.et_canpany_tell = Utils.findRequiredViewAsType(source, R.id.et_canpany_tell, "field 'et_canpany_tell'", EditText.class);
    target.et_canpany_mail = Utils.findRequiredViewAsType(source, R.id.et_canpany_mail, "field 'et_canpany_mail'", EditText.class);
    target.et_personId = Utils.findRequiredViewAsType(source, R.id.et_personId, "field 'et_personId'", EditText.class);
    target.iv_yingye = Utils.findRequiredViewAsType(source, R.id.iv_yingye, "field 'iv_yingye'", ImageView.class);
    target.iv_canpany = Utils.findRequiredViewAsType(source, R.id.iv_canpany, "field 'iv_canpany'", ImageView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.rl_msg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rl_msg'", RelativeLayout.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right_head, "field 'tv_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerCooperationActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above catches any later
    // call even though the local copy is still used below.
    this.target = null;

    // Setting each field to null drops the activity's references to these views, and any later use
    // of them fails with a NullPointerException instead of touching a detached view.
    target.tv_title = null;
    target.iv_back = null;
    target.tv_commit = null;
    target.rlCompanyNature = null;
    target.rlCampanyIndustry = null;
    target.rlCanpanyName = null;
    target.rlCanpanyContacts = null;
    target.rlCanpanyTell = null;
    target.rlCanpanyPhone = null;
    target.rlCanpanyEmailbox = null;
    target.rlCanpanyIdcard = null;
    target.rlCanpanyLicense = null;
    target.rl_campany_categary = null;
    target.tv_company_nature = null;
    target.tv_campany_industry = null;
    target.tv_campany_categary = null;
    target.et_canpany_name = null;
    target.et_canpany_contacts = null;
    target.et_canpany_tell = null;
    target.et_canpany_mail = null;
    target.et_personId = null;
    target.iv_yingye = null;
    target.iv_canpany = null;
    target.et_address = null;
    target.rl_msg = null;
    target.tv_msg = null;
    target.tv_right = null;
  }
}
