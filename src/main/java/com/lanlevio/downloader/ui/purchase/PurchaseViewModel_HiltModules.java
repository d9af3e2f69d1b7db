/*
 * Places PurchaseViewModel in Dagger's multibindings under its fully qualified class name.
 * BindsModule maps that string to the view model in a ViewModel map, and KeyModule contributes the
 * identical string to a string set.
 */
package com.lanlevio.downloader.ui.purchase;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PurchaseViewModel_HiltModules {
  private PurchaseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lanlevio.downloader.ui.purchase.PurchaseViewModel")
    public abstract ViewModel binds(PurchaseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on binds character for character, so both collections name the same
      // entry.
      return "com.lanlevio.downloader.ui.purchase.PurchaseViewModel";
    }
  }
}
