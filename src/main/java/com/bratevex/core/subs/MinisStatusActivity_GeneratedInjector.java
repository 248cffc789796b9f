/*
 * Declares the one call that fills a MinisStatusActivity's injected members.
 */
package com.bratevex.core.subs;

public interface MinisStatusActivity_GeneratedInjector {
  void injectMinisStatusActivity(MinisStatusActivity minisStatusActivity);
}
