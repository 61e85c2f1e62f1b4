/*
 * Builds a new HistoryFeedbackPresenter on every get() call. It takes a BaseDataManager from
 * dataManagerProvider, hands it to the constructor and then applies membersInjector to the
 * instance. The constructor checks both arguments for null only with Java asserts, which run only
 * when assertions are enabled.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryFeedbackPresenterFactory implements Factory<HistoryFeedbackPresenter> {
  private final MembersInjector<HistoryFeedbackPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public HistoryFeedbackPresenterFactory(
      MembersInjector<HistoryFeedbackPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HistoryFeedbackPresenter get() {
    // Construction happens first and member injection second, and each call returns a separate
    // presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new HistoryFeedbackPresenter(dataManagerProvider.get()));
  }

  public static Factory<HistoryFeedbackPresenter> create(
      MembersInjector<HistoryFeedbackPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new HistoryFeedbackPresenterFactory(membersInjector, dataManagerProvider);
  }
}
