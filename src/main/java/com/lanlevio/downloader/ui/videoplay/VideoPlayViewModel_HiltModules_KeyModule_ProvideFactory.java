/*
 * Provides the VideoPlayViewModel key string as a Dagger Factory. get and the static provide both
 * call KeyModule.provide, and checkNotNullFromProvides throws if that returns null.
 */
package com.lanlevio.downloader.ui.videoplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoPlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoPlayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization of this holder runs on the first create call, giving one shared factory
   * for all later calls.
   */
  private static final class InstanceHolder {
    private static final VideoPlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
