/*
 * Hilt entry point in FragmentComponent; its method lets the component inject a TextPageFragment's
 * members.
 */
package com.bratevex.core.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TextPageFragment_GeneratedInjector {
  void injectTextPageFragment(TextPageFragment textPageFragment);
}
