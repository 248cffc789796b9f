/*
 * Hilt entry point installed in the fragment component, through which LocalPhotosFragment receives
 * its injected members.
 */
package com.bratevex.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocalPhotosFragment_GeneratedInjector {
  void injectLocalPhotosFragment(LocalPhotosFragment localPhotosFragment);
}
