/*
 * Connects SellerTrainDetailsActivity's seventeen view fields to views under a given layout root
 * and later disconnects them. The constructor resolves each id in source and stores the view in
 * the matching target field. unbind nulls the same fields and drops the target, so it succeeds
 * only once per binding.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.sellermodule.R;

import com.bravilor.smarttown.customerview.PileLayout;

public class SellerTrainDetailsActivity_ViewBinding implements Unbinder {
  private SellerTrainDetailsActivity target;

  @UiThread
  public SellerTrainDetailsActivity_ViewBinding(SellerTrainDetailsActivity target, View source) {
    // The target is kept only so unbind can reach its fields to clear them.
    this.target = target;

    // The activity declares these fields with R2 ids, while the lookups here use the R ids of the
    // same names. Each id must exist in source with a compatible type, or the call throws an error
    // that names the quoted field.
    target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderExit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'ivHeaderExit'", ImageView.class);
    target.rlHeaderExit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    target.tvSignUpCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_count, "field 'tvSignUpCount'", TextView.class);
    // llGroup must be a PileLayout, the container that loadGroupAvatars fills with avatar images.
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", PileLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTell = Utils.findRequiredViewAsType(source, R.id.tv_tell, "field 'tvTell'", TextView.class);
    target.tvZhuban = Utils.findRequiredViewAsType(source, R.id.tv_zhuban, "field 'tvZhuban'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerTrainDetailsActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so after this any of those
    // fields reads as null in the activity.
    target.tvSignUp = null;
    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderExit = null;
    target.rlHeaderExit = null;
    target.tvSignUpCount = null;
    target.llGroup = null;
    target.tvTitle = null;
    target.tvTeacher = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvMoney = null;
    target.tvTell = null;
    target.tvZhuban = null;
    target.ivPhoto = null;
    target.tvDetails = null;
  }
}
