/*
 * Lets the Hilt component inject dependencies into a MoreAppFragment instance.
 */
package com.lanlevio.downloader.ui.moreapp;

public interface MoreAppFragment_GeneratedInjector {
  void injectMoreAppFragment(MoreAppFragment moreAppFragment);
}
