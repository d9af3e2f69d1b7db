/*
 * Declares the single hook a component uses to inject a SplashActivity.
 */
package com.lanlevio.downloader.ui.splash;

public interface SplashActivity_GeneratedInjector  {
  void injectSplashActivity(SplashActivity splashActivity);
}
