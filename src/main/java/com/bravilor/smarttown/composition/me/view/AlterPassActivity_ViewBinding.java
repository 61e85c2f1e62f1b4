/*
 * ButterKnife view binding for AlterPassActivity. The constructor assigns the six view fields and
 * sets a debouncing click listener on each of the four clickable views. The two eye icons are both
 * fields and click targets. The header back area and the submit area are click targets only. Each
 * clickable view is kept in its own field so unbind can remove its listener after nulling the
 * activity's fields. unbind can run only once.
 */
package com.bravilor.smarttown.composition.me.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class AlterPassActivity_ViewBinding implements Unbinder {
  private AlterPassActivity target;

  private View viewEyes;

  private View viewEyesOld;

  private View viewHeaderBack;

  private View viewDoAlter;

  /**
   * Must run on the UI thread, because it touches views and sets listeners.
   */
  @UiThread
  public AlterPassActivity_ViewBinding(final AlterPassActivity target, View source) {
    this.target = target;

    View view;
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    // One lookup serves both the field and the click binding; castView checks that it really is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'iv_eyes' and method 'eyesPassword'");
    target.iv_eyes = Utils.castView(view, R.id.iv_eyes, "field 'iv_eyes'", ImageView.class);
    viewEyes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eyesPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eyes_old, "field 'iv_eyes_old' and method 'eyesOldPassword'");
    target.iv_eyes_old = Utils.castView(view, R.id.iv_eyes_old, "field 'iv_eyes_old'", ImageView.class);
    viewEyesOld = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eyesOldPassword();
      }
    });
    target.et_old_pass = Utils.findRequiredViewAsType(source, R.id.et_old_pass, "field 'et_old_pass'", EditText.class);
    target.et_new_pass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'et_new_pass'", EditText.class);
    // rl_header_back is a different view from the iv_header_back field; only this container area
    // closes the screen.
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'backActivity'");
    viewHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backActivity();
      }
    });
    // The submit area only forwards clicks. Validation and hashing happen in the activity's
    // rl_doAlter.
    view = Utils.findRequiredView(source, R.id.rl_doAlter, "method 'rl_doAlter'");
    viewDoAlter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_doAlter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlterPassActivity target = this.target;
    // This guard makes a second unbind throw instead of hitting the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header_title = null;
    target.iv_header_back = null;
    target.iv_eyes = null;
    target.iv_eyes_old = null;
    target.et_old_pass = null;
    target.et_new_pass = null;

    // Each listener is removed before its reference is dropped, so none of these views keeps
    // calling the unbound activity.
    viewEyes.setOnClickListener(null);
    viewEyes = null;
    viewEyesOld.setOnClickListener(null);
    viewEyesOld = null;
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewDoAlter.setOnClickListener(null);
    viewDoAlter = null;
  }
}
