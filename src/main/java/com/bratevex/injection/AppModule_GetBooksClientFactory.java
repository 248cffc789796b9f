package com.bratevex.injection;

import com.bratevex.api.BooksClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getBooksClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetBooksClientFactory implements Factory<BooksClient> {
  private final AppModule module;

  public AppModule_GetBooksClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BooksClient get() {
    BooksClient provided = module.getBooksClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BooksClient> create(AppModule module) {
    return new AppModule_GetBooksClientFactory(module);
  }
}
