/*
 * Builds PostRemindNotificationWorker instances by mixing runtime arguments with an injected
 * dependency. get takes the Context and WorkerParameters supplied when the worker is created and
 * fetches a VideoDao from the held provider. It then passes all three to newInstance, which calls
 * the constructor.
 */
package com.lanlevio.downloader.common;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.app.data.local.room.dao.VideoDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PostRemindNotificationWorker_Factory {
  private final Provider<VideoDao> videoDaoProvider;

  public PostRemindNotificationWorker_Factory(Provider<VideoDao> videoDaoProvider) {
    this.videoDaoProvider = videoDaoProvider;
  }

  public PostRemindNotificationWorker get(Context appContext, WorkerParameters params) {
    // The VideoDao is requested on every call, so whether workers share one DAO depends on how its
    // provider is bound.
    return newInstance(appContext, params, videoDaoProvider.get());
  }

  public static PostRemindNotificationWorker_Factory create(
      Provider<VideoDao> videoDaoProvider) {
    return new PostRemindNotificationWorker_Factory(videoDaoProvider);
  }

  public static PostRemindNotificationWorker newInstance(Context appContext,
      WorkerParameters params, VideoDao videoDao) {
    return new PostRemindNotificationWorker(appContext, params, videoDao);
  }
}
