/*
 * Declares one method through which an implementing component injects an ActionUriActivity's
 * members.
 */
package com.bratevex.core.activity;

public interface ActionUriActivity_GeneratedInjector {
  void injectActionUriActivity(ActionUriActivity actionUriActivity);
}
