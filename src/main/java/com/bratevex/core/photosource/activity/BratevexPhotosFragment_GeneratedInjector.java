package com.bratevex.core.photosource.activity;

/**
 * Implemented by the Hilt component to inject BratevexPhotosFragment's dependencies.
 */
public interface BratevexPhotosFragment_GeneratedInjector {
  void injectBratevexPhotosFragment(BratevexPhotosFragment bratevexPhotosFragment);
}
