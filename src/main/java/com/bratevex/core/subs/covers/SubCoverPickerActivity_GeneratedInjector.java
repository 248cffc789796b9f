/*
 * Component-side injection method called from Hilt_SubCoverPickerActivity's inject() override.
 */
package com.bratevex.core.subs.covers;

public interface SubCoverPickerActivity_GeneratedInjector {
  void injectSubCoverPickerActivity(SubCoverPickerActivity subCoverPickerActivity);
}
