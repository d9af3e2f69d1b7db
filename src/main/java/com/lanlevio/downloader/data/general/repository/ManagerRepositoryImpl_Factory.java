/*
 * Supplies ManagerRepositoryImpl objects from three dependencies: a Context, a
 * ManagerRemoteDataSource and AppPreferences. create and the constructor only store the providers.
 * get() pulls one value from each provider in that order and passes them to newInstance, which
 * calls the constructor. Each get() therefore makes a new repository.
 */
package com.lanlevio.downloader.data.general.repository;

import android.content.Context;

import com.lanlevio.downloader.data.general.remote.ManagerRemoteDataSource;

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
public final class ManagerRepositoryImpl_Factory implements Factory<ManagerRepositoryImpl> {
  // Provider for the Android Context handed to the repository.
  private final Provider<Context> contextProvider;

  private final Provider<ManagerRemoteDataSource> dataSourceProvider;

  private final Provider<AppPreferences> appPrefProvider;

  public ManagerRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ManagerRemoteDataSource> dataSourceProvider,
      Provider<AppPreferences> appPrefProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.appPrefProvider = appPrefProvider;
  }

  @Override
  public ManagerRepositoryImpl get() {
    // The argument order must match newInstance and the ManagerRepositoryImpl constructor:
    // context, then remote data source, then preferences. Reordering the providers here would pass
    // the wrong objects only if the types matched, which they do not, so the compiler guards it.
    return newInstance(contextProvider.get(), dataSourceProvider.get(), appPrefProvider.get());
  }

  public static ManagerRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ManagerRemoteDataSource> dataSourceProvider,
      Provider<AppPreferences> appPrefProvider) {
    return new ManagerRepositoryImpl_Factory(contextProvider, dataSourceProvider, appPrefProvider);
  }

  public static ManagerRepositoryImpl newInstance(Context context,
      ManagerRemoteDataSource dataSource, AppPreferences appPref) {
    return new ManagerRepositoryImpl(context, dataSource, appPref);
  }
}
