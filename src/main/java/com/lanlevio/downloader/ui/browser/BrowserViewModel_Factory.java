/*
 * Builds BrowserViewModel instances for Dagger from three providers that are stored at
 * construction: an Application, a BrowserRepository and an InsertLinkRepository. Each get() call
 * asks every provider once, in that order, and passes the results to newInstance, so each call
 * yields a new view model. create wraps the providers for Dagger, while newInstance lets a caller
 * that already holds the dependencies skip the providers.
 */
package com.lanlevio.downloader.ui.browser;

import android.app.Application;

import com.lanlevio.downloader.data.browser.repository.BrowserRepository;
import com.lanlevio.downloader.data.link.repository.InsertLinkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BrowserRepository> browserRepositoryProvider;

  private final Provider<InsertLinkRepository> insertLinkRepositoryProvider;

  public BrowserViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BrowserRepository> browserRepositoryProvider,
      Provider<InsertLinkRepository> insertLinkRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.browserRepositoryProvider = browserRepositoryProvider;
    this.insertLinkRepositoryProvider = insertLinkRepositoryProvider;
  }

  /**
   * Dependencies are resolved at each request, not in the constructor, so whatever scope the
   * providers apply decides whether the repositories are shared.
   */
  @Override
  public BrowserViewModel get() {
    return newInstance(applicationProvider.get(), browserRepositoryProvider.get(), insertLinkRepositoryProvider.get());
  }

  public static BrowserViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BrowserRepository> browserRepositoryProvider,
      Provider<InsertLinkRepository> insertLinkRepositoryProvider) {
    return new BrowserViewModel_Factory(applicationProvider, browserRepositoryProvider, insertLinkRepositoryProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor without checking for null.
   */
  public static BrowserViewModel newInstance(Application application,
      BrowserRepository browserRepository, InsertLinkRepository insertLinkRepository) {
    return new BrowserViewModel(application, browserRepository, insertLinkRepository);
  }
}
