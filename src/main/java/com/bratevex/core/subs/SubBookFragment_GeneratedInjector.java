/*
 * Declares the one call that fills a SubBookFragment's injected members.
 */
package com.bratevex.core.subs;

public interface SubBookFragment_GeneratedInjector {
  void injectSubBookFragment(SubBookFragment subBookFragment);
}
