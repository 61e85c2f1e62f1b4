/*
 * Looks up the four child views of a goods row by id and assigns them to the matching fields of a
 * GoodsListAdapter.MyViewHolder. The constructor does every lookup at once. unbind sets those
 * fields back to null and works only once per binding.
 */
package com.bravilor.smarttown.composition.integralRelated.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;
import com.bravilor.common.widget.CircleImageView;

public class GoodsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.MyViewHolder target;

  @UiThread
  public GoodsListAdapter$MyViewHolder_ViewBinding(GoodsListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row or the
    // view has a different type.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic_goodsList, "field 'iv_pic'", CircleImageView.class);
    target.tv_goodName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName_goodsList, "field 'tv_goodName'", TextView.class);
    target.tv_goodsIntegral = Utils.findRequiredViewAsType(source, R.id.tv_goodsIntegral_goodsList, "field 'tv_goodsIntegral'", TextView.class);
    target.tv_surplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus_goodsList, "field 'tv_surplus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_goodName = null;
    target.tv_goodsIntegral = null;
    target.tv_surplus = null;
  }
}
