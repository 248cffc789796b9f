package com.bratevex.core.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component that injects the MediaClient and AppStringer fields
 * of ChooseBratevexCoverActivity.
 */
@OriginatingElement(
    topLevelClass = ChooseBratevexCoverActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseBratevexCoverActivity_GeneratedInjector {
  void injectChooseBratevexCoverActivity(ChooseBratevexCoverActivity chooseBratevexCoverActivity);
}
