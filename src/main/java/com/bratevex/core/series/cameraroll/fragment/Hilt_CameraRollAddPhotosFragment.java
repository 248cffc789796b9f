package com.bratevex.core.series.cameraroll.fragment;

import com.bratevex.core.fragment.LocalPhotosFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CameraRollAddPhotosFragment, built on LocalPhotosFragment, whose first attach calls
 * inject(); this override fills CameraRollAddPhotosFragment's fields.
 */
public abstract class Hilt_CameraRollAddPhotosFragment extends LocalPhotosFragment {
  private boolean injected = false;

  Hilt_CameraRollAddPhotosFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((CameraRollAddPhotosFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCameraRollAddPhotosFragment(UnsafeCasts.<CameraRollAddPhotosFragment>unsafeCast(this));
    }
  }
}
