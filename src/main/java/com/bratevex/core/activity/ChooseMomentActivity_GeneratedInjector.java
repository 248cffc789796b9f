/*
 * Hilt entry point in the activity component used to inject ChooseMomentActivity's @Inject fields.
 */
package com.bratevex.core.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseMomentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseMomentActivity_GeneratedInjector {
  void injectChooseMomentActivity(ChooseMomentActivity chooseMomentActivity);
}
