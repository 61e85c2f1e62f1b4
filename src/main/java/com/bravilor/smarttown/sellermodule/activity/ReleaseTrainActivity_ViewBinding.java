/*
 * Connects each view field of ReleaseTrainActivity to the view with the matching id found under a
 * source view, then clears those fields again on unbind. The constructor looks each field up with
 * Utils.findRequiredViewAsType, whose description string names the field if the view is missing or
 * of the wrong type. unbind drops the activity reference first and then nulls every bound field,
 * so it can run only once.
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

public class ReleaseTrainActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null here marks the bindings as already cleared.
   */
  private ReleaseTrainActivity target;

  @UiThread
  public ReleaseTrainActivity_ViewBinding(ReleaseTrainActivity target, View source) {
    this.target = target;

    // Each line matches one @BindView field of the activity by id and type; adding or removing a
    // bound field means changing both this block and unbind to match.
    target.tvSureComit = Utils.findRequiredViewAsType(source, R.id.tv_sure_comit, "field 'tvSureComit'", TextView.class);
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderExit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'ivHeaderExit'", ImageView.class);
    target.rlHeaderExit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    target.etTrainTitle = Utils.findRequiredViewAsType(source, R.id.et_train_title, "field 'etTrainTitle'", EditText.class);
    target.rlTrainTitle = Utils.findRequiredViewAsType(source, R.id.rl_train_title, "field 'rlTrainTitle'", RelativeLayout.class);
    target.ivTrainPhoto = Utils.findRequiredViewAsType(source, R.id.iv_train_photo, "field 'ivTrainPhoto'", ImageView.class);
    target.rlTrainPicture = Utils.findRequiredViewAsType(source, R.id.rl_train_picture, "field 'rlTrainPicture'", RelativeLayout.class);
    target.rlTrainStartTime = Utils.findRequiredViewAsType(source, R.id.rl_train_start_time, "field 'rlTrainStartTime'", RelativeLayout.class);
    target.rlTrainEndTime = Utils.findRequiredViewAsType(source, R.id.rl_train_end_time, "field 'rlTrainEndTime'", RelativeLayout.class);
    target.etTrainZhuban = Utils.findRequiredViewAsType(source, R.id.et_train_zhuban, "field 'etTrainZhuban'", EditText.class);
    target.rlTrainAddress = Utils.findRequiredViewAsType(source, R.id.rl_train_address, "field 'rlTrainAddress'", RelativeLayout.class);
    target.etTrainTeacher = Utils.findRequiredViewAsType(source, R.id.et_train_teacher, "field 'etTrainTeacher'", EditText.class);
    target.rlTrainContext = Utils.findRequiredViewAsType(source, R.id.rl_train_context, "field 'rlTrainContext'", RelativeLayout.class);
    target.etTrainMoney = Utils.findRequiredViewAsType(source, R.id.et_train_money, "field 'etTrainMoney'", EditText.class);
    target.rlTrainTeacher = Utils.findRequiredViewAsType(source, R.id.rl_train_teacher, "field 'rlTrainTeacher'", RelativeLayout.class);
    target.etTrainTell = Utils.findRequiredViewAsType(source, R.id.et_train_tell, "field 'etTrainTell'", EditText.class);
    target.rlTrainPhone = Utils.findRequiredViewAsType(source, R.id.rl_train_phone, "field 'rlTrainPhone'", RelativeLayout.class);
    target.rlTrainMoney = Utils.findRequiredViewAsType(source, R.id.rl_train_money, "field 'rlTrainMoney'", RelativeLayout.class);
    target.etTrainAddress = Utils.findRequiredViewAsType(source, R.id.et_train_address, "field 'etTrainAddress'", EditText.class);
    target.rlTrainDate = Utils.findRequiredViewAsType(source, R.id.rl_train_date, "field 'rlTrainDate'", RelativeLayout.class);
    target.etPositionDescrible = Utils.findRequiredViewAsType(source, R.id.et_position_describle, "field 'etPositionDescrible'", EditText.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseTrainActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the activity reference is gone even though clearing
    // happens afterwards.
    this.target = null;

    // Nulling every field stops the activity from holding on to the views; touching a field after
    // this gives a NullPointerException.
    target.tvSureComit = null;
    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderExit = null;
    target.rlHeaderExit = null;
    target.etTrainTitle = null;
    target.rlTrainTitle = null;
    target.ivTrainPhoto = null;
    target.rlTrainPicture = null;
    target.rlTrainStartTime = null;
    target.rlTrainEndTime = null;
    target.etTrainZhuban = null;
    target.rlTrainAddress = null;
    target.etTrainTeacher = null;
    target.rlTrainContext = null;
    target.etTrainMoney = null;
    target.rlTrainTeacher = null;
    target.etTrainTell = null;
    target.rlTrainPhone = null;
    target.rlTrainMoney = null;
    target.etTrainAddress = null;
    target.rlTrainDate = null;
    target.etPositionDescrible = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
  }
}
