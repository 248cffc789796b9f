/*
 * Injects dependencies into a SubCoverDesignerPickerActivity; called from its Hilt base class.
 */
package com.bratevex.subs.covers;

public interface SubCoverDesignerPickerActivity_GeneratedInjector {
  void injectSubCoverDesignerPickerActivity(SubCoverDesignerPickerActivity subCoverDesignerPickerActivity);
}
