/*
 * Fills the two injectable fields of an Application instance. injectMembers pulls a HomeRepository
 * and a HiltWorkerFactory from the providers held since construction. It writes each into the
 * instance through the static setters, which can also be called directly with ready values.
 * Because the providers are asked anew on every injectMembers call, each call may hand over fresh
 * objects.
 */
package com.lanlevio.downloader;

import androidx.hilt.work.HiltWorkerFactory;

import com.lanlevio.downloader.data.account.repository.HomeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<HomeRepository> appRepositoryProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public Application_MembersInjector(Provider<HomeRepository> appRepositoryProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<Application> create(
      Provider<HomeRepository> appRepositoryProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new Application_MembersInjector(appRepositoryProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    // The repository is set first and the worker factory second, and both get() calls happen at
    // injection time rather than at construction.
    injectAppRepository(instance, appRepositoryProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectAppRepository(Application instance, HomeRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectWorkerFactory(Application instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
