/*
 * Connects CommodityDescribeActivity's nine view fields to views in a layout. The constructor
 * looks up each required view by id in source and casts it to the field's type. The R.id constants
 * here must name the same views as the R2.id values on the activity's annotations. unbind later
 * clears the same fields.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.sellermodule.R;

import com.bravilor.smarttown.customerview.CustomGridView;

public class CommodityDescribeActivity_ViewBinding implements Unbinder {
  private CommodityDescribeActivity target;

  @UiThread
  public CommodityDescribeActivity_ViewBinding(CommodityDescribeActivity target, View source) {
    // Kept so that unbind can reach the same activity and can detect a second call.
    this.target = target;

    // A missing view or a view of the wrong type stops binding with an exception that names the
    // field given in the description string.
    target.et_describe = Utils.findRequiredViewAsType(source, R.id.et_describe_commodityDescribe, "field 'et_describe'", EditText.class);
    target.ll_addMainPic = Utils.findRequiredViewAsType(source, R.id.ll_addMainPic_commodityDescribe, "field 'll_addMainPic'", LinearLayout.class);
    target.ll_addSecondaryPic = Utils.findRequiredViewAsType(source, R.id.ll_addSecondaryPic_commodityDescribe, "field 'll_addSecondaryPic'", LinearLayout.class);
    target.gridView_mainPic = Utils.findRequiredViewAsType(source, R.id.grid_mainPic_commodityDescribe, "field 'gridView_mainPic'", CustomGridView.class);
    target.gridView_secondaryPic = Utils.findRequiredViewAsType(source, R.id.grid_secondaryPic_commodityDescribe, "field 'gridView_secondaryPic'", CustomGridView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save_commodityDescribe, "field 'tv_save'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_left_head, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tv_title'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_right_head, "field 'tv_edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDescribeActivity target = this.target;
    // unbind may run only once; target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding its views after unbind.
    target.et_describe = null;
    target.ll_addMainPic = null;
    target.ll_addSecondaryPic = null;
    target.gridView_mainPic = null;
    target.gridView_secondaryPic = null;
    target.tv_save = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_edit = null;
  }
}
