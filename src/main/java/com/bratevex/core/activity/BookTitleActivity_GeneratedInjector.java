package com.bratevex.core.activity;

/**
 * Hilt uses this interface to inject fields into a BookTitleActivity.
 */
public interface BookTitleActivity_GeneratedInjector {
  void injectBookTitleActivity(BookTitleActivity bookTitleActivity);
}
