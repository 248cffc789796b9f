package com.bratevex.core.editbook;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of EditPrintsFragment, built on EditCustomBookFragment, whose first attach calls inject(); this
 * override fills EditPrintsFragment's fields.
 */
public abstract class Hilt_EditPrintsFragment extends EditCustomBookFragment {
  private boolean injected = false;

  Hilt_EditPrintsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((EditPrintsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditPrintsFragment(UnsafeCasts.<EditPrintsFragment>unsafeCast(this));
    }
  }
}
