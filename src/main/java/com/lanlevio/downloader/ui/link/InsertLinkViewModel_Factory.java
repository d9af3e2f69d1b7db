/*
 * Builds InsertLinkViewModel objects for Dagger from three providers: Application,
 * InsertLinkRepository and VideosRepository. get() resolves all three on every call and passes
 * them to newInstance, in the same order as the InsertLinkViewModel constructor. create() is a
 * static shorthand for the constructor, so callers can build the factory without naming it with
 * new.
 */
package com.lanlevio.downloader.ui.link;

import android.app.Application;

import com.lanlevio.downloader.data.link.repository.InsertLinkRepository;
import com.lanlevio.downloader.data.videos.VideosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertLinkViewModel_Factory implements Factory<InsertLinkViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the InsertLinkRepository that is passed as the second constructor argument, between
   * the application and the videos repository.
   */
  private final Provider<InsertLinkRepository> repoProvider;

  private final Provider<VideosRepository> videosRepositoryProvider;

  public InsertLinkViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InsertLinkRepository> repoProvider,
      Provider<VideosRepository> videosRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
    this.videosRepositoryProvider = videosRepositoryProvider;
  }

  @Override
  public InsertLinkViewModel get() {
    // A fresh lookup on each provider happens per call. Whether the repositories are shared
    // between view models therefore depends on how those providers were bound.
    return newInstance(applicationProvider.get(), repoProvider.get(), videosRepositoryProvider.get());
  }

  public static InsertLinkViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<InsertLinkRepository> repoProvider,
      Provider<VideosRepository> videosRepositoryProvider) {
    return new InsertLinkViewModel_Factory(applicationProvider, repoProvider, videosRepositoryProvider);
  }

  public static InsertLinkViewModel newInstance(Application application,
      InsertLinkRepository repo, VideosRepository videosRepository) {
    return new InsertLinkViewModel(application, repo, videosRepository);
  }
}
