/*
 * Builds LanguageViewModel objects for Dagger. It stores an Application provider and a
 * HomeRepository provider. Each get() call resolves both and hands them to newInstance, which
 * calls the LanguageViewModel constructor. create() only wraps the providers.
 */
package com.lanlevio.downloader.ui.intro.language;

import android.app.Application;

import com.lanlevio.downloader.data.account.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public LanguageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Application comes before repository here, which is the reverse of IntroViewModel_Factory.
    // The order follows this view model's own constructor, so take care when copying code between
    // the two factories.
    return newInstance(applicationProvider.get(), homeRepositoryProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new LanguageViewModel_Factory(applicationProvider, homeRepositoryProvider);
  }

  public static LanguageViewModel newInstance(Application application,
      HomeRepository homeRepository) {
    return new LanguageViewModel(application, homeRepository);
  }
}
