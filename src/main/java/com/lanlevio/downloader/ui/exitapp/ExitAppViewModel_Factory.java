/*
 * Creates ExitAppViewModel for Dagger from a stored Application provider, reading it once per
 * get() call and passing the result to newInstance.
 */
package com.lanlevio.downloader.ui.exitapp;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitAppViewModel_Factory implements Factory<ExitAppViewModel> {
  private final Provider<Application> applicationProvider;

  public ExitAppViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExitAppViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ExitAppViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ExitAppViewModel_Factory(applicationProvider);
  }

  /**
   * Static path for callers that already hold an Application.
   */
  public static ExitAppViewModel newInstance(Application application) {
    return new ExitAppViewModel(application);
  }
}
