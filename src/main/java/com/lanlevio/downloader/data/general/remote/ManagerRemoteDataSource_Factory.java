/*
 * Supplies ManagerRemoteDataSource objects, which need no dependencies. create() always returns
 * the one shared factory, while get() and newInstance() build a new data source on each call.
 */
package com.lanlevio.downloader.data.general.remote;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManagerRemoteDataSource_Factory implements Factory<ManagerRemoteDataSource> {
  @Override
  public ManagerRemoteDataSource get() {
    return newInstance();
  }

  public static ManagerRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManagerRemoteDataSource newInstance() {
    return new ManagerRemoteDataSource();
  }

  // This holder class delays creating the shared factory until create() first touches it, relying
  // on JVM class initialisation to run that step once.
  private static final class InstanceHolder {
    private static final ManagerRemoteDataSource_Factory INSTANCE = new ManagerRemoteDataSource_Factory();
  }
}
