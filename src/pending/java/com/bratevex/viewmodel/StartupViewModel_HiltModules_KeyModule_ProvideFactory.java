/*
 * Exposes the StartupViewModel key string through a Provider. get and the static provide both
 * return it after a Dagger non-null check that throws on null.
 */
package com.bratevex.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StartupViewModel_HiltModules$KeyModule.provide());
  }
}
