/*
 * Wires the providers behind AppComponent: a Context provider from AppModule feeds the HTTP,
 * shared-preference and database helper providers, and all of them feed the DataManager provider.
 * Each helper and the DataManager are wrapped in DoubleCheck, so the first get builds the object
 * and later calls return that same instance, while the Context is fetched from the module on every
 * call. The only way to construct the component is through Builder, which requires an AppModule.
 */
package com.bravilor.common;

import android.content.Context;

import com.bravilor.common.model.DataManager;
import com.bravilor.common.model.DataManager_Factory;
import com.bravilor.common.model.dao.DataBaseHelper;
import com.bravilor.common.model.dao.DataBaseHelper_Factory;
import com.bravilor.common.model.http.HttpHelper;
import com.bravilor.common.model.http.HttpHelper_Factory;
import com.bravilor.common.model.sp.SharePreferenceHelper;
import com.bravilor.common.model.sp.SharePreferenceHelper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent{
  private Provider<Context> contextProvider;

  private Provider<HttpHelper> httpHelperProvider;

  private Provider<SharePreferenceHelper> sharePreferenceHelperProvider;

  private Provider<DataBaseHelper> dataBaseHelperProvider;

  private Provider<DataManager> dataManagerProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is created after the providers it takes as arguments, so
   * contextProvider must exist before the helpers, and the helpers must exist before
   * dataManagerProvider.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = AppModule_ProvideContextFactory.create(builder.appModule);

    this.httpHelperProvider = DoubleCheck.provider(HttpHelper_Factory.create(contextProvider));

    this.sharePreferenceHelperProvider =
        DoubleCheck.provider(SharePreferenceHelper_Factory.create(contextProvider));

    this.dataBaseHelperProvider = DoubleCheck.provider(DataBaseHelper_Factory.create(contextProvider));

    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManager_Factory.create(
                contextProvider,
                httpHelperProvider,
                sharePreferenceHelperProvider,
                dataBaseHelperProvider));
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return dataManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Rejects a build without appModule, because initialize would otherwise hand a null module to
     * the context factory.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
