/*
 * Exposes the ExitAppViewModel key string to Dagger through one factory instance that a holder
 * class keeps.
 */
package com.lanlevio.downloader.ui.exitapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExitAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExitAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide ever returns null, so the key set never gets a null entry.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExitAppViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on first access through create, by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ExitAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExitAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
