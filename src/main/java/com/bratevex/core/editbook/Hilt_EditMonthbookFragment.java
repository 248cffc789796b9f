package com.bratevex.core.editbook;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of EditMonthbookFragment, built on EditBookFragment, whose first attach calls inject(); this
 * override fills EditMonthbookFragment's fields.
 */
public abstract class Hilt_EditMonthbookFragment extends EditCustomBookFragment {
  private boolean injected = false;

  Hilt_EditMonthbookFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((EditMonthbookFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditMonthbookFragment(UnsafeCasts.<EditMonthbookFragment>unsafeCast(this));
    }
  }
}
