/*
 * Declares the one call that fills a SubBookActivity's injected members.
 */
package com.bratevex.core.subs;

public interface SubBookActivity_GeneratedInjector {
  void injectSubBookActivity(SubBookActivity subBookActivity);
}
