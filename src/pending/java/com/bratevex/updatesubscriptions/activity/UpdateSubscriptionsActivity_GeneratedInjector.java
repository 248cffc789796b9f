/*
 * Method through which an UpdateSubscriptionsActivity receives its injected dependencies.
 */
package com.bratevex.updatesubscriptions.activity;

public interface UpdateSubscriptionsActivity_GeneratedInjector {
  void injectUpdateSubscriptionsActivity(UpdateSubscriptionsActivity updateSubscriptionsActivity);
}
