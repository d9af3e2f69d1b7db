/*
 * Declares the method an injector calls to fill ExitAppFragment's injected members.
 */
package com.lanlevio.downloader.ui.exitapp;

public interface ExitAppFragment_GeneratedInjector {
  void injectExitAppFragment(ExitAppFragment exitAppFragment);
}
