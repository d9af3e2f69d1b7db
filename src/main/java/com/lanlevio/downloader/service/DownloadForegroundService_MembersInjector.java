/*
 * Fills three fields of a DownloadForegroundService: an OkHttpClient, a Gson and a VideoDao.
 * injectMembers resolves each provider in turn and hands the value to a matching static setter
 * that assigns the field. The setters can also be called on their own to set just one field.
 */
package com.lanlevio.downloader.service;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.app.data.local.room.dao.VideoDao;

public final class DownloadForegroundService_MembersInjector implements MembersInjector<DownloadForegroundService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VideoDao> videoDaoProvider;

  public DownloadForegroundService_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<VideoDao> videoDaoProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.videoDaoProvider = videoDaoProvider;
  }

  public static MembersInjector<DownloadForegroundService> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<VideoDao> videoDaoProvider) {
    return new DownloadForegroundService_MembersInjector(okHttpClientProvider, gsonProvider, videoDaoProvider);
  }

  @Override
  public void injectMembers(DownloadForegroundService instance) {
    // Fields are set in the order client, Gson, DAO; if a provider throws, the fields after it
    // stay unset while the earlier ones keep their new values.
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectGson(instance, gsonProvider.get());
    injectVideoDao(instance, videoDaoProvider.get());
  }

  /**
   * Direct assignment here and in the two setters below means okHttpClient, gson and videoDao must
   * not be private on the service.
   */
  public static void injectOkHttpClient(DownloadForegroundService instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectGson(DownloadForegroundService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectVideoDao(DownloadForegroundService instance, VideoDao videoDao) {
    instance.videoDao = videoDao;
  }
}
