/*
 * Declares the one call that fills a SubscriptionHubActivity's injected members.
 */
package com.bratevex.core.subs;

public interface SubscriptionHubActivity_GeneratedInjector {
  void injectSubscriptionHubActivity(SubscriptionHubActivity subscriptionHubActivity);
}
