/*
 * Supplies InsertLinkRepositoryImpl objects wired to four dependencies: a Context, the
 * ManagerRemoteDataSource, the CrawlFDownDataSource and a VideoDao. The constructor and static
 * create only store the providers. get() pulls one value from each provider in that fixed order
 * and passes them to newInstance, which calls the repository constructor. Each get() builds a new
 * repository, while the providers decide whether the dependencies themselves are shared.
 */
package com.lanlevio.downloader.data.link.repository;

import android.content.Context;

import com.lanlevio.downloader.data.general.remote.CrawlFDownDataSource;
import com.lanlevio.downloader.data.general.remote.ManagerRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.app.data.local.room.dao.VideoDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InsertLinkRepositoryImpl_Factory implements Factory<InsertLinkRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ManagerRemoteDataSource> dataSourceProvider;

  // Provider of the crawl-based data source. It is a distinct type from ManagerRemoteDataSource,
  // so the two cannot be swapped by mistake.
  private final Provider<CrawlFDownDataSource> crawlFDownDataSourceProvider;

  private final Provider<VideoDao> videoDaoProvider;

  public InsertLinkRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ManagerRemoteDataSource> dataSourceProvider,
      Provider<CrawlFDownDataSource> crawlFDownDataSourceProvider,
      Provider<VideoDao> videoDaoProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.crawlFDownDataSourceProvider = crawlFDownDataSourceProvider;
    this.videoDaoProvider = videoDaoProvider;
  }

  @Override
  public InsertLinkRepositoryImpl get() {
    // Four provider lookups happen here on every call, in constructor order. If any lookup throws,
    // the exception propagates and no repository is built.
    return newInstance(contextProvider.get(), dataSourceProvider.get(), crawlFDownDataSourceProvider.get(), videoDaoProvider.get());
  }

  public static InsertLinkRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ManagerRemoteDataSource> dataSourceProvider,
      Provider<CrawlFDownDataSource> crawlFDownDataSourceProvider,
      Provider<VideoDao> videoDaoProvider) {
    return new InsertLinkRepositoryImpl_Factory(contextProvider, dataSourceProvider, crawlFDownDataSourceProvider, videoDaoProvider);
  }

  // This static path lets callers build the repository from ready values without providers, for
  // example in tests or from other factories.
  public static InsertLinkRepositoryImpl newInstance(Context context,
      ManagerRemoteDataSource dataSource, CrawlFDownDataSource crawlFDownDataSource,
      VideoDao videoDao) {
    return new InsertLinkRepositoryImpl(context, dataSource, crawlFDownDataSource, videoDao);
  }
}
