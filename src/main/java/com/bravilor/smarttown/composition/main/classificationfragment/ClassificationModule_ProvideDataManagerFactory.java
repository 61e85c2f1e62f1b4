/*
 * Exposes the module's data manager as a provider that the presenter factory reads on each get().
 */
package com.bravilor.smarttown.composition.main.classificationfragment;

import com.bravilor.common.model.BaseDataManager;

public final class ClassificationModule_ProvideDataManagerFactory implements dagger.internal.Factory<BaseDataManager> {
  private final ClassificationModule module;

  public ClassificationModule_ProvideDataManagerFactory(ClassificationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseDataManager get() {  
    // Returns the same stored data manager on every call, or throws if the module was built with
    // null.
    return dagger.internal.Preconditions.checkNotNull(
        module.getDataManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<BaseDataManager> create(ClassificationModule module) {  
    return new ClassificationModule_ProvideDataManagerFactory(module);
  }
}
