/*
 * Connects CityLocationActivity to its layout. The constructor looks up five views by id, stores
 * them in the activity's fields, and wires the header back area to finishActivity through a
 * debouncing click listener. unbind clears those fields and that listener, and it can run only
 * once: a null target marks the binding as cleared.
 */
package com.bravilor.smarttown.composition.location.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class CityLocationActivity_ViewBinding implements Unbinder {
  private CityLocationActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View viewHeaderBack;

  @UiThread
  public CityLocationActivity_ViewBinding(final CityLocationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has a different type; the quoted
    // text names the field in that error.
    target.tv_current_city = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tv_current_city'", TextView.class);
    target.gv_open_city = Utils.findRequiredViewAsType(source, R.id.gv_open_city, "field 'gv_open_city'", GridView.class);
    target.gv_later_open_city = Utils.findRequiredViewAsType(source, R.id.gv_later_open_city, "field 'gv_later_open_city'", GridView.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'finishActivity'");
    viewHeaderBack = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a burst of
    // taps calls finishActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of touching
    // a null viewHeaderBack.
    this.target = null;

    target.tv_current_city = null;
    target.gv_open_city = null;
    target.gv_later_open_city = null;
    target.tv_header_title = null;
    target.iv_header_back = null;

    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
  }
}
