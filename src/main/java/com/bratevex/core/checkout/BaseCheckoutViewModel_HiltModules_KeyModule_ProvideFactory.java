/*
 * Exposes one boolean through the Provider interface: get boxes the result of the static provide,
 * which passes the KeyModule value through Dagger's checkNotNullFromProvides so a null throws
 * instead of being unboxed.
 */
package com.bratevex.core.checkout;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(BaseCheckoutViewModel_HiltModules$KeyModule.provide());
  }
}
