/*
 * Registers InsertLinkViewModel with Hilt's ViewModel lookup in two parts. BindsModule places the
 * instance into a ViewModel map keyed by its fully qualified class name. KeyModule adds the same
 * name to a set of string keys.
 */
package com.lanlevio.downloader.ui.link;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsertLinkViewModel_HiltModules {
  private InsertLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lanlevio.downloader.ui.link.InsertLinkViewModel")
    public abstract ViewModel binds(InsertLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The same literal appears in the StringKey on binds above, and the two have to change
      // together.
      return "com.lanlevio.downloader.ui.link.InsertLinkViewModel";
    }
  }
}
