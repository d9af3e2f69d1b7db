/*
 * Registers BrowserViewModel with Hilt in two linked ways: BindsModule puts the instance into a
 * ViewModel map keyed by String, and KeyModule adds the same class-name string to a set of keys.
 */
package com.lanlevio.downloader.ui.browser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrowserViewModel_HiltModules {
  private BrowserViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here is the same string KeyModule returns, which pairs the map entry with the set
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanlevio.downloader.ui.browser.BrowserViewModel")
    public abstract ViewModel binds(BrowserViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanlevio.downloader.ui.browser.BrowserViewModel";
    }
  }
}
