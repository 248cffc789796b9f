/*
 * Declares the one call that fills a MinisAddPhotosActivity's injected members.
 */
package com.bratevex.core.subs;

public interface MinisAddPhotosActivity_GeneratedInjector {
  void injectMinisAddPhotosActivity(MinisAddPhotosActivity minisAddPhotosActivity);
}
