/*
 * Dagger factory that builds a new DataBaseHelper from the context its provider supplies; it keeps
 * no instance, so each get call makes another.
 */
package com.bravilor.common.model.dao;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class DataBaseHelper_Factory implements Factory<DataBaseHelper> {
  private final Provider<Context> contextProvider;

  public DataBaseHelper_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataBaseHelper get() {
    // Each call asks the provider for a context again.
    return new DataBaseHelper(contextProvider.get());
  }

  public static Factory<DataBaseHelper> create(Provider<Context> contextProvider) {
    return new DataBaseHelper_Factory(contextProvider);  
  }
}
