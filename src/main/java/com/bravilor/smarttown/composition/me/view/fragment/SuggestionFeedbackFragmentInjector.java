/*
 * Sets SuggestionFeedbackFragment's injected presenter field from a Provider of
 * SuggestionPresenter, in the same way as the other fragment injectors here.
 */
package com.bravilor.smarttown.composition.me.view.fragment;

import com.bravilor.smarttown.composition.me.presenter.SuggestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionFeedbackFragmentInjector implements MembersInjector<SuggestionFeedbackFragment> {

  private final Provider<SuggestionPresenter> presenterProvider;

  public SuggestionFeedbackFragmentInjector(Provider<SuggestionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SuggestionFeedbackFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the field is set here; attaching the view and the context to the presenter happens in
    // the fragment's onCreateView.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SuggestionFeedbackFragment> create(Provider<SuggestionPresenter> presenterProvider) {
    return new SuggestionFeedbackFragmentInjector(presenterProvider);
  }
}
