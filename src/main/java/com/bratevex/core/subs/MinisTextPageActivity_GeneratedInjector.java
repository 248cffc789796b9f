/*
 * Declares the one call that fills a MinisTextPageActivity's injected members.
 */
package com.bratevex.core.subs;

public interface MinisTextPageActivity_GeneratedInjector {
  void injectMinisTextPageActivity(MinisTextPageActivity minisTextPageActivity);
}
