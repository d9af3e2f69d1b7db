/*
 * Delivers a VideosRepository built from a VideoDao and AppPreferences. get() resolves the DAO
 * provider, then the preferences provider, and hands both with the stored RepositoryModule to the
 * static provideVideosRepository, which calls the module and rejects null.
 */
package com.lanlevio.downloader.di;

import com.lanlevio.downloader.data.videos.VideosRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.app.data.local.AppPreferences;
import org.app.data.local.room.dao.VideoDao;

public final class RepositoryModule_ProvideVideosRepositoryFactory implements Factory<VideosRepository> {
  private final RepositoryModule module;

  /**
   * Source of the VideoDao; it is read only when get() runs, not when the factory is created.
   */
  private final Provider<VideoDao> daoProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public RepositoryModule_ProvideVideosRepositoryFactory(RepositoryModule module,
      Provider<VideoDao> daoProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public VideosRepository get() {
    return provideVideosRepository(module, daoProvider.get(), appPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideVideosRepositoryFactory create(RepositoryModule module,
      Provider<VideoDao> daoProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new RepositoryModule_ProvideVideosRepositoryFactory(module, daoProvider, appPreferencesProvider);
  }

  public static VideosRepository provideVideosRepository(RepositoryModule instance, VideoDao dao,
      AppPreferences appPreferences) {
    // The null check turns a missing repository into an immediate exception where the repository
    // was requested.
    return Preconditions.checkNotNullFromProvides(instance.provideVideosRepository(dao, appPreferences));
  }
}
