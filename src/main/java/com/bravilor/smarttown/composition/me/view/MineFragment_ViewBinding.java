/*
 * Connects MineFragment's annotated fields and click methods to the views of its inflated layout.
 * The constructor looks up each id in source, casts it and stores it in the matching fragment
 * field. For clickable ids it also installs a debouncing listener that calls the fragment's
 * method; the six business and points ids all call onClickEvent with the clicked view. Each
 * clickable view is also kept in a field here so that unbind can remove its listener. unbind
 * clears every fragment field and listener and may run only once.
 */
package com.bravilor.smarttown.composition.me.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.R;
import com.bravilor.common.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means the bindings are
   * already cleared.
   */
  private MineFragment target;

  /**
   * Views with listeners are kept here because several of them, such as complaints, setting,
   * feedback and the business buttons, have no fragment field, so unbind could not reach them
   * otherwise.
   */
  private View viewDeliveryRecords;

  private View viewCollection;

  private View viewGotoLogin;

  private View viewUserInfo;

  private View viewMineRecruit;

  private View viewComplaints;

  private View viewSetting;

  private View viewFeedback;

  private View viewBusinessInfo;

  private View viewRemoveBinding;

  private View viewPositionManagement;

  private View viewCommodityManagement;

  private View viewTrainingManagement;

  private View viewIntegral;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // ll_my_resume gets no listener here; MineFragment.onCreateView sets one, as it does for
    // ll_mine_seller_cooperation.
    target.llMyResume = Utils.findRequiredViewAsType(source, R.id.ll_my_resume, "field 'llMyResume'", LinearLayout.class);
    // One lookup serves both the field and the click handler: the view is found once, then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.ll_delivery_records, "field 'llDeliveryRecords' and method 'goDeliveryRecords'");
    target.llDeliveryRecords = Utils.castView(view, R.id.ll_delivery_records, "field 'llDeliveryRecords'", LinearLayout.class);
    viewDeliveryRecords = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // it posts after the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDeliveryRecords();
      }
    });
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'gotoCollection'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_login, "field 'tv_goto_login' and method 'gotoLogins'");
    target.tv_goto_login = Utils.castView(view, R.id.tv_goto_login, "field 'tv_goto_login'", TextView.class);
    viewGotoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoLogins();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userInfo, "field 'll_userInfo' and method 'setUserInfo'");
    target.ll_userInfo = Utils.castView(view, R.id.ll_userInfo, "field 'll_userInfo'", LinearLayout.class);
    viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setUserInfo();
      }
    });
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.civ_user, "field 'iv_user'", CircleImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_userId = Utils.findRequiredViewAsType(source, R.id.tv_userId, "field 'tv_userId'", TextView.class);
    target.tv_coll_num = Utils.findRequiredViewAsType(source, R.id.tv_coll_num, "field 'tv_coll_num'", TextView.class);
    target.tv_login_num = Utils.findRequiredViewAsType(source, R.id.tv_login_num, "field 'tv_login_num'", TextView.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.llMineSellerCooperation = Utils.findRequiredViewAsType(source, R.id.ll_mine_seller_cooperation, "field 'llMineSellerCooperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_recuit, "field 'll_mine_recuit' and method 'goRecuirt'");
    target.ll_mine_recuit = Utils.castView(view, R.id.ll_mine_recuit, "field 'll_mine_recuit'", LinearLayout.class);
    viewMineRecruit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRecuirt();
      }
    });
    target.ll_business = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'll_business'", LinearLayout.class);
    // These two fields are plain View, so no cast is needed.
    target.view_businessLine = Utils.findRequiredView(source, R.id.view_businessLine_mine, "field 'view_businessLine'");
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tv_integral'", TextView.class);
    target.view_businessCooperation = Utils.findRequiredView(source, R.id.view_businessCooperation_mine, "field 'view_businessCooperation'");
    // Views bound only for a method have no fragment field, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_complaints, "method 'complaints'");
    viewComplaints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complaints();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'settingActivity'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback_mine, "method 'feedbackEvent'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedbackEvent();
      }
    });
    // Passing v lets onClickEvent switch on the clicked view's id; all six of these ids share that
    // method.
    view = Utils.findRequiredView(source, R.id.tv_businessInfo_business, "method 'onClickEvent'");
    viewBusinessInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_removeBinding_business, "method 'onClickEvent'");
    viewRemoveBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_positionManagement_business, "method 'onClickEvent'");
    viewPositionManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commodityManagement_business, "method 'onClickEvent'");
    viewCommodityManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trainingManagement_business, "method 'onClickEvent'");
    viewTrainingManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral_mine, "method 'onClickEvent'");
    viewIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
  }

  /**
   * Must be called once after the fragment's view is gone; a second call throws because target is
   * already null. Overrides must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the check above catches any repeat call.
    this.target = null;

    // Nulling the fragment fields lets the old views be garbage-collected while the fragment
    // itself lives on.
    target.smartRefreshLayout = null;
    target.llMyResume = null;
    target.llDeliveryRecords = null;
    target.tvCollection = null;
    target.llCollection = null;
    target.tv_goto_login = null;
    target.ll_userInfo = null;
    target.iv_user = null;
    target.tv_username = null;
    target.tv_userId = null;
    target.tv_coll_num = null;
    target.tv_login_num = null;
    target.tv_header_title = null;
    target.llMineSellerCooperation = null;
    target.ll_mine_recuit = null;
    target.ll_business = null;
    target.view_businessLine = null;
    target.tv_integral = null;
    target.view_businessCooperation = null;

    // Removing each listener drops the view's reference to the fragment.
    viewDeliveryRecords.setOnClickListener(null);
    viewDeliveryRecords = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewGotoLogin.setOnClickListener(null);
    viewGotoLogin = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewMineRecruit.setOnClickListener(null);
    viewMineRecruit = null;
    viewComplaints.setOnClickListener(null);
    viewComplaints = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewBusinessInfo.setOnClickListener(null);
    viewBusinessInfo = null;
    viewRemoveBinding.setOnClickListener(null);
    viewRemoveBinding = null;
    viewPositionManagement.setOnClickListener(null);
    viewPositionManagement = null;
    viewCommodityManagement.setOnClickListener(null);
    viewCommodityManagement = null;
    viewTrainingManagement.setOnClickListener(null);
    viewTrainingManagement = null;
    viewIntegral.setOnClickListener(null);
    viewIntegral = null;
  }
}
