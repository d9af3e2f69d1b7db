/*
 * Lets the Hilt component inject dependencies into an IntroActivity instance.
 */
package com.lanlevio.downloader.ui.intro;

public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
