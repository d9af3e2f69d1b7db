/*
 * Lets the Hilt component inject dependencies into a LanguageFragment instance.
 */
package com.lanlevio.downloader.ui.intro.language;

public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
