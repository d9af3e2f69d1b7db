/*
 * Declares one method that receives a DownloadForegroundService so its dependencies can be
 * injected.
 */
package com.lanlevio.downloader.service;

public interface DownloadForegroundService_GeneratedInjector {
  void injectDownloadForegroundService(DownloadForegroundService downloadForegroundService);
}
