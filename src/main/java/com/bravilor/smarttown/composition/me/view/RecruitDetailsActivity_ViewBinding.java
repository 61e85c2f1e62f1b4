/*
 * Connects a RecruitDetailsActivity to the views of its layout, then releases them. The
 * constructor looks up each view under source by resource id, checks it against the field's type
 * and stores it straight into the activity's field. unbind reverses this by clearing the same
 * fields. The constructor must run before unbind, and unbind works only once per instance.
 */
package com.bravilor.smarttown.composition.me.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class RecruitDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbind. Null means the bindings were already cleared.
   */
  private RecruitDetailsActivity target;

  /**
   * Every lookup is required. If an id is missing under source, or the view has a different type,
   * ButterKnife throws, and the "field '...'" string tells which field failed. Values are written
   * directly into the activity, so those fields cannot be private there.
   */
  @UiThread
  public RecruitDetailsActivity_ViewBinding(RecruitDetailsActivity target, View source) {
    this.target = target;

    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderExit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'ivHeaderExit'", ImageView.class);
    target.tvHeaderExit = Utils.findRequiredViewAsType(source, R.id.tv_header_exit, "field 'tvHeaderExit'", TextView.class);
    target.rlHeaderExit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvPositionType = Utils.findRequiredViewAsType(source, R.id.tv_position_type, "field 'tvPositionType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    target.tvWorkXueli = Utils.findRequiredViewAsType(source, R.id.tv_work_xueli, "field 'tvWorkXueli'", TextView.class);
    target.tvWorkDate = Utils.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tvWorkDate'", TextView.class);
    target.tvWorkLocation = Utils.findRequiredViewAsType(source, R.id.tv_work_location, "field 'tvWorkLocation'", TextView.class);
    target.tvWorkIntent = Utils.findRequiredViewAsType(source, R.id.tv_work_intent, "field 'tvWorkIntent'", TextView.class);
    target.tvLinkName = Utils.findRequiredViewAsType(source, R.id.tv_linkName, "field 'tvLinkName'", TextView.class);
    target.tvLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_linkphone, "field 'tvLinkphone'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.cbCollection = Utils.findRequiredViewAsType(source, R.id.cb_collection, "field 'cbCollection'", CheckBox.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.tvDelver = Utils.findRequiredViewAsType(source, R.id.tv_delver, "field 'tvDelver'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the member before clearing anything. A second call then
    // finds null and throws instead of clearing twice.
    RecruitDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor assigned, so the activity stops holding its views. Any
    // field added to the constructor must also be cleared here, or the activity keeps a reference
    // to that view.
    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderExit = null;
    target.tvHeaderExit = null;
    target.rlHeaderExit = null;
    target.tvPositionName = null;
    target.tvPositionType = null;
    target.tvMoney = null;
    target.tvWorkAddress = null;
    target.tvWorkXueli = null;
    target.tvWorkDate = null;
    target.tvWorkLocation = null;
    target.tvWorkIntent = null;
    target.tvLinkName = null;
    target.tvLinkphone = null;
    target.ivCall = null;
    target.cbCollection = null;
    target.llCollection = null;
    target.tvDelver = null;
  }
}
