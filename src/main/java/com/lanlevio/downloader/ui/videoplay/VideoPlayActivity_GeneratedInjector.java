/*
 * Declares the single hook a component uses to inject a VideoPlayActivity.
 */
package com.lanlevio.downloader.ui.videoplay;

public interface VideoPlayActivity_GeneratedInjector  {
  void injectVideoPlayActivity(VideoPlayActivity videoPlayActivity);
}
