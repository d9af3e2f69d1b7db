/*
 * Builds a PolicyViewModel for Dagger from an Application Provider. create wraps the provider in a
 * new factory, get pulls an Application from it, and newInstance passes that Application to the
 * constructor.
 */
package com.lanlevio.downloader.ui.policy;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyViewModel_Factory implements Factory<PolicyViewModel> {
  private final Provider<Application> applicationProvider;

  public PolicyViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PolicyViewModel get() {
    // The provider is queried again on every call, and newInstance always constructs anew, so each
    // get returns a fresh view model.
    return newInstance(applicationProvider.get());
  }

  public static PolicyViewModel_Factory create(Provider<Application> applicationProvider) {
    return new PolicyViewModel_Factory(applicationProvider);
  }

  public static PolicyViewModel newInstance(Application application) {
    return new PolicyViewModel(application);
  }
}
