/*
 * Lets the Hilt component inject dependencies into an IntroTwitterFragment instance.
 */
package com.lanlevio.downloader.ui.intro.intro;

public interface IntroTwitterFragment_GeneratedInjector {
  void injectIntroTwitterFragment(IntroTwitterFragment introTwitterFragment);
}
