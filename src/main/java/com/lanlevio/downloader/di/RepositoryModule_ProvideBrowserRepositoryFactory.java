/*
 * Builds a BrowserRepository: get() takes a Context from its provider at call time and passes it
 * with the stored RepositoryModule to the static provideBrowserRepository, which calls the module
 * method. The constructor and create only store references, and nothing is resolved until get()
 * runs.
 */
package com.lanlevio.downloader.di;

import android.content.Context;

import com.lanlevio.downloader.data.browser.repository.BrowserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBrowserRepositoryFactory implements Factory<BrowserRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideBrowserRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BrowserRepository get() {
    return provideBrowserRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideBrowserRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideBrowserRepositoryFactory(module, contextProvider);
  }

  public static BrowserRepository provideBrowserRepository(RepositoryModule instance,
      Context context) {
    // A null return from the module method becomes an exception here instead of being passed on to
    // the code that asked for the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideBrowserRepository(context));
  }
}
