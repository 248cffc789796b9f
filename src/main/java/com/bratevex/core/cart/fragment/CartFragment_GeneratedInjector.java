/*
 * Single-method hook a Hilt component implements to inject a CartFragment.
 */
package com.bratevex.core.cart.fragment;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);

}
