/*
 * Declares an assisted factory that builds PostRemindNotificationWorker objects from a Context and
 * WorkerParameters.
 */
package com.lanlevio.downloader.common;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PostRemindNotificationWorker_AssistedFactory extends WorkerAssistedFactory<PostRemindNotificationWorker> {
}
