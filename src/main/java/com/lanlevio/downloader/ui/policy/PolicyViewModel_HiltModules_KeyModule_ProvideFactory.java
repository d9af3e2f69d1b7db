/*
 * Supplies the PolicyViewModel key string as a Dagger Factory. get and the static provide both
 * call KeyModule.provide and pass the result through checkNotNullFromProvides, which throws if it
 * is null.
 */
package com.lanlevio.downloader.ui.policy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PolicyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's field is set when the holder class is first initialized, which happens on the
   * first create call; every later call returns that same factory.
   */
  private static final class InstanceHolder {
    private static final PolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PolicyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
