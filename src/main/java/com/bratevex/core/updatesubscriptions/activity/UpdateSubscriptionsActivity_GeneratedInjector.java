/*
 * Interface the component is cast to when injecting an UpdateSubscriptionsActivity.
 */
package com.bratevex.core.updatesubscriptions.activity;

public interface UpdateSubscriptionsActivity_GeneratedInjector {
  void injectUpdateSubscriptionsActivity(UpdateSubscriptionsActivity updateSubscriptionsActivity);
}
