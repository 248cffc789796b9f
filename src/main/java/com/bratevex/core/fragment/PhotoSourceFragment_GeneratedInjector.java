/*
 * Hilt entry point in FragmentComponent; its method lets the component inject a
 * PhotoSourceFragment's members.
 */
package com.bratevex.core.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoSourceFragment_GeneratedInjector {
  void injectPhotoSourceFragment(PhotoSourceFragment photoSourceFragment);
}
