package com.bratevex.core.photosource.viewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws rather than returning null if KeyModule.provide() yields null; get() delegates here.
    return Preconditions.checkNotNullFromProvides(FiltersViewModel_HiltModules.KeyModule.provide());
  }
}
