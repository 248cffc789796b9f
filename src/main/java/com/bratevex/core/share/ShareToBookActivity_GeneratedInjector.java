/*
 * Declares the one call that fills a ShareToBookActivity's injected members.
 */
package com.bratevex.core.share;

public interface ShareToBookActivity_GeneratedInjector {
  void injectShareToBookActivity(ShareToBookActivity shareToBookActivity);
}
