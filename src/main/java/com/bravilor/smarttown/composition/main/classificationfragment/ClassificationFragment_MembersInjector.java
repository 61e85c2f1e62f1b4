/*
 * Fills the presenter field of a ClassificationFragment with a TypeOfGoodsNamePresenter from the
 * provider, and DaggerClassificationComponent routes its inject calls here.
 */
package com.bravilor.smarttown.composition.main.classificationfragment;

import javax.inject.Provider;

public final class ClassificationFragment_MembersInjector implements dagger.MembersInjector<ClassificationFragment> {
  private final Provider<TypeOfGoodsNamePresenter> presenterProvider;

  public ClassificationFragment_MembersInjector(Provider<TypeOfGoodsNamePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ClassificationFragment> create(Provider<TypeOfGoodsNamePresenter> presenterProvider) {  
    return new ClassificationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassificationFragment instance) {  
    // A null fragment fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, and with TypeOfGoodsNamePresenter_Factory behind it in
    // DaggerClassificationComponent, every injection gets a newly built presenter.
    instance.presenter = presenterProvider.get();
  }
}
