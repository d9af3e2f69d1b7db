/*
 * Adds HomeViewModel to Hilt's view model registry. BindsModule puts the instance into a
 * String-keyed ViewModel map, and KeyModule contributes the same class-name string to a set of
 * keys.
 */
package com.lanlevio.downloader.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value and KeyModule's returned string are identical, which pairs the two
     * entries.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanlevio.downloader.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanlevio.downloader.ui.home.HomeViewModel";
    }
  }
}
