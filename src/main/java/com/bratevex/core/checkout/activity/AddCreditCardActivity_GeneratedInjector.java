/*
 * Declares the one method that injects an AddCreditCardActivity's dependencies.
 */
package com.bratevex.core.checkout.activity;

public interface AddCreditCardActivity_GeneratedInjector {
  void injectAddCreditCardActivity(AddCreditCardActivity addCreditCardActivity);
}
