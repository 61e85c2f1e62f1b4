/*
 * Lets the user type a suggestion, submit it through SuggestionPresenter, and keep unsent text as
 * a draft across fragment destruction. onCreateView builds the Dagger component, injects and
 * attaches the presenter, then binds the views. onViewCreated sets up the loading dialog, the
 * character counter and the draft restore. The presenter-facing callbacks show and dismiss the
 * dialog, and on success pass the text to FeedbackActivity. The draft is stored in preferences
 * under "suggestion_draft_key": onDestroy writes it when the field has text, and showSuccess
 * clears it to empty.
 */
package com.bravilor.smarttown.composition.me.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.base.BaseView;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.Utils;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.DaggerMainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.contract.ReminderContract;
import com.bravilor.smarttown.composition.me.presenter.SuggestionPresenter;
import com.bravilor.smarttown.composition.me.view.FeedbackActivity;
import com.bravilor.smarttown.composition.util.PreferenceUtils;
import com.bravilor.smarttown.customerview.FlowerDialog;
import com.bravilor.smarttown.entities.HistoryFeedbackBeans;

import javax.inject.Inject;

public class SuggestionFeedbackFragment extends BaseFragment implements BaseView, ReminderContract.ReminderView {

  @Inject
  SuggestionPresenter presenter;
  @BindView(R.id.et_suggest)
  EditText mEtSuggest;
  @BindView(R.id.btn_submit)
  TextView mBtnSubmit;
  @BindView(R.id.tv_content_length)
  TextView mTVContentLength;

  private View                       rootView;
  private FlowerDialog               loadingDialog;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // With a null parent, the root view is inflated without layout params from the container.
    rootView = inflater.inflate(R.layout.fragment_suggestion_feedback, null, false);

    // Injection must finish before attachView below, because presenter is null until this chain
    // runs.
    DaggerMainComponent.builder()
        .appComponent(getComponent())
        .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
        .build()
        .inject(this);
    presenter.attachView(this);
    presenter.attachContext(getActivity());

    // The @BindView fields stay null until this line, so code that touches them belongs in
    // onViewCreated or later.
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The dialog is cancelable, so the user can close it with back or an outside touch while a
    // submission is still pending.
    loadingDialog = new FlowerDialog.FlowerDialogBuilder(getActivity())
            .setMessage("\u63d0\u4ea4\u4e2d...")
            .build();
    loadingDialog.setCanceledOnTouchOutside(true);
    loadingDialog.setCancelable(true);

    mEtSuggest.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Submit is enabled only for non-empty text, which matches the check in onViewClicked.
        mBtnSubmit.setEnabled(!(s==null || TextUtils.isEmpty(s.toString())));
        if (s != null && s.toString().length() > 0) {
          // The counter shows the typed length over 100; for example, "hello" gives "5/100".
          mTVContentLength.setText(s.toString().length() + "/100");
        } else {
          mTVContentLength.setText("0/100");
        }
      }
    });
    // Restore an unsent draft saved in onDestroy
    String suggestionTemp = PreferenceUtils.getString(getContext(), "suggestion_draft_key", null);
    // The draft is read with a null default, and both null and empty skip the restore; setText
    // fires the watcher above, so the counter and the button update to match the restored text.
    if (!TextUtils.isEmpty(suggestionTemp)) {
      mEtSuggest.setText(PreferenceUtils.getString(getContext(), "suggestion_draft_key", ""));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }


  @OnClick(R.id.btn_submit)
  public void onViewClicked() {
    // Submits only when Utils.isFastClick returns false and the field holds text.
    if (!Utils.isFastClick() && mEtSuggest.getText() != null && mEtSuggest.getText().length() != 0) {
      presenter.submitSuggestion(mEtSuggest.getText().toString());
    }
  }

  @Override
  public void hideLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showSuccess() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    // The draft is cleared first, and the field is read for the FeedbackActivity callback before
    // setText(""), so the history entry carries the text that was submitted.
    PreferenceUtils.putString(getContext(), "suggestion_draft_key", "");
    if (getActivity() != null && getActivity() instanceof FeedbackActivity) {
      ((FeedbackActivity) getActivity()).onFeedbackSubmitted(HistoryFeedbackBeans.from(mEtSuggest.getText().toString()));
    }
    mEtSuggest.setText("");
  }

  @Override
  public void showLoading() {
    if (loadingDialog != null) {
      loadingDialog.show();
    }
  }

  @Override
  public void onComplete() {
    navigateTo(LoginActivity.class, 1);
  }

  @Override
  public void onDestroy() {
    // Only non-empty text is saved, so an empty field leaves the stored value as it was, which is
    // "" after a successful submit.
    if(mEtSuggest!=null&&mEtSuggest.getText()!=null&&mEtSuggest.getText().toString().length()>0){
      PreferenceUtils.putString(getContext(), "suggestion_draft_key", mEtSuggest.getText().toString());
    }
    super.onDestroy();
  }

}
