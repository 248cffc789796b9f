/*
 * Hilt entry point in the activity component whose single method injects
 * ChooseLocalPhotosFolderActivity; it is tied to that class through @OriginatingElement.
 */
package com.bratevex.core.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseLocalPhotosFolderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseLocalPhotosFolderActivity_GeneratedInjector {
  void injectChooseLocalPhotosFolderActivity(
      ChooseLocalPhotosFolderActivity chooseLocalPhotosFolderActivity);
}
