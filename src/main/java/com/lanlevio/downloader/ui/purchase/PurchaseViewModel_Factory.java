/*
 * Builds a PurchaseViewModel for Dagger from a stored Application Provider. create wraps the
 * provider in a factory, get draws an Application from it, and newInstance passes that Application
 * to the PurchaseViewModel constructor.
 */
package com.lanlevio.downloader.ui.purchase;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseViewModel_Factory implements Factory<PurchaseViewModel> {
  private final Provider<Application> applicationProvider;

  public PurchaseViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PurchaseViewModel get() {
    // Each call asks the provider again and constructs a new view model, so no instance is cached
    // here.
    return newInstance(applicationProvider.get());
  }

  public static PurchaseViewModel_Factory create(Provider<Application> applicationProvider) {
    return new PurchaseViewModel_Factory(applicationProvider);
  }

  public static PurchaseViewModel newInstance(Application application) {
    return new PurchaseViewModel(application);
  }
}
