/*
 * Declares the one call that fills a CoversPreviewBottomSheet's injected members.
 */
package com.bratevex.core.subs;

public interface CoversPreviewBottomSheet_GeneratedInjector {
  void injectCoversPreviewBottomSheet(CoversPreviewBottomSheet coversPreviewBottomSheet);
}
