/*
 * Exposes the module's data callback as a provider, so the presenter factory can obtain it on each
 * get().
 */
package com.bravilor.smarttown.composition.main.classificationfragment;

public final class ClassificationModule_ProvideDataCallbackFactory implements dagger.internal.Factory<ClassificationContract.DataCallback> {
  private final ClassificationModule module;

  public ClassificationModule_ProvideDataCallbackFactory(ClassificationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ClassificationContract.DataCallback get() {  
    // Returns the same stored callback on every call, or throws if the module holds null.
    return dagger.internal.Preconditions.checkNotNull(
        module.getDataCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ClassificationContract.DataCallback> create(ClassificationModule module) {  
    return new ClassificationModule_ProvideDataCallbackFactory(module);
  }
}
