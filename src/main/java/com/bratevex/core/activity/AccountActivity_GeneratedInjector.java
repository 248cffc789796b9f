/*
 * Declares one method through which an implementing component injects an AccountActivity's
 * members.
 */
package com.bratevex.core.activity;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}
