/*
 * Hilt entry point in the activity component. Its one method lets the generated component fill
 * ChooseBookActivity's @Inject fields.
 */
package com.bratevex.core.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseBookActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseBookActivity_GeneratedInjector {
  void injectChooseBookActivity(ChooseBookActivity chooseBookActivity);
}
