/*
 * Hilt entry point installed in the activity component that lets the generated component inject
 * ExcludedActivity.
 */
package com.bratevex.core.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExcludedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExcludedActivity_GeneratedInjector {
  void injectExcludedActivity(ExcludedActivity excludedActivity);
}
