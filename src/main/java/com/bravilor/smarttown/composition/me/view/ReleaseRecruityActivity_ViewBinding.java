/*
 * Connects a ReleaseRecruityActivity to the views of its form layout and later detaches them. The
 * constructor resolves each of the activity's 28 @BindView fields under source, using the same
 * resource id as its annotation. It writes each view straight into the activity's field and leaves
 * the injected presenters untouched. unbind then nulls those same 28 fields and the held target.
 * Binding has to happen before the activity's setup code touches any view. unbind may run only
 * once per instance.
 */
package com.bravilor.smarttown.composition.me.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class ReleaseRecruityActivity_ViewBinding implements Unbinder {
  /**
   * References the activity until unbind. It becomes null after the first unbind, which is how a
   * repeated call is detected.
   */
  private ReleaseRecruityActivity target;

  /**
   * Each view is required. A missing id, or a view whose class does not match the field's type,
   * makes ButterKnife throw, and the "field '...'" text names the field involved. The EditTexts,
   * TextViews, RelativeLayouts and the single LinearLayout are cast to the exact types declared in
   * the activity, so changing a widget type in the layout needs a matching field change.
   */
  @UiThread
  public ReleaseRecruityActivity_ViewBinding(ReleaseRecruityActivity target, View source) {
    this.target = target;

    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderExit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'ivHeaderExit'", ImageView.class);
    target.rlHeaderExit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rlHeaderExit'", RelativeLayout.class);
    target.etPositionName = Utils.findRequiredViewAsType(source, R.id.et_position_name, "field 'etPositionName'", EditText.class);
    target.rlPositionName = Utils.findRequiredViewAsType(source, R.id.rl_position_name, "field 'rlPositionName'", RelativeLayout.class);
    target.etReciurtSum = Utils.findRequiredViewAsType(source, R.id.et_reciurt_sum, "field 'etReciurtSum'", EditText.class);
    target.rlRecruitSum = Utils.findRequiredViewAsType(source, R.id.rl_recruit_sum, "field 'rlRecruitSum'", RelativeLayout.class);
    target.rlWorkYears = Utils.findRequiredViewAsType(source, R.id.rl_work_years, "field 'rlWorkYears'", RelativeLayout.class);
    target.tvXueliWant = Utils.findRequiredViewAsType(source, R.id.tv_xueli_want, "field 'tvXueliWant'", TextView.class);
    target.rlXueliWant = Utils.findRequiredViewAsType(source, R.id.rl_xueli_want, "field 'rlXueliWant'", RelativeLayout.class);
    target.tvWorkNature = Utils.findRequiredViewAsType(source, R.id.tv_work_nature, "field 'tvWorkNature'", TextView.class);
    target.rlWorkNature = Utils.findRequiredViewAsType(source, R.id.rl_work_nature, "field 'rlWorkNature'", RelativeLayout.class);
    target.etWorkMoney = Utils.findRequiredViewAsType(source, R.id.et_work_money, "field 'etWorkMoney'", EditText.class);
    target.rlWorkMoney = Utils.findRequiredViewAsType(source, R.id.rl_work_money, "field 'rlWorkMoney'", RelativeLayout.class);
    target.etWorkLinkperson = Utils.findRequiredViewAsType(source, R.id.et_work_linkperson, "field 'etWorkLinkperson'", EditText.class);
    target.rlWorkLinkperson = Utils.findRequiredViewAsType(source, R.id.rl_work_linkperson, "field 'rlWorkLinkperson'", RelativeLayout.class);
    target.etWorkLinkphone = Utils.findRequiredViewAsType(source, R.id.et_work_linkphone, "field 'etWorkLinkphone'", EditText.class);
    target.rlWorkLinkphone = Utils.findRequiredViewAsType(source, R.id.rl_work_linkphone, "field 'rlWorkLinkphone'", RelativeLayout.class);
    target.etWorkAddress = Utils.findRequiredViewAsType(source, R.id.et_work_address, "field 'etWorkAddress'", EditText.class);
    target.etPositionDescrible = Utils.findRequiredViewAsType(source, R.id.et_position_describle, "field 'etPositionDescrible'", EditText.class);
    target.tvSureRelease = Utils.findRequiredViewAsType(source, R.id.tv_sure_release, "field 'tvSureRelease'", TextView.class);
    target.etMinWorkMoney = Utils.findRequiredViewAsType(source, R.id.et_min_work_money, "field 'etMinWorkMoney'", EditText.class);
    target.tvJgline = Utils.findRequiredViewAsType(source, R.id.tv_jgline, "field 'tvJgline'", TextView.class);
    target.llSalaryRang = Utils.findRequiredViewAsType(source, R.id.ll_salary_rang, "field 'llSalaryRang'", LinearLayout.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvWorkYears = Utils.findRequiredViewAsType(source, R.id.tv_work_years, "field 'tvWorkYears'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The member is cleared before the fields so that a second call hits the null check and throws
    // IllegalStateException instead of clearing twice.
    ReleaseRecruityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order. This keeps the activity from
    // holding the views after unbinding. A field added to the constructor needs a matching line
    // here.
    target.ivHeaderBack = null;
    target.rlHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderExit = null;
    target.rlHeaderExit = null;
    target.etPositionName = null;
    target.rlPositionName = null;
    target.etReciurtSum = null;
    target.rlRecruitSum = null;
    target.rlWorkYears = null;
    target.tvXueliWant = null;
    target.rlXueliWant = null;
    target.tvWorkNature = null;
    target.rlWorkNature = null;
    target.etWorkMoney = null;
    target.rlWorkMoney = null;
    target.etWorkLinkperson = null;
    target.rlWorkLinkperson = null;
    target.etWorkLinkphone = null;
    target.rlWorkLinkphone = null;
    target.etWorkAddress = null;
    target.etPositionDescrible = null;
    target.tvSureRelease = null;
    target.etMinWorkMoney = null;
    target.tvJgline = null;
    target.llSalaryRang = null;
    target.tvSalary = null;
    target.tvWorkYears = null;
  }
}
