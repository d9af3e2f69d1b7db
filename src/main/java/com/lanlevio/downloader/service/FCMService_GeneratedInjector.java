/*
 * Declares one method that receives an FCMService so its dependencies can be injected.
 */
package com.lanlevio.downloader.service;

public interface FCMService_GeneratedInjector {
  void injectFCMService(FCMService fCMService);
}
