/*
 * Dagger component that fills a CommonProductFragment's injected members with a
 * ProductListPresenter. The Builder collects a ProductModule and an AppComponent, and build
 * refuses to continue without either. The constructor then wires a provider chain once: the
 * module's data manager feeds the presenter factory, which feeds the fragment members injector.
 * inject only hands the fragment to that members injector, and the presenter factory creates a new
 * ProductListPresenter each time it is asked.
 */
package com.bravilor.smarttown.composition.socialserve.injection;

import com.bravilor.common.AppComponent;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.composition.socialserve.module.ProductModule;
import com.bravilor.smarttown.composition.socialserve.module.ProductModuleDataManagerFactory;
import com.bravilor.smarttown.composition.socialserve.presenter.ProductListPresenter;
import com.bravilor.smarttown.composition.socialserve.presenter.ProductListPresenterFactory;
import com.bravilor.smarttown.composition.socialserve.view.CommonProductFragment;
import com.bravilor.smarttown.composition.socialserve.view.CommonProductFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProductComponent implements ProductFragmentInjector {
  /**
   * These providers are assigned only in initialize, once per component, and are not replaced
   * afterwards.
   */
  private Provider<BaseDataManager> dataManagerProvider;
  private Provider<ProductListPresenter> presenterProvider;
  private MembersInjector<CommonProductFragment> membersInjector;

  private DaggerProductComponent(Builder builder) {  assert builder != null;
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
    this.dataManagerProvider = ProductModuleDataManagerFactory.create(builder.productModule);
    this.presenterProvider = ProductListPresenterFactory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.membersInjector =
        CommonProductFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CommonProductFragment fragment) {
    // Delegates to the members injector built in initialize, so the fragment is filled from the
    // presenter provider chain.
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ProductModule productModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks run before construction, so a setter that was never called fails here with an
     * IllegalStateException naming the missing class, not later during injection.
     */
    public ProductFragmentInjector build() {      if (productModule == null) {        throw new IllegalStateException(ProductModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductComponent(this);
    }

    /**
     * checkNotNull rejects a null module at once, so build's null check only catches a setter that
     * was never called.
     */
    public Builder productModule(ProductModule productModule) {      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
