/*
 * Connects the activity's view fields to the views in its inflated layout. The constructor looks
 * up each required id under source and stores the view, cast to the field's type, into target.
 * unbind clears the stored target first and then nulls every field, so the activity no longer
 * holds the views. A second call finds no target and throws, so each binding can be released only
 * once.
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

public class ReleaseCommodityActivity_ViewBinding implements Unbinder {
  private ReleaseCommodityActivity target;

  @UiThread
  public ReleaseCommodityActivity_ViewBinding(ReleaseCommodityActivity target, View source) {
    this.target = target;

    target.ll_commodityClassify = Utils.findRequiredViewAsType(source, R.id.ll_commodityClassify_releaseCommodity, "field 'll_commodityClassify'", LinearLayout.class);
    target.ll_modification = Utils.findRequiredViewAsType(source, R.id.ll_modification_releaseCommodity, "field 'll_modification'", LinearLayout.class);
    target.ll_commodityDescribe = Utils.findRequiredViewAsType(source, R.id.ll_commodityDescribe_releaseCommodity, "field 'll_commodityDescribe'", LinearLayout.class);
    target.tv_commodityClassify = Utils.findRequiredViewAsType(source, R.id.tv_commodityClassify_releaseCommodity, "field 'tv_commodityClassify'", TextView.class);
    target.et_commodityPrice = Utils.findRequiredViewAsType(source, R.id.et_commodityPrice_releaseCommodity, "field 'et_commodityPrice'", EditText.class);
    target.et_commodityName = Utils.findRequiredViewAsType(source, R.id.et_commodityName_releaseCommodity, "field 'et_commodityName'", EditText.class);
    target.tv_release = Utils.findRequiredViewAsType(source, R.id.tv_release_releaseCommodity, "field 'tv_release'", TextView.class);
    // This divider is stored as a plain View, so there is no type check or cast.
    target.view_line = Utils.findRequiredView(source, R.id.view_commodityClassify_releaseCommodity, "field 'view_line'");
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right_head, "field 'tv_right'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_left_head, "field 'iv_back'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save_releaseCommodity, "field 'tv_save'", TextView.class);
    target.tv_releaseModified = Utils.findRequiredViewAsType(source, R.id.tv_releaseModified_releaseCommodity, "field 'tv_releaseModified'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseCommodityActivity target = this.target;
    // The null target marks a binding that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // refers to the activity.
    this.target = null;

    target.ll_commodityClassify = null;
    target.ll_modification = null;
    target.ll_commodityDescribe = null;
    target.tv_commodityClassify = null;
    target.et_commodityPrice = null;
    target.et_commodityName = null;
    target.tv_release = null;
    target.view_line = null;
    target.tv_right = null;
    target.tv_title = null;
    target.iv_back = null;
    target.tv_save = null;
    target.tv_releaseModified = null;
  }
}
