/*
 * Fragment-component entry point whose injectEditMiniBookFragment method supplies the injected
 * members of an EditMiniBookFragment instance.
 */
package com.bratevex.core.editbook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditMiniBookFragment_GeneratedInjector {
  void injectEditMiniBookFragment(EditMiniBookFragment editMiniBookFragment);
}
