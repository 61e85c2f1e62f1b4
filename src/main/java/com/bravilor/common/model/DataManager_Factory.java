/*
 * Builds DataManager instances for Dagger from four providers, one per constructor argument, which
 * are only asked for values when get is called.
 */
package com.bravilor.common.model;

import dagger.internal.Factory;

import android.content.Context;

import com.bravilor.common.model.dao.DataBaseHelper;
import com.bravilor.common.model.http.HttpHelper;
import com.bravilor.common.model.sp.SharePreferenceHelper;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<Context> contextProvider;
  private final Provider<HttpHelper> httpHelperProvider;
  private final Provider<SharePreferenceHelper> sharePreferenceHelperProvider;
  private final Provider<DataBaseHelper> dataBaseHelperProvider;

  public DataManager_Factory(Provider<Context> contextProvider, Provider<HttpHelper> httpHelperProvider,
      Provider<SharePreferenceHelper> sharePreferenceHelperProvider, Provider<DataBaseHelper> dataBaseHelperProvider) {
    this.contextProvider = contextProvider;
    this.httpHelperProvider = httpHelperProvider;
    this.sharePreferenceHelperProvider = sharePreferenceHelperProvider;
    this.dataBaseHelperProvider = dataBaseHelperProvider;
  }

  @Override
  public DataManager get() {
    // A new DataManager is constructed on every call, taking one value from each provider in
    // constructor order; this class keeps no instance, so any sharing of one DataManager depends
    // on how the component holds this factory.
    return new DataManager(contextProvider.get(), httpHelperProvider.get(), sharePreferenceHelperProvider.get(),
        dataBaseHelperProvider.get());
  }

  /**
   * Same as calling the constructor, typed as the Factory interface.
   */
  public static Factory<DataManager> create(Provider<Context> contextProvider, Provider<HttpHelper> httpHelperProvider,
      Provider<SharePreferenceHelper> sharePreferenceHelperProvider, Provider<DataBaseHelper> dataBaseHelperProvider) {
    return new DataManager_Factory(contextProvider, httpHelperProvider, sharePreferenceHelperProvider,
        dataBaseHelperProvider);
  }
}
