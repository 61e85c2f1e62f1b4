/*
 * Dagger component that fills a CommonServicesFragment's injected members with a
 * ServiceListPresenter. The Builder collects a ServiceModule and an AppComponent, and build
 * refuses to continue without either. The constructor wires a provider chain once: the module's
 * data manager feeds the presenter factory, which feeds the fragment members injector. inject only
 * hands the fragment to that members injector, and the presenter factory creates a new
 * ServiceListPresenter each time it is asked.
 */
package com.bravilor.smarttown.composition.socialserve.injection;

import com.bravilor.common.AppComponent;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.composition.socialserve.module.ServiceModule;
import com.bravilor.smarttown.composition.socialserve.module.ServiceModuleDataManagerFactory;
import com.bravilor.smarttown.composition.socialserve.presenter.ServiceListPresenter;
import com.bravilor.smarttown.composition.socialserve.presenter.ServiceListPresenterFactory;
import com.bravilor.smarttown.composition.socialserve.view.CommonServicesFragment;
import com.bravilor.smarttown.composition.socialserve.view.CommonServicesFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerServicesComponent implements ServicesFragmentInjector {
  /**
   * These providers are assigned only in initialize, once per component, and are not replaced
   * afterwards.
   */
  private Provider<BaseDataManager> dataManagerProvider;
  private Provider<ServiceListPresenter> presenterProvider;
  private MembersInjector<CommonServicesFragment> membersInjector;

  private DaggerServicesComponent(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  return new Builder();
  }

  /**
   * Order matters because each provider is built from the one assigned just before it: data
   * manager, then presenter, then members injector. The no-op members injector means the presenter
   * receives nothing beyond the data manager passed to its constructor.
   */
  private void initialize(final Builder builder) {
    this.dataManagerProvider = ServiceModuleDataManagerFactory.create(builder.serviceModule);
    this.presenterProvider = ServiceListPresenterFactory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.membersInjector =
        CommonServicesFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CommonServicesFragment fragment) {
    // Delegates to the members injector built in initialize, so the fragment is filled from the
    // presenter provider chain.
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ServiceModule serviceModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks run before construction, so a setter that was never called fails here with an
     * IllegalStateException naming the missing class, not later during injection.
     */
    public ServicesFragmentInjector build() {      if (serviceModule == null) {        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServicesComponent(this);
    }

    /**
     * checkNotNull rejects a null module at once, so build's null check only catches a setter that
     * was never called.
     */
    public Builder serviceModule(ServiceModule serviceModule) {      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
