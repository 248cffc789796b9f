package com.bratevex.core.photosource;

import com.bratevex.core.fragment.LocalPhotosFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of MinisLocalPhotosFragment, built on LocalPhotosFragment, whose first attach calls
 * inject(); this override fills MinisLocalPhotosFragment's fields.
 */
public abstract class Hilt_MinisLocalPhotosFragment extends LocalPhotosFragment {
  private boolean injected = false;

  Hilt_MinisLocalPhotosFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((MinisLocalPhotosFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMinisLocalPhotosFragment(UnsafeCasts.<MinisLocalPhotosFragment>unsafeCast(this));
    }
  }
}
