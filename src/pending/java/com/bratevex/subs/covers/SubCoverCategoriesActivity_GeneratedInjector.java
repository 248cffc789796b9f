/*
 * Injects dependencies into a SubCoverCategoriesActivity; its Hilt base class calls this.
 */
package com.bratevex.subs.covers;

public interface SubCoverCategoriesActivity_GeneratedInjector {
  void injectSubCoverCategoriesActivity(SubCoverCategoriesActivity subCoverCategoriesActivity);
}
