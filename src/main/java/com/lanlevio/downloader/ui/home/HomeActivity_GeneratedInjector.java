/*
 * Declares the method an injector calls to fill HomeActivity's injected members.
 */
package com.lanlevio.downloader.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
