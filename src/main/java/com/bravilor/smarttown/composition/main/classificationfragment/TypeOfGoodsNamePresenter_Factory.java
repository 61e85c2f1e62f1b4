/*
 * Supplies TypeOfGoodsNamePresenter instances for DaggerClassificationComponent, which gives it
 * the module's data manager and callback providers and a no-op members injector.
 */
package com.bravilor.smarttown.composition.main.classificationfragment;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

/**
 * Each get() creates a new presenter from the data manager and callback providers. It then passes
 * the presenter, with membersInjector, to MembersInjectors.injectMembers.
 */
public final class TypeOfGoodsNamePresenter_Factory implements dagger.internal.Factory<TypeOfGoodsNamePresenter> {
  private final dagger.MembersInjector<TypeOfGoodsNamePresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  private final Provider<ClassificationContract.DataCallback> callbackProvider;

  public TypeOfGoodsNamePresenter_Factory(
      dagger.MembersInjector<TypeOfGoodsNamePresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider,
      Provider<ClassificationContract.DataCallback> callbackProvider) {  
    // These asserts run only with assertions enabled, so otherwise a null provider fails first
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public TypeOfGoodsNamePresenter get() {  
    // Both providers are read on every call, and since the module-backed providers return the
    // module's stored fields, each new presenter shares the same data manager and callback.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new TypeOfGoodsNamePresenter(dataManagerProvider.get(), callbackProvider.get()));
  }

  /**
   * Static entry point that DaggerClassificationComponent calls during initialize, returning the
   * factory typed as the Factory interface.
   */
  public static dagger.internal.Factory<TypeOfGoodsNamePresenter> create(
      dagger.MembersInjector<TypeOfGoodsNamePresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider,
      Provider<ClassificationContract.DataCallback> callbackProvider) {  
    return new TypeOfGoodsNamePresenter_Factory(membersInjector, dataManagerProvider, callbackProvider);
  }
}
