/*
 * Fills AccessoryView's fields during construction: each constructor calls inject() straight after
 * the FrameLayout constructor returns. inject() reaches the component through
 * generatedComponent(), which uses a ViewComponentManager made on first use by the overridable
 * createComponentManager().
 */
package com.bratevex.core.accessories.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AccessoryView: each constructor injects the view's fields from the component of its
 * activity.
 */
public abstract class Hilt_AccessoryView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Because injection runs here, the fields are already set before the subclass's own constructor
   * body runs, whichever constructor inflation or code uses.
   */
  Hilt_AccessoryView(Context context) {
    super(context);
    inject();
  }

  Hilt_AccessoryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_AccessoryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * A hook that subclasses can override. componentManager() calls it only once and keeps the
   * result.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created lazily without a lock. Every later call returns the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((AccessoryView_GeneratedInjector) this.generatedComponent()).injectAccessoryView(UnsafeCasts.<AccessoryView>unsafeCast(this));
    }
  }
}
