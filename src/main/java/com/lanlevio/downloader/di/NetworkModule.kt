/*
 * Supplies one app-wide OkHttpClient and one lenient Gson to Hilt's singleton graph; neither
 * provider uses the other.
 */
package com.lanlevio.downloader.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {

    /**
     * Base timeout in seconds, used for connect and write; reads get 60 more, so 120 + 60 = 180 s.
     */
    private const val REQUEST_TIME_OUT = 120L

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(REQUEST_TIME_OUT + 60, TimeUnit.SECONDS)
            .connectTimeout(REQUEST_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(REQUEST_TIME_OUT, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Lenient parsing accepts slightly malformed JSON, and serializeNulls writes null fields
        // out instead of dropping them.
        val gsonBuilder = GsonBuilder().setLenient()
        gsonBuilder.serializeNulls()
        return gsonBuilder.create()
    }
}
