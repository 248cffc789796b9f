package com.bratevex.injection;

import com.bratevex.api.DataSourcesClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getDataSourcesClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetDataSourcesClientFactory implements Factory<DataSourcesClient> {
  private final AppModule module;

  public AppModule_GetDataSourcesClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DataSourcesClient get() {
    DataSourcesClient provided = module.getDataSourcesClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataSourcesClient> create(AppModule module) {
    return new AppModule_GetDataSourcesClientFactory(module);
  }
}
