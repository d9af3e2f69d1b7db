/*
 * Produces HomeViewModel for Dagger from stored providers of Application, ManagerRepository and
 * VideosRepository. Every get() call reads each provider once, in constructor order, and forwards
 * the values to newInstance, so each call returns a new view model. create wraps the providers,
 * and newInstance builds a view model directly from concrete dependencies.
 */
package com.lanlevio.downloader.ui.home;

import android.app.Application;

import com.lanlevio.downloader.data.general.repository.ManagerRepository;
import com.lanlevio.downloader.data.videos.VideosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ManagerRepository> managerRepositoryProvider;

  private final Provider<VideosRepository> videosRepositoryProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ManagerRepository> managerRepositoryProvider,
      Provider<VideosRepository> videosRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.managerRepositoryProvider = managerRepositoryProvider;
    this.videosRepositoryProvider = videosRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The providers are queried at each request, so their own scoping decides whether the
    // repositories are shared between view models.
    return newInstance(applicationProvider.get(), managerRepositoryProvider.get(), videosRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ManagerRepository> managerRepositoryProvider,
      Provider<VideosRepository> videosRepositoryProvider) {
    return new HomeViewModel_Factory(applicationProvider, managerRepositoryProvider, videosRepositoryProvider);
  }

  /**
   * Forwards the arguments unchanged to the HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(Application application,
      ManagerRepository managerRepository, VideosRepository videosRepository) {
    return new HomeViewModel(application, managerRepository, videosRepository);
  }
}
