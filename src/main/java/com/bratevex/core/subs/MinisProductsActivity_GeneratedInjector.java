/*
 * Declares the one call that fills a MinisProductsActivity's injected members.
 */
package com.bratevex.core.subs;

public interface MinisProductsActivity_GeneratedInjector {
  void injectMinisProductsActivity(MinisProductsActivity minisProductsActivity);
}
