/*
 * Registers LanguageViewModel with Hilt's ViewModel lookup in two parts. BindsModule adds the
 * instance to a ViewModel map keyed by its fully qualified class name. KeyModule contributes that
 * same name to a set of string keys.
 */
package com.lanlevio.downloader.ui.intro.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lanlevio.downloader.ui.intro.language.LanguageViewModel")
    public abstract ViewModel binds(LanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must stay identical to the StringKey on binds above, or the map entry and the
      // key set would name different classes.
      return "com.lanlevio.downloader.ui.intro.language.LanguageViewModel";
    }
  }
}
