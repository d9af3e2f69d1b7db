/*
 * Lets the Hilt component inject dependencies into an InsertLinkFragment instance.
 */
package com.lanlevio.downloader.ui.link;

public interface InsertLinkFragment_GeneratedInjector {
  void injectInsertLinkFragment(InsertLinkFragment insertLinkFragment);
}
