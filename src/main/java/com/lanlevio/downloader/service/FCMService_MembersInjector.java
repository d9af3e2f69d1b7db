/*
 * Injects a VideoDao into an FCMService: injectMembers fetches the DAO from its provider and the
 * static injectVideoDao stores it in the service's videoDao field.
 */
package com.lanlevio.downloader.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.app.data.local.room.dao.VideoDao;

public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  private final Provider<VideoDao> videoDaoProvider;

  public FCMService_MembersInjector(Provider<VideoDao> videoDaoProvider) {
    this.videoDaoProvider = videoDaoProvider;
  }

  public static MembersInjector<FCMService> create(Provider<VideoDao> videoDaoProvider) {
    return new FCMService_MembersInjector(videoDaoProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    // The provider is queried on every call, so injecting the same service twice may assign a
    // different DAO object.
    injectVideoDao(instance, videoDaoProvider.get());
  }

  public static void injectVideoDao(FCMService instance, VideoDao videoDao) {
    instance.videoDao = videoDao;
  }
}
