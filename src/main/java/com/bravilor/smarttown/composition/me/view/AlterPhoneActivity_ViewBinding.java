/*
 * Connects AlterPhoneActivity's view fields and click handlers to the views found under a source
 * view, and undoes the connection in unbind. The constructor looks up each required view by id and
 * casts it to the field's type. For iv_eyes, tv_vcode_get, rl_header_back and rl_alter it attaches
 * a DebouncingOnClickListener that calls eyesPassword, vcodeDo, backActivity and rl_alter
 * respectively. The four clicked views are kept in fields so that unbind can detach their
 * listeners.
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

public class AlterPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the bindings as already
   * released.
   */
  private AlterPhoneActivity target;

  private View eyesView;
  private View vcodeView;
  private View backView;
  private View alterView;

  @UiThread
  public AlterPhoneActivity_ViewBinding(final AlterPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The message names the field, for example 'tv_header_title'.
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // iv_eyes is found once and used twice: cast into the activity's field and given the click
    // listener. The lookup's description string therefore names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'iv_eyes' and method 'eyesPassword'");
    target.iv_eyes = Utils.castView(view, R.id.iv_eyes, "field 'iv_eyes'", ImageView.class);
    eyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eyesPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vcode_get, "field 'tv_vcode_get' and method 'vcodeDo'");
    target.tv_vcode_get = Utils.castView(view, R.id.tv_vcode_get, "field 'tv_vcode_get'", TextView.class);
    vcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vcodeDo();
      }
    });
    target.et_new_phone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'et_new_phone'", EditText.class);
    target.et_vcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'et_vcode'", EditText.class);
    // rl_header_back and rl_alter have no matching activity field. Their views are kept only in
    // backView and alterView so their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'backActivity'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alter, "method 'rl_alter'");
    alterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_alter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlterPhoneActivity target = this.target;
    // A second unbind call throws instead of running the clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header_title = null;
    target.iv_header_back = null;
    target.et_password = null;
    target.iv_eyes = null;
    target.tv_vcode_get = null;
    target.et_new_phone = null;
    target.et_vcode = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, so the views no
    // longer keep it reachable.
    eyesView.setOnClickListener(null);
    eyesView = null;
    vcodeView.setOnClickListener(null);
    vcodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    alterView.setOnClickListener(null);
    alterView = null;
  }
}
