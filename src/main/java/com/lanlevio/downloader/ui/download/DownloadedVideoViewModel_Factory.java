/*
 * Creates DownloadedVideoViewModel objects for Dagger from stored providers of Application,
 * VideosRepository and InsertLinkRepository. get() takes one value from each provider on every
 * call and hands the three values to newInstance, so repeated calls build separate view models.
 * The static create method wraps the providers, and newInstance serves callers that already have
 * concrete dependencies.
 */
package com.lanlevio.downloader.ui.download;

import android.app.Application;

import com.lanlevio.downloader.data.link.repository.InsertLinkRepository;
import com.lanlevio.downloader.data.videos.VideosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedVideoViewModel_Factory implements Factory<DownloadedVideoViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Holds the videos repository. Its field name differs from the constructor argument of the same
   * role only by prefix, not type.
   */
  private final Provider<VideosRepository> repositoryProvider;

  private final Provider<InsertLinkRepository> linkRepositoryProvider;

  public DownloadedVideoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<VideosRepository> repositoryProvider,
      Provider<InsertLinkRepository> linkRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.linkRepositoryProvider = linkRepositoryProvider;
  }

  @Override
  public DownloadedVideoViewModel get() {
    // The provider order matches the constructor's parameter order: application, videos
    // repository, link repository.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), linkRepositoryProvider.get());
  }

  public static DownloadedVideoViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<VideosRepository> repositoryProvider,
      Provider<InsertLinkRepository> linkRepositoryProvider) {
    return new DownloadedVideoViewModel_Factory(applicationProvider, repositoryProvider, linkRepositoryProvider);
  }

  public static DownloadedVideoViewModel newInstance(Application application,
      VideosRepository repository, InsertLinkRepository linkRepository) {
    return new DownloadedVideoViewModel(application, repository, linkRepository);
  }
}
