/*
 * Sets an AlarmReceiver's videoDao field from a VideoDao provider: injectMembers resolves the
 * provider and passes the value to the static injectVideoDao, which assigns the field.
 */
package com.lanlevio.downloader.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.app.data.local.room.dao.VideoDao;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<VideoDao> videoDaoProvider;

  public AlarmReceiver_MembersInjector(Provider<VideoDao> videoDaoProvider) {
    this.videoDaoProvider = videoDaoProvider;
  }

  public static MembersInjector<AlarmReceiver> create(Provider<VideoDao> videoDaoProvider) {
    return new AlarmReceiver_MembersInjector(videoDaoProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectVideoDao(instance, videoDaoProvider.get());
  }

  /**
   * Writes the field directly, so videoDao on AlarmReceiver must not be private.
   */
  public static void injectVideoDao(AlarmReceiver instance, VideoDao videoDao) {
    instance.videoDao = videoDao;
  }
}
