/*
 * Hilt entry point in the activity component through which the generated component injects
 * CollagePickerActivity's dependencies.
 */
package com.bratevex.core.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollagePickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CollagePickerActivity_GeneratedInjector {
  void injectCollagePickerActivity(CollagePickerActivity collagePickerActivity);
}
