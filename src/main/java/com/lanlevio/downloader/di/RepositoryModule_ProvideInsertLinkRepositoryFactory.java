/*
 * Assembles an InsertLinkRepository from four dependencies: a Context, a ManagerRemoteDataSource,
 * a CrawlFDownDataSource and a VideoDao. Each is held as a Provider and resolved only inside
 * get(), which passes the four values and the stored RepositoryModule to the static
 * provideInsertLinkRepository. That method calls the module and rejects a null result, and create
 * is a static shortcut for the constructor.
 */
package com.lanlevio.downloader.di;

import android.content.Context;

import com.lanlevio.downloader.data.general.remote.CrawlFDownDataSource;
import com.lanlevio.downloader.data.general.remote.ManagerRemoteDataSource;
import com.lanlevio.downloader.data.link.repository.InsertLinkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.app.data.local.room.dao.VideoDao;

public final class RepositoryModule_ProvideInsertLinkRepositoryFactory implements Factory<InsertLinkRepository> {
  /**
   * Held as given, so get() calls methods on this exact module instance rather than on a shared
   * object.
   */
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ManagerRemoteDataSource> dataSourceProvider;

  private final Provider<CrawlFDownDataSource> crawlFDownDataSourceProvider;

  private final Provider<VideoDao> videoDaoProvider;

  public RepositoryModule_ProvideInsertLinkRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<ManagerRemoteDataSource> dataSourceProvider,
      Provider<CrawlFDownDataSource> crawlFDownDataSourceProvider,
      Provider<VideoDao> videoDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.crawlFDownDataSourceProvider = crawlFDownDataSourceProvider;
    this.videoDaoProvider = videoDaoProvider;
  }

  @Override
  public InsertLinkRepository get() {
    // Java evaluates arguments left to right, so the Context is fetched first and the VideoDao
    // last; if one provider throws, the later providers are not called and no repository is built.
    return provideInsertLinkRepository(module, contextProvider.get(), dataSourceProvider.get(), crawlFDownDataSourceProvider.get(), videoDaoProvider.get());
  }

  public static RepositoryModule_ProvideInsertLinkRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<ManagerRemoteDataSource> dataSourceProvider,
      Provider<CrawlFDownDataSource> crawlFDownDataSourceProvider,
      Provider<VideoDao> videoDaoProvider) {
    return new RepositoryModule_ProvideInsertLinkRepositoryFactory(module, contextProvider, dataSourceProvider, crawlFDownDataSourceProvider, videoDaoProvider);
  }

  /**
   * Hands its four arguments to the module in the order they arrive: context, remote data source,
   * crawl data source, then the DAO.
   */
  public static InsertLinkRepository provideInsertLinkRepository(RepositoryModule instance,
      Context context, ManagerRemoteDataSource dataSource,
      CrawlFDownDataSource crawlFDownDataSource, VideoDao videoDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsertLinkRepository(context, dataSource, crawlFDownDataSource, videoDao));
  }
}
