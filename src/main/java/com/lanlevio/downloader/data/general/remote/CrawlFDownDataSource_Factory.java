/*
 * Supplies CrawlFDownDataSource objects built from an OkHttpClient and a Gson instance. get()
 * fetches one of each from the held providers and hands them to newInstance, which calls the
 * constructor. Each get() builds a new data source, while whether the client and Gson are shared
 * between data sources depends on the providers.
 */
package com.lanlevio.downloader.data.general.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CrawlFDownDataSource_Factory implements Factory<CrawlFDownDataSource> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public CrawlFDownDataSource_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CrawlFDownDataSource get() {
    // The client is fetched before Gson, and both are taken at call time in the order the
    // constructor expects them.
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static CrawlFDownDataSource_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new CrawlFDownDataSource_Factory(okHttpClientProvider, gsonProvider);
  }

  public static CrawlFDownDataSource newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new CrawlFDownDataSource(okHttpClient, gson);
  }
}
