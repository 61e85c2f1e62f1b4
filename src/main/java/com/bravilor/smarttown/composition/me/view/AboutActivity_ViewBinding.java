/*
 * ButterKnife view binding for AboutActivity. The constructor finds each required view in the
 * source hierarchy, assigns the typed fields and wires the two clickable views to onClickEvent. It
 * keeps references to those views so unbind can remove their listeners. unbind clears the fields
 * and listeners and may be called only once.
 */
package com.bravilor.smarttown.composition.me.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept only so unbind can remove the listener from the back button.
   */
  private View viewHeaderBack;

  /**
   * The user-agreement view has a click handler but no field, so this reference is the only handle
   * on it.
   */
  private View viewUserAgreement;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error if the view is missing, and findRequiredView
    // throws rather than returning null.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "field 'iv_back' and method 'onClickEvent'");
    target.iv_back = Utils.castView(view, R.id.iv_header_back, "field 'iv_back'", ImageView.class);
    viewHeaderBack = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one fast double tap reaches
    // onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_title'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version_about, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_userAgreement_about, "method 'onClickEvent'");
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_version = null;

    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
  }
}
