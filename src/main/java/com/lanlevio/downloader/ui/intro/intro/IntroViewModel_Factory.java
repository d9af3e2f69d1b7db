/*
 * Builds IntroViewModel objects for Dagger. The constructor keeps a provider for HomeRepository
 * and one for Application. Each get() call asks both providers for a value and passes them to
 * newInstance, which does the actual construction. create() only wraps the providers.
 */
package com.lanlevio.downloader.ui.intro.intro;

import android.app.Application;

import com.lanlevio.downloader.data.account.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public IntroViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IntroViewModel get() {
    // Both providers are queried on every call, so whether repeated calls share the same
    // repository depends on how that provider was bound.
    return newInstance(homeRepositoryProvider.get(), applicationProvider.get());
  }

  public static IntroViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new IntroViewModel_Factory(homeRepositoryProvider, applicationProvider);
  }

  /**
   * The parameter order, repository first and then application, follows the IntroViewModel
   * constructor it calls.
   */
  public static IntroViewModel newInstance(HomeRepository homeRepository, Application application) {
    return new IntroViewModel(homeRepository, application);
  }
}
