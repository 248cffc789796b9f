/*
 * Exposes the key module's provide() as a Provider<Boolean>: get() calls the static provide(),
 * which boxes the module's value and passes it through Dagger's null check.
 */
package com.bratevex.core.loyalty;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(LoyaltyViewModel_HiltModules$KeyModule.provide());
  }
}
