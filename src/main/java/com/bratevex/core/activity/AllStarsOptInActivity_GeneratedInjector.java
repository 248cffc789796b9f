/*
 * Declares one method through which an implementing component injects an AllStarsOptInActivity's
 * members.
 */
package com.bratevex.core.activity;

public interface AllStarsOptInActivity_GeneratedInjector {
  void injectAllStarsOptInActivity(AllStarsOptInActivity allStarsOptInActivity);
}
