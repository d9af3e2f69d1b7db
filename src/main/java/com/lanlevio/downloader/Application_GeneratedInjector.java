/*
 * Declares an interface with one method that injects members into an Application.
 */
package com.lanlevio.downloader;

public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
