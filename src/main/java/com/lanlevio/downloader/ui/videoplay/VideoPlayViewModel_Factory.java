/*
 * Builds VideoPlayViewModel instances for Dagger from three stored Providers, for the Application,
 * a ManagerRepository and a VideosRepository. create packages the providers into a new factory.
 * get pulls one value from each provider and passes them to newInstance, which calls the
 * VideoPlayViewModel constructor.
 */
package com.lanlevio.downloader.ui.videoplay;

import android.app.Application;

import com.lanlevio.downloader.data.general.repository.ManagerRepository;
import com.lanlevio.downloader.data.videos.VideosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayViewModel_Factory implements Factory<VideoPlayViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ManagerRepository> managerRepositoryProvider;

  private final Provider<VideosRepository> videosRepositoryProvider;

  public VideoPlayViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ManagerRepository> managerRepositoryProvider,
      Provider<VideosRepository> videosRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.managerRepositoryProvider = managerRepositoryProvider;
    this.videosRepositoryProvider = videosRepositoryProvider;
  }

  @Override
  public VideoPlayViewModel get() {
    // The Application comes first here, unlike the splash factory, because the arguments follow
    // this constructor's order: Application, then manager repository, then videos repository. Each
    // call constructs a new view model.
    return newInstance(applicationProvider.get(), managerRepositoryProvider.get(), videosRepositoryProvider.get());
  }

  public static VideoPlayViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ManagerRepository> managerRepositoryProvider,
      Provider<VideosRepository> videosRepositoryProvider) {
    return new VideoPlayViewModel_Factory(applicationProvider, managerRepositoryProvider, videosRepositoryProvider);
  }

  /**
   * Being static, it builds a view model from values already in hand, without providers. Its
   * parameter order mirrors the constructor.
   */
  public static VideoPlayViewModel newInstance(Application application,
      ManagerRepository managerRepository, VideosRepository videosRepository) {
    return new VideoPlayViewModel(application, managerRepository, videosRepository);
  }
}
