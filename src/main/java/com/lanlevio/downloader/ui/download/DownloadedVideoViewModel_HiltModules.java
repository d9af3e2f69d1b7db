/*
 * Adds DownloadedVideoViewModel to Hilt's view model registry. BindsModule maps the class-name
 * string to the instance in a ViewModel map, and KeyModule contributes that same string to a set
 * of keys.
 */
package com.lanlevio.downloader.ui.download;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownloadedVideoViewModel_HiltModules {
  private DownloadedVideoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than Provides, so Dagger reuses the view model's own injectable constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanlevio.downloader.ui.download.DownloadedVideoViewModel")
    public abstract ViewModel binds(DownloadedVideoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanlevio.downloader.ui.download.DownloadedVideoViewModel";
    }
  }
}
