/*
 * Hilt entry point installed in the activity component, through which the generated component
 * injects the fields of EditCoverOptionsActivity.
 */
package com.bratevex.core.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditCoverOptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditCoverOptionsActivity_GeneratedInjector {
  void injectEditCoverOptionsActivity(EditCoverOptionsActivity editCoverOptionsActivity);
}
