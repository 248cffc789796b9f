/*
 * Activity-component entry point whose injectLayflatBookActivity method supplies the injected
 * members of a LayflatBookActivity instance.
 */
package com.bratevex.core.editbook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LayflatBookActivity_GeneratedInjector {
  void injectLayflatBookActivity(LayflatBookActivity layflatBookActivity);
}
