/*
 * Hilt entry point that injects the fields of a ChinderSimilarPhotosActivity.
 */
package com.bratevex.core.activity;

public interface ChinderSimilarPhotosActivity_GeneratedInjector {
  void injectChinderSimilarPhotosActivity(
      ChinderSimilarPhotosActivity chinderSimilarPhotosActivity);
}
