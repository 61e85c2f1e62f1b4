/*
 * Wires the classification feature. The builder collects a ClassificationModule and an
 * AppComponent, and initialize chains the module-backed providers into a presenter factory and
 * then into the fragment injector. Calling inject on a fragment sets its presenter to a new
 * TypeOfGoodsNamePresenter built from the module's data manager and callback.
 */
package com.bravilor.smarttown.composition.main.classificationfragment;

import com.bravilor.common.AppComponent;
import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

public final class DaggerClassificationComponent implements ClassificationComponent {
  private Provider<BaseDataManager> dataManagerProvider;

  private Provider<ClassificationContract.DataCallback> dataCallbackProvider;

  private Provider<TypeOfGoodsNamePresenter> presenterProvider;

  private dagger.MembersInjector<ClassificationFragment> injector;

  private DaggerClassificationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here, because each provider must exist before the one that takes it as an
   * argument: the presenter factory needs both module providers, and the injector needs the
   * presenter factory.
   */
  private void initialize(final Builder builder) {  

    this.dataManagerProvider =
        ClassificationModule_ProvideDataManagerFactory.create(builder.classificationModule);

    this.dataCallbackProvider =
        ClassificationModule_ProvideDataCallbackFactory.create(builder.classificationModule);

    // noOp means the presenter receives no field injection after its constructor runs.
    this.presenterProvider =
        TypeOfGoodsNamePresenter_Factory.create(
            dagger.internal.MembersInjectors.noOp(), dataManagerProvider, dataCallbackProvider);

    this.injector =
        ClassificationFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ClassificationFragment frag) {
    injector.injectMembers(frag);
  }

  public static final class Builder {
    private ClassificationModule classificationModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Rejects a missing module or AppComponent with IllegalStateException naming the missing type.
     * The setters already reject null through checkNotNull, so these checks catch a setter that
     * was never called.
     */
    public ClassificationComponent build() {  
      if (classificationModule == null) {
        throw new IllegalStateException(ClassificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassificationComponent(this);
    }

    public Builder classificationModule(ClassificationModule classificationModule) {  
      this.classificationModule = dagger.internal.Preconditions.checkNotNull(classificationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
