/*
 * Looks up four views by ID in the given root view and assigns them to the fragment's fields.
 * unbind nulls them again and detaches the binding from the fragment.
 */
package com.bravilor.smarttown.composition.main.classificationfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  @UiThread
  public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {  
    this.target = target;

    // findRequiredViewAsType throws if an ID is absent or the view has another type, and the
    // quoted field name appears in that error message.
    target.scanningImg = Utils.findRequiredViewAsType(source, R.id.scanning_img, "field 'scanningImg'", ImageView.class);
    target.advisoryImg = Utils.findRequiredViewAsType(source, R.id.advisory_img, "field 'advisoryImg'", ImageView.class);
    target.typeOfGoodsNameView = Utils.findRequiredViewAsType(source, R.id.classic_recycle, "field 'typeOfGoodsNameView'", RecyclerView.class);
    target.classicIconView = Utils.findRequiredViewAsType(source, R.id.classic_icon_view, "field 'classicIconView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {  
    // unbind works once, because the target reference is cleared before the fields, so a second
    // call hits the null check and throws IllegalStateException.
    ClassificationFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.scanningImg = null;
    target.advisoryImg = null;
    target.typeOfGoodsNameView = null;
    target.classicIconView = null;
  }
}
