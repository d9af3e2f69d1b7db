/*
 * Declares the method an injector calls to fill ForceUpdateActivity's injected members.
 */
package com.lanlevio.downloader.ui.appupdate;

public interface ForceUpdateActivity_GeneratedInjector {
  void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity);
}
