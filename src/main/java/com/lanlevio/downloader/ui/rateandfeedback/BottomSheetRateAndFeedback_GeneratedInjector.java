/*
 * Declares the single hook a component uses to inject a BottomSheetRateAndFeedback.
 */
package com.lanlevio.downloader.ui.rateandfeedback;

public interface BottomSheetRateAndFeedback_GeneratedInjector  {
  void injectBottomSheetRateAndFeedback(
      BottomSheetRateAndFeedback bottomSheetRateAndFeedback);
}
