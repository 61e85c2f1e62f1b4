/*
 * Dagger members injector for ReleaseRecruityActivity that fills two fields from two providers
 * fixed at construction: recruitPresenter comes from the RecruitPresenter2 provider and
 * dicPresenter from the DicPresenter provider. The constructor and the static create factory build
 * the same injector.
 */
package com.bravilor.smarttown.composition.me.view;

import com.bravilor.smarttown.composition.me.presenter.RecruitPresenter2;
import com.bravilor.smarttown.composition.resume.view.presenter.DicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseRecruityActivityMembersInjector implements MembersInjector<ReleaseRecruityActivity> {
  private final Provider<RecruitPresenter2> presenterProvider;

  private final Provider<DicPresenter> resumeProvider;

  public ReleaseRecruityActivityMembersInjector(Provider<RecruitPresenter2> presenterProvider, Provider<DicPresenter> resumeProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert resumeProvider != null;
    this.resumeProvider = resumeProvider;
  }

  public static MembersInjector<ReleaseRecruityActivity> create(Provider<RecruitPresenter2> presenterProvider, Provider<DicPresenter> resumeProvider) {  
      return new ReleaseRecruityActivityMembersInjector(presenterProvider, resumeProvider);
  }

  @Override
  public void injectMembers(ReleaseRecruityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two fields are set in this order, so if the first provider throws, dicPresenter is left
    // as it was.
    instance.recruitPresenter = presenterProvider.get();
    instance.dicPresenter = resumeProvider.get();
  }
}
