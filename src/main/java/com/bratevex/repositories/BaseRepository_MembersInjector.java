/*
 * Sets a repository's executors by writing its appExecutors field directly.
 */
package com.bratevex.repositories;

public final class BaseRepository_MembersInjector {
  public static void injectAppExecutors(BaseRepository instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
