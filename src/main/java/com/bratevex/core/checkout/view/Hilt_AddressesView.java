package com.bratevex.core.checkout.view;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AddressesView: each constructor injects the view's fields from the component of its
 * activity.
 */
public abstract class Hilt_AddressesView extends BaseView implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; after that it is kept, so each call returns the same
   * manager.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * There is no four-argument form because BaseView's constructors take at most three arguments.
   */
  Hilt_AddressesView(Context context) {
    super(context);
    inject();
  }

  Hilt_AddressesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_AddressesView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Builds the manager only when the field is still null, with no lock.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((AddressesView_GeneratedInjector) this.generatedComponent()).injectAddressesView(UnsafeCasts.<AddressesView>unsafeCast(this));
    }
  }
}
