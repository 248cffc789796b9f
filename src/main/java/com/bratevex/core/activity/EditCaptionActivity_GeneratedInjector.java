/*
 * Hilt entry point installed in the activity component that lets the generated component inject
 * EditCaptionActivity's fields.
 */
package com.bratevex.core.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditCaptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditCaptionActivity_GeneratedInjector {
  void injectEditCaptionActivity(EditCaptionActivity editCaptionActivity);
}
