/*
 * Declares the method an injector calls to fill HomePagerFragment's injected members.
 */
package com.lanlevio.downloader.ui.home;

public interface HomePagerFragment_GeneratedInjector {
  void injectHomePagerFragment(HomePagerFragment homePagerFragment);
}
