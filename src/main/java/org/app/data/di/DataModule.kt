/*
 * Supplies app-wide singletons through Hilt: a preferences store, a Room database stored in a file
 * named "video", and the video DAO taken from that database. The DAO provider receives the
 * singleton database, so every injected VideoDao works on that one instance.
 */
package org.app.data.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.app.data.local.AppPreferences
import org.app.data.local.room.AppDataBase
import org.app.data.local.room.dao.VideoDao

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun providePreferences(@ApplicationContext context: Context): AppPreferences = AppPreferences(context)

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDataBase =
        Room.databaseBuilder(
            context, AppDataBase::class.java, "video"
        )
            .build()


    @Provides
    @Singleton
    fun provideVideoDao(db: AppDataBase): VideoDao = db.videoDao()
}
