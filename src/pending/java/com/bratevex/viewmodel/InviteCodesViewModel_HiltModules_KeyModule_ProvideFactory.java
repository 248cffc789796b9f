/*
 * Exposes the InviteCodesViewModel key string through a Provider. get and the static provide both
 * return it after a Dagger non-null check that throws on null.
 */
package com.bratevex.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteCodesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteCodesViewModel_HiltModules$KeyModule.provide());
  }
}
