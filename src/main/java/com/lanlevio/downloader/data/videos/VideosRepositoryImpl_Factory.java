/*
 * Supplies VideosRepositoryImpl from a VideoDao and an AppPreferences held as Providers. Each
 * get() asks both providers again and passes the results to newInstance, which calls the
 * constructor. Whether those dependencies are shared is therefore up to the providers. create
 * builds the factory from the two providers, and newInstance lets a caller construct the
 * repository from instances it already has.
 */
package com.lanlevio.downloader.data.videos;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.app.data.local.AppPreferences;
import org.app.data.local.room.dao.VideoDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideosRepositoryImpl_Factory implements Factory<VideosRepositoryImpl> {
  private final Provider<VideoDao> daoProvider;

  private final Provider<AppPreferences> appPrefProvider;

  public VideosRepositoryImpl_Factory(Provider<VideoDao> daoProvider,
      Provider<AppPreferences> appPrefProvider) {
    this.daoProvider = daoProvider;
    this.appPrefProvider = appPrefProvider;
  }

  @Override
  public VideosRepositoryImpl get() {
    return newInstance(daoProvider.get(), appPrefProvider.get());
  }

  public static VideosRepositoryImpl_Factory create(Provider<VideoDao> daoProvider,
      Provider<AppPreferences> appPrefProvider) {
    return new VideosRepositoryImpl_Factory(daoProvider, appPrefProvider);
  }

  public static VideosRepositoryImpl newInstance(VideoDao dao, AppPreferences appPref) {
    return new VideosRepositoryImpl(dao, appPref);
  }
}
