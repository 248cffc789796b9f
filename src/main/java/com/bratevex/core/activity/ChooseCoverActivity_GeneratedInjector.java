/*
 * Hilt entry point installed in the activity component, through which the generated component
 * injects the fields of ChooseCoverActivity.
 */
package com.bratevex.core.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseCoverActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseCoverActivity_GeneratedInjector {
  void injectChooseCoverActivity(ChooseCoverActivity chooseCoverActivity);
}
