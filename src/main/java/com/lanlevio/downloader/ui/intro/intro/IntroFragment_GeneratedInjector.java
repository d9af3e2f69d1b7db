/*
 * Lets the Hilt component inject dependencies into an IntroFragment instance.
 */
package com.lanlevio.downloader.ui.intro.intro;

public interface IntroFragment_GeneratedInjector {
  void injectIntroFragment(IntroFragment introFragment);
}
