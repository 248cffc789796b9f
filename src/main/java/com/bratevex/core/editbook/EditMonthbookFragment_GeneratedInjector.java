/*
 * Fragment-component entry point whose injectEditMonthbookFragment method supplies the injected
 * members of an EditMonthbookFragment instance.
 */
package com.bratevex.core.editbook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditMonthbookFragment_GeneratedInjector {
  void injectEditMonthbookFragment(EditMonthbookFragment editMonthbookFragment);
}
