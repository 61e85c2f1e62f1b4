/*
 * Supplies the BaseDataManager held by a MainModule and rejects null; get() just forwards to
 * provideDataManager.
 */
package com.bravilor.smarttown.composition.main;

import com.bravilor.common.model.BaseDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideDataManagerFactory implements Factory {
  private final MainModule module;

  @Override
public Object get() {    
    return provideDataManager();
  }

  public MainModule_ProvideDataManagerFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  public BaseDataManager provideDataManager() {  
    // If the module was built with a null data manager, this throws NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.getDataManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseDataManager> create(MainModule module) {  
    return new MainModule_ProvideDataManagerFactory(module);
  }
}
