/*
 * Single-method hook a Hilt component implements to inject a CoverFilterDialog.
 */
package com.bratevex.core.bookcover;

public interface CoverFilterDialog_GeneratedInjector {
  void injectCoverFilterDialog(CoverFilterDialog coverFilterDialog);

}
