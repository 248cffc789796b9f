/*
 * Declares the one call that fills a ShareToBookDialogFragment's injected members.
 */
package com.bratevex.core.share;

public interface ShareToBookDialogFragment_GeneratedInjector {
  void injectShareToBookDialogFragment(ShareToBookDialogFragment shareToBookDialogFragment);
}
