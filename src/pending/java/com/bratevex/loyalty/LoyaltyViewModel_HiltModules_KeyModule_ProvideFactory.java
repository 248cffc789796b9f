package com.bratevex.loyalty;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws a NullPointerException instead of passing on a null key if the key module returns
    // null.
    return Preconditions.checkNotNullFromProvides(LoyaltyViewModel_HiltModules$KeyModule.provide());
  }
}
