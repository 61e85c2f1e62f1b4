/*
 * Butter Knife binding for SuggestionFeedbackFragment that finds the edit field, the submit button
 * and the length counter in the source view and routes submit clicks to onViewClicked; unbind
 * clears those fields and detaches the click listener.
 */
package com.bravilor.smarttown.composition.me.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class SuggestionFeedbackFragment_ViewBinding implements Unbinder {
  private SuggestionFeedbackFragment target;

  private View submitView;

  @UiThread
  public SuggestionFeedbackFragment_ViewBinding(final SuggestionFeedbackFragment target, View source) {
    this.target = target;

    View view;
    target.mEtSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'mEtSuggest'", EditText.class);
    // The submit view is fetched as a plain View so that the same object can be cast into
    // mBtnSubmit and also kept in submitView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    submitView = view;
    // Clicks go through Butter Knife's debouncing listener before reaching onViewClicked, which
    // also runs its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTVContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'mTVContentLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionFeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSuggest = null;
    target.mBtnSubmit = null;
    target.mTVContentLength = null;

    // Removing the listener ends the view's reference to the fragment held by the anonymous click
    // handler.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
