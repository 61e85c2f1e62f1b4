/*
 * Binds a UserInfoActivity to its layout. The constructor finds each required view under source,
 * assigns six of them to the activity's fields and attaches debouncing click listeners to six
 * views. Each listener forwards to one activity method that takes no arguments. tv_name and
 * iv_photo are both fields and click targets. The clicked views are kept here so that unbind can
 * detach their listeners, and unbind also clears the activity's fields; calling it twice throws
 * IllegalStateException.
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
import com.bravilor.smarttown.customerview.ProcessImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View saveView;

  private View nameView;

  private View alterPassView;

  private View headerBackView;

  private View alterPhoneView;

  private View photoView;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    // One required lookup serves both the tv_name field and the gotoConfirm listener. castView
    // checks that the view is a TextView before the field is set.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'gotoConfirm'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoConfirm();
      }
    });
    target.tv_header_exit = Utils.findRequiredViewAsType(source, R.id.tv_header_exit, "field 'tv_header_exit'", TextView.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    // iv_photo is cast to ProcessImageView, the view whose progress the activity sets during
    // uploads, and the same view opens the photo picker through doAlterPhoto.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'iv_photo' and method 'doAlterPhoto'");
    target.iv_photo = Utils.castView(view, R.id.iv_photo, "field 'iv_photo'", ProcessImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAlterPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alterPas, "method 'doAlterPass'");
    alterPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAlterPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'backActivity'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alterPhone, "method 'doAlterPhone'");
    alterPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAlterPhone();
      }
    });
    // The save click is bound to rl_header_exit, while the activity shows and hides
    // tv_header_exit, which is a separately bound view.
    view = Utils.findRequiredView(source, R.id.rl_header_exit, "method 'saveData'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw here instead of reaching the view fields
    // that were already nulled below.
    this.target = null;

    target.tv_header_title = null;
    target.iv_header_back = null;
    target.tv_name = null;
    target.tv_header_exit = null;
    target.et_nickname = null;
    target.iv_photo = null;

    // Each listener captures the activity, so removing the listeners also releases the activity
    // from these views.
    nameView.setOnClickListener(null);
    nameView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    alterPassView.setOnClickListener(null);
    alterPassView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    alterPhoneView.setOnClickListener(null);
    alterPhoneView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
