/*
 * Creates SplashViewModel instances for Dagger from three stored Providers: one for a
 * HomeRepository, one for a VideosRepository and one for the Application. create wraps the three
 * providers in a new factory. get draws one value from each provider and hands them to
 * newInstance, which calls the SplashViewModel constructor.
 */
package com.lanlevio.downloader.ui.splash;

import android.app.Application;

import com.lanlevio.downloader.data.account.repository.HomeRepository;
import com.lanlevio.downloader.data.videos.VideosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<VideosRepository> videosRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SplashViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<VideosRepository> videosRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.videosRepositoryProvider = videosRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are read in constructor order: home repository, then videos repository, then
    // Application. Each call produces a new view model.
    return newInstance(homeRepositoryProvider.get(), videosRepositoryProvider.get(), applicationProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<VideosRepository> videosRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SplashViewModel_Factory(homeRepositoryProvider, videosRepositoryProvider, applicationProvider);
  }

  /**
   * Because it is static, this method builds a view model from values already in hand, with no
   * providers involved. Its parameter order must follow the constructor.
   */
  public static SplashViewModel newInstance(HomeRepository homeRepository,
      VideosRepository videosRepository, Application application) {
    return new SplashViewModel(homeRepository, videosRepository, application);
  }
}
