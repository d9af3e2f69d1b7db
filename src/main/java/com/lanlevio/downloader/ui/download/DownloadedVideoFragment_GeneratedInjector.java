/*
 * Declares the method an injector uses to fill DownloadedVideoFragment's injected members.
 */
package com.lanlevio.downloader.ui.download;

public interface DownloadedVideoFragment_GeneratedInjector {
  void injectDownloadedVideoFragment(DownloadedVideoFragment downloadedVideoFragment);
}
