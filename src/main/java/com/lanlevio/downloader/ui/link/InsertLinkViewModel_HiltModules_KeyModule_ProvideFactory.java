/*
 * Wraps KeyModule's class-name string as a Dagger Factory. A single shared factory is created
 * lazily through a holder class. provide() passes KeyModule's return value through
 * checkNotNullFromProvides, so a null would fail at once rather than enter the graph.
 */
package com.lanlevio.downloader.ui.link;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsertLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsertLinkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this nested class only when create() first reads INSTANCE, so the
   * singleton is built once and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final InsertLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsertLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
