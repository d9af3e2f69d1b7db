/*
 * Supplies a DownloadService by taking a Retrofit.Builder from its provider on each get() call and
 * passing it to AppModule.INSTANCE, one shared module object, so this class keeps no module
 * reference of its own.
 */
package com.lanlevio.downloader.di;

import com.lanlevio.downloader.data.general.remote.DownloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideDownloadServiceFactory implements Factory<DownloadService> {
  private final Provider<Retrofit.Builder> builderProvider;

  public AppModule_ProvideDownloadServiceFactory(
      Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public DownloadService get() {
    return provideDownloadService(builderProvider.get());
  }

  public static AppModule_ProvideDownloadServiceFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new AppModule_ProvideDownloadServiceFactory(builderProvider);
  }

  public static DownloadService provideDownloadService(Retrofit.Builder builder) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null service from this path.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDownloadService(builder));
  }
}
