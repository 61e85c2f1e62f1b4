/*
 * Dagger factory that constructs a new HttpHelper, with its own freshly built Retrofit clients,
 * from the provider's context on every get call.
 */
package com.bravilor.common.model.http;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class HttpHelper_Factory implements Factory<HttpHelper> {
  private final Provider<Context> contextProvider;

  public HttpHelper_Factory(Provider<Context> contextProvider) {
    // This null check runs only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpHelper get() {
    return new HttpHelper(contextProvider.get());
  }

  public static Factory<HttpHelper> create(Provider<Context> contextProvider) {
    return new HttpHelper_Factory(contextProvider);  
  }
}
