/*
 * Dagger factory that builds a new ResumeEditPresenter on every get call. It supplies the
 * BaseDataManager from the provider to the constructor, then runs the members injector on the
 * instance before returning it.
 */
package com.bravilor.smarttown.composition.resume.view.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResumeEditPresenter_Factory implements Factory<ResumeEditPresenter> {
  private final MembersInjector<ResumeEditPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public ResumeEditPresenter_Factory(
      MembersInjector<ResumeEditPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // The null checks apply only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ResumeEditPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ResumeEditPresenter(dataManagerProvider.get()));
  }

  /**
   * Static shortcut that wraps the constructor.
   */
  public static Factory<ResumeEditPresenter> create(
      MembersInjector<ResumeEditPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new ResumeEditPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
