/*
 * Hilt entry point in the activity component that injects EditCoverActivity's three client fields.
 */
package com.bratevex.core.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditCoverActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditCoverActivity_GeneratedInjector {
  void injectEditCoverActivity(EditCoverActivity editCoverActivity);
}
