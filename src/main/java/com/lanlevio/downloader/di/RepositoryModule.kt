/*
 * Binds each repository interface to its implementation as a Hilt singleton, so each repository is
 * built once and then reused. The application context, both remote data sources, AppPreferences
 * and VideoDao are resolved by Hilt from other modules. The same AppPreferences binding feeds the
 * manager, home and videos repositories, and the same VideoDao binding feeds both the link and
 * videos repositories.
 */
package com.lanlevio.downloader.di

import android.content.Context
import com.lanlevio.downloader.data.account.repository.HomeRepository
import com.lanlevio.downloader.data.account.repository.HomeRepositoryImpl
import com.lanlevio.downloader.data.browser.repository.BrowserRepository
import com.lanlevio.downloader.data.browser.repository.BrowserRepositoryImpl
import com.lanlevio.downloader.data.general.remote.CrawlFDownDataSource
import com.lanlevio.downloader.data.general.remote.ManagerRemoteDataSource
import com.lanlevio.downloader.data.general.repository.ManagerRepository
import com.lanlevio.downloader.data.general.repository.ManagerRepositoryImpl
import com.lanlevio.downloader.data.link.repository.InsertLinkRepository
import com.lanlevio.downloader.data.link.repository.InsertLinkRepositoryImpl
import com.lanlevio.downloader.data.videos.VideosRepository
import com.lanlevio.downloader.data.videos.VideosRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.app.data.local.AppPreferences
import org.app.data.local.room.dao.VideoDao

@InstallIn(SingletonComponent::class)
@Module
class RepositoryModule {

    @Provides
    @Singleton
    fun provideBrowserRepository(
        @ApplicationContext context: Context,
    ): BrowserRepository {
        // The application context is used rather than an activity context, so the long-lived
        // singleton does not keep a finished screen reachable.
        return BrowserRepositoryImpl(context = context)
    }

    @Provides
    @Singleton
    fun provideManagerRepository(
        @ApplicationContext context: Context,
        remoteDataSource: ManagerRemoteDataSource,
        appPreferences: AppPreferences
    ): ManagerRepository {
        // Named arguments map the injected remote source and preferences onto the implementation's
        // dataSource and appPref parameters.
        return ManagerRepositoryImpl(
            context = context,
            dataSource = remoteDataSource,
            appPref = appPreferences
        )
    }

    @Provides
    @Singleton
    fun provideHomeRepository(
        appPreferences: AppPreferences
    ): HomeRepository {
        // Needs only preferences; no context or data source is passed.
        return HomeRepositoryImpl(appPreferences)
    }

    /**
     * The injected dataSource is passed on alongside the crawl source and the DAO.
     */
    @Provides
    @Singleton
    fun provideInsertLinkRepository(
        @ApplicationContext context: Context,
        dataSource: ManagerRemoteDataSource,
        crawlFDownDataSource: CrawlFDownDataSource,
        videoDao: VideoDao
    ): InsertLinkRepository {
        return InsertLinkRepositoryImpl(
            context = context,
            dataSource = dataSource,
            crawlFDownDataSource = crawlFDownDataSource,
            videoDao = videoDao
        )
    }

    @Provides
    @Singleton
    fun provideVideosRepository(
        dao: VideoDao,
        appPreferences: AppPreferences
    ): VideosRepository {
        // Gets no context, only the DAO and preferences.
        return VideosRepositoryImpl(dao = dao, appPref = appPreferences)
    }
}
