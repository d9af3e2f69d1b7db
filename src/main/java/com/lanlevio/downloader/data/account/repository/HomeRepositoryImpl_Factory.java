/*
 * Supplies HomeRepositoryImpl objects. Each get() call fetches AppPreferences from the held
 * provider and passes it to newInstance, which calls the constructor. create only wraps the
 * provider, so no AppPreferences is fetched until get() runs. Nothing here caches the repository,
 * so each get() returns a new one.
 */
package com.lanlevio.downloader.data.account.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.app.data.local.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public HomeRepositoryImpl_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new HomeRepositoryImpl_Factory(appPreferencesProvider);
  }

  public static HomeRepositoryImpl newInstance(AppPreferences appPreferences) {
    return new HomeRepositoryImpl(appPreferences);
  }
}
