/*
 * Implements the worker assisted factory by delegating. create(Context, WorkerParameters) forwards
 * both runtime arguments to PostRemindNotificationWorker_Factory, which adds a VideoDao from its
 * own provider. The static create wraps one new instance in an InstanceFactory, so the returned
 * Provider gives back that same instance every time.
 */
package com.lanlevio.downloader.common;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PostRemindNotificationWorker_AssistedFactory_Impl implements PostRemindNotificationWorker_AssistedFactory {
  private final PostRemindNotificationWorker_Factory delegateFactory;

  PostRemindNotificationWorker_AssistedFactory_Impl(PostRemindNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostRemindNotificationWorker create(Context appContext, WorkerParameters params) {
    // The runtime arguments pass straight through, with no checks at this level.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<PostRemindNotificationWorker_AssistedFactory> create(
      PostRemindNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PostRemindNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
