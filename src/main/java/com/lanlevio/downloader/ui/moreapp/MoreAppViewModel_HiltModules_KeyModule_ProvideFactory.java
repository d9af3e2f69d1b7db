/*
 * Wraps KeyModule's class-name string as a Dagger Factory. create() always returns one lazily
 * built shared instance. provide() checks KeyModule's result with checkNotNullFromProvides, so a
 * null value fails immediately.
 */
package com.lanlevio.downloader.ui.moreapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoreAppViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this class only on first access from create(), which builds the singleton
   * once without explicit synchronisation.
   */
  private static final class InstanceHolder {
    private static final MoreAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
