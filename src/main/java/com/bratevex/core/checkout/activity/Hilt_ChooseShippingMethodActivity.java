/*
 * Injects a ChooseShippingMethodActivity when its Context becomes available. A listener added in
 * the constructor calls inject(), and inject() passes the activity to the injector on its own
 * component.
 */
package com.bratevex.core.checkout.activity;

import android.content.Context;
import android.os.Parcelable;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * T and O are only handed on to ChooseOptionActivity; this class does not use either type itself.
 */
@SuppressWarnings("unchecked")
public abstract class Hilt_ChooseShippingMethodActivity<T extends ConstraintLayout, O extends Parcelable> extends ChooseOptionActivity<T, O> {
  private boolean injected = false;

  Hilt_ChooseShippingMethodActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call to inject() returns at once
      // and injection happens only once.
      injected = true;
      ((ChooseShippingMethodActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChooseShippingMethodActivity((ChooseShippingMethodActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
