/*
 * Lets the Hilt component inject dependencies into a DialogExitApp instance.
 */
package com.lanlevio.downloader.ui.link.dialog;

public interface DialogExitApp_GeneratedInjector {
  void injectDialogExitApp(DialogExitApp dialogExitApp);
}
