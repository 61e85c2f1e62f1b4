package com.bravilor.smarttown.composition.main.classificationfragment;

import javax.inject.Provider;

/**
 * Sets ClassificationFragment's presenter field from the provider.
 */
public final class ClassificationFragment_MembersInjector implements a.a_2<ClassificationFragment> {
  private final Provider<TypeOfGoodsNamePresenter> presenterProvider;

  public ClassificationFragment_MembersInjector(Provider<TypeOfGoodsNamePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<ClassificationFragment> create(Provider<TypeOfGoodsNamePresenter> presenterProvider) {  
    return new ClassificationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void a(ClassificationFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
