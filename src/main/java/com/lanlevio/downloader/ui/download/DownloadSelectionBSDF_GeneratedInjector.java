/*
 * Declares the method an injector uses to fill DownloadSelectionBSDF's injected members.
 */
package com.lanlevio.downloader.ui.download;

public interface DownloadSelectionBSDF_GeneratedInjector {
  void injectDownloadSelectionBSDF(DownloadSelectionBSDF downloadSelectionBSDF);
}
