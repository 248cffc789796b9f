/*
 * Activity-component entry point whose injectCustomPrintsActivity method supplies the injected
 * members of a CustomPrintsActivity instance.
 */
package com.bratevex.core.editbook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomPrintsActivity_GeneratedInjector {
  void injectCustomPrintsActivity(CustomPrintsActivity customPrintsActivity);
}
