/*
 * Produces a HomeRepository from AppPreferences: get() fetches the preferences from their provider
 * on every call, then the static provideHomeRepository asks the held RepositoryModule to build the
 * repository. The static method can also be called directly with ready values, which skips the
 * providers.
 */
package com.lanlevio.downloader.di;

import com.lanlevio.downloader.data.account.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.app.data.local.AppPreferences;

public final class RepositoryModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final RepositoryModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  public RepositoryModule_ProvideHomeRepositoryFactory(RepositoryModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public HomeRepository get() {
    return provideHomeRepository(module, appPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideHomeRepositoryFactory create(RepositoryModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    return new RepositoryModule_ProvideHomeRepositoryFactory(module, appPreferencesProvider);
  }

  public static HomeRepository provideHomeRepository(RepositoryModule instance,
      AppPreferences appPreferences) {
    // Throws instead of returning null if the module yields no repository, so injection sites can
    // rely on getting a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(appPreferences));
  }
}
