/*
 * Dagger factory that gets the VideoDao from an AppDataBase through DataModule.provideVideoDao.
 * get() asks dbProvider for the database on every call and then runs the module method.
 */
package org.app.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.app.data.local.room.AppDataBase;
import org.app.data.local.room.dao.VideoDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataModule_ProvideVideoDaoFactory implements Factory<VideoDao> {
  private final Provider<AppDataBase> dbProvider;

  public DataModule_ProvideVideoDaoFactory(Provider<AppDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public VideoDao get() {
    return provideVideoDao(dbProvider.get());
  }

  public static DataModule_ProvideVideoDaoFactory create(Provider<AppDataBase> dbProvider) {
    return new DataModule_ProvideVideoDaoFactory(dbProvider);
  }

  // checkNotNullFromProvides throws when the module returns null instead of passing a null on.
  public static VideoDao provideVideoDao(AppDataBase db) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideVideoDao(db));
  }
}
