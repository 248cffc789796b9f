/*
 * Declares the one method that injects an EditAddressActivity's dependencies.
 */
package com.bratevex.core.checkout.activity;

public interface EditAddressActivity_GeneratedInjector {
  void injectEditAddressActivity(EditAddressActivity editAddressActivity);
}
