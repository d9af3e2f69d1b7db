/*
 * Registers MoreAppViewModel with Hilt's ViewModel lookup in two parts. BindsModule adds the
 * instance to a ViewModel map under its fully qualified class name. KeyModule contributes that
 * name to a set of string keys.
 */
package com.lanlevio.downloader.ui.moreapp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreAppViewModel_HiltModules {
  private MoreAppViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lanlevio.downloader.ui.moreapp.MoreAppViewModel")
    public abstract ViewModel binds(MoreAppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must match the StringKey on binds above exactly.
      return "com.lanlevio.downloader.ui.moreapp.MoreAppViewModel";
    }
  }
}
