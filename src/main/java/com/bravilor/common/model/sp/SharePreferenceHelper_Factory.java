/*
 * Dagger factory that builds a new SharePreferenceHelper from the provider's context on every get
 * call; the static create method returns such a factory.
 */
package com.bravilor.common.model.sp;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class SharePreferenceHelper_Factory implements Factory<SharePreferenceHelper> {
  private final Provider<Context> contextProvider;

  public SharePreferenceHelper_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharePreferenceHelper get() {
    // Nothing is cached here, so repeated calls give separate instances.
    return new SharePreferenceHelper(contextProvider.get());
  }

  public static Factory<SharePreferenceHelper> create(Provider<Context> contextProvider) {
    return new SharePreferenceHelper_Factory(contextProvider);  
  }
}
