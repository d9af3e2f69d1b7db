/*
 * Builds MoreAppViewModel objects for Dagger. It stores an Application provider and a
 * ManagerRepository provider. Each get() call resolves both and forwards them to newInstance,
 * which calls the MoreAppViewModel constructor. create() only wraps the providers.
 */
package com.lanlevio.downloader.ui.moreapp;

import android.app.Application;

import com.lanlevio.downloader.data.general.repository.ManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreAppViewModel_Factory implements Factory<MoreAppViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ManagerRepository> repositoryProvider;

  public MoreAppViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ManagerRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreAppViewModel get() {
    // Both providers are asked on every call. Application is passed first and the repository
    // second, matching newInstance.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static MoreAppViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ManagerRepository> repositoryProvider) {
    return new MoreAppViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static MoreAppViewModel newInstance(Application application,
      ManagerRepository repository) {
    return new MoreAppViewModel(application, repository);
  }
}
