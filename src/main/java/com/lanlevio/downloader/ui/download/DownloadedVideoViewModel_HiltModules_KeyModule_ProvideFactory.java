/*
 * Supplies the DownloadedVideoViewModel key string to Dagger through one shared factory object
 * that a lazily loaded holder class keeps.
 */
package com.lanlevio.downloader.ui.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadedVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadedVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key cannot reach
   * the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DownloadedVideoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder, and thus INSTANCE, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final DownloadedVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadedVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
