/*
 * Registers ExitAppViewModel with Hilt: BindsModule places the instance in a ViewModel map under
 * its class-name string, and KeyModule adds that same string to a set of keys.
 */
package com.lanlevio.downloader.ui.exitapp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExitAppViewModel_HiltModules {
  private ExitAppViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lanlevio.downloader.ui.exitapp.ExitAppViewModel")
    public abstract ViewModel binds(ExitAppViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the identical literal used as the map key in BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanlevio.downloader.ui.exitapp.ExitAppViewModel";
    }
  }
}
