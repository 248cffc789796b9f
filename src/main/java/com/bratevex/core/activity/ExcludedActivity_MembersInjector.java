/*
 * Static setters that copy a BooksClient and an AppStringer into an ExcludedActivity's fields, one
 * setter per dependency, with no checks.
 */
package com.bratevex.core.activity;

import com.bratevex.network.BooksClient;
import com.bratevex.utils.strings.AppStringer;

public final class ExcludedActivity_MembersInjector {
  public static void injectBooksClient(ExcludedActivity instance, BooksClient booksClient) {
    instance.booksClient = booksClient;
  }

  public static void injectAppStringer(ExcludedActivity instance, AppStringer appStringer) {
    instance.appStringer = appStringer;
  }
}
