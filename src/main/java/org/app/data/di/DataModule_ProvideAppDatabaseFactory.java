/*
 * Dagger factory that builds the AppDataBase by handing a Context to
 * DataModule.provideAppDatabase. get() takes a fresh Context from the injected provider on every
 * call, so each call runs the module method again. The static provideAppDatabase does the same
 * step without a provider.
 */
package org.app.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.app.data.local.room.AppDataBase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataModule_ProvideAppDatabaseFactory implements Factory<AppDataBase> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBase get() {
    return provideAppDatabase(contextProvider.get());
  }

  public static DataModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideAppDatabaseFactory(contextProvider);
  }

  // checkNotNullFromProvides throws when the module returns null, so callers never receive a null
  // database.
  public static AppDataBase provideAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAppDatabase(context));
  }
}
