/*
 * Injection method the component must offer for SubCoverDesignerPickerActivity instances.
 */
package com.bratevex.core.subs.covers;

public interface SubCoverDesignerPickerActivity_GeneratedInjector {
  void injectSubCoverDesignerPickerActivity(SubCoverDesignerPickerActivity subCoverDesignerPickerActivity);
}
