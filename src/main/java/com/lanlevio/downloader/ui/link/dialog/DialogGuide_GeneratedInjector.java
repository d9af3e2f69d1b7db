/*
 * Lets the Hilt component inject dependencies into a DialogGuide instance.
 */
package com.lanlevio.downloader.ui.link.dialog;

public interface DialogGuide_GeneratedInjector {
  void injectDialogGuide(DialogGuide dialogGuide);
}
