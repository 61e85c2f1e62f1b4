package com.bravilor.smarttown.composition.socialserve.module;

import com.bravilor.common.model.BaseDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory factory} for creating {@link BaseDataManager} instances from {@link
 * ServiceModule} methods annotated with {@code @Provides}.
 */
public final class ServiceModuleDataManagerFactory implements Factory<BaseDataManager> {
  /**
   * The module is asked on every get, so this returns whatever instance the module holds at that
   * moment.
   */
  private final ServiceModule module;

  public ServiceModuleDataManagerFactory(ServiceModule module) {  assert module != null;
    this.module = module;
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  @Override
  public BaseDataManager get() {    return Preconditions.checkNotNull(
        module.getDataManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A {@link Factory factory} for creating {@link BaseDataManager} instances from {@link
   *  ServiceModule} methods annotated with {@code @Provides}.
   */
  public static Factory<BaseDataManager> create(ServiceModule module) {    return new ServiceModuleDataManagerFactory(module);
  }
}
