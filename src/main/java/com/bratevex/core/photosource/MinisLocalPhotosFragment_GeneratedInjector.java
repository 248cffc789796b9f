/*
 * Declares the one call that injects dependencies into a MinisLocalPhotosFragment.
 */
package com.bratevex.core.photosource;

public interface MinisLocalPhotosFragment_GeneratedInjector {
  void injectMinisLocalPhotosFragment(MinisLocalPhotosFragment minisLocalPhotosFragment);
}
