/*
 * Lets the Hilt component inject dependencies into an IntroPagerFragment instance.
 */
package com.lanlevio.downloader.ui.intro.intro;

public interface IntroPagerFragment_GeneratedInjector {
  void injectIntroPagerFragment(IntroPagerFragment introPagerFragment);
}
