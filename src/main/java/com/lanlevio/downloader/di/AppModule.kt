/*
 * Hilt singleton module that builds the DownloadService Retrofit API from an injected
 * Retrofit.Builder, so every consumer shares one instance.
 */
package com.lanlevio.downloader.di

import com.lanlevio.downloader.data.general.remote.DownloadService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    @Provides
    @Singleton
    fun provideDownloadService(
        builder: Retrofit.Builder
    ): DownloadService {
        // Only the base URL is set here; any other settings on the builder come from whatever
        // binding provides it.
        return builder
            .baseUrl("https://yourdomain.com/")
            .build()
            .create(DownloadService::class.java)
    }

}
