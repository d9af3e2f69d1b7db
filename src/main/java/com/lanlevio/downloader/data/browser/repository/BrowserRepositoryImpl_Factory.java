/*
 * Supplies BrowserRepositoryImpl objects. get() takes a Context from the held provider and passes
 * it to newInstance, which calls the constructor, so each get() yields a new repository. The
 * static create and newInstance let callers build either the factory or a repository directly.
 */
package com.lanlevio.downloader.data.browser.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BrowserRepositoryImpl_Factory implements Factory<BrowserRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public BrowserRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrowserRepositoryImpl get() {
    // The Context is fetched at each get() call, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static BrowserRepositoryImpl_Factory create(
      Provider<Context> contextProvider) {
    return new BrowserRepositoryImpl_Factory(contextProvider);
  }

  public static BrowserRepositoryImpl newInstance(Context context) {
    return new BrowserRepositoryImpl(context);
  }
}
