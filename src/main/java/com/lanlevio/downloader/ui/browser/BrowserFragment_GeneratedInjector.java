/*
 * Declares the single method an injector calls to fill BrowserFragment's injected members.
 */
package com.lanlevio.downloader.ui.browser;

public interface BrowserFragment_GeneratedInjector {
  void injectBrowserFragment(BrowserFragment browserFragment);
}
