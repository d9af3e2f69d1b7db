/*
 * Creates a ManagerRepository from a Context, a ManagerRemoteDataSource and AppPreferences. The
 * constructor and create only keep the RepositoryModule and the three providers. get() resolves
 * each provider in that order and passes the values to the static provideManagerRepository, which
 * calls the module and throws on a null result.
 */
package com.lanlevio.downloader.di;

import android.content.Context;

import com.lanlevio.downloader.data.general.remote.ManagerRemoteDataSource;
import com.lanlevio.downloader.data.general.repository.ManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.app.data.local.AppPreferences;

public final class RepositoryModule_ProvideManagerRepositoryFactory implements Factory<ManagerRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ManagerRemoteDataSource> remoteDataSourceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public RepositoryModule_ProvideManagerRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<ManagerRemoteDataSource> remoteDataSourceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ManagerRepository get() {
    // Every call resolves the providers again, so whether two get() calls share one repository
    // depends on the module and the providers, not on this class.
    return provideManagerRepository(module, contextProvider.get(), remoteDataSourceProvider.get(), appPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideManagerRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<ManagerRemoteDataSource> remoteDataSourceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new RepositoryModule_ProvideManagerRepositoryFactory(module, contextProvider, remoteDataSourceProvider, appPreferencesProvider);
  }

  /**
   * Static, so a caller that already holds the values can build the repository without creating a
   * factory.
   */
  public static ManagerRepository provideManagerRepository(RepositoryModule instance, Context context,
      ManagerRemoteDataSource remoteDataSource, AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideManagerRepository(context, remoteDataSource, appPreferences));
  }
}
