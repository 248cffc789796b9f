/*
 * Injects dependencies into a SubCoverPickerActivity; its Hilt base class calls this.
 */
package com.bratevex.subs.covers;

public interface SubCoverPickerActivity_GeneratedInjector {
  void injectSubCoverPickerActivity(SubCoverPickerActivity subCoverPickerActivity);
}
