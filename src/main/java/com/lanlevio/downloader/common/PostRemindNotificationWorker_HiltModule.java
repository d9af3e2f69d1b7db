package com.lanlevio.downloader.common;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module class for binding Dagger worker factory to Hilt (WorkManager) worker factory map.
 */
@dagger.Module
public interface PostRemindNotificationWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name; renaming or moving the class
   * without updating it leaves the worker unresolved.
   */
  @Binds
  @IntoMap
  @StringKey("com.lanlevio.downloader.common.PostRemindNotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PostRemindNotificationWorker_AssistedFactory factory);
}
