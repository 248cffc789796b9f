/*
 * Fragment-component entry point whose injectCustomPrintsFragment method supplies the injected
 * members of a CustomPrintsFragment instance.
 */
package com.bratevex.core.editbook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomPrintsFragment_GeneratedInjector {
  void injectCustomPrintsFragment(CustomPrintsFragment customPrintsFragment);
}
