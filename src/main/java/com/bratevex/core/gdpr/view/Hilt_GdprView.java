/*
 * Lets GdprView receive injected fields during construction. Each constructor calls inject() right
 * after the LinearLayout constructor returns, so fields such as app are set before GdprView's own
 * property initializers and init block, which reads app, run. The view component manager is
 * created on first use and cached.
 */
package com.bratevex.core.gdpr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of GdprView: each constructor injects the view's fields from the component of its
 * activity.
 */
public abstract class Hilt_GdprView extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * No lock, unlike the fragment bases; it is first created by the generatedComponent() call that
   * inject() makes from a constructor.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_GdprView(Context context) {
    super(context);
    // Injection runs here, before any subclass initializer, which is what makes the injected
    // fields usable in GdprView's init block.
    inject();
  }

  Hilt_GdprView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_GdprView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_GdprView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false builds the view's component without fragment bindings, so the view can sit outside any
    // fragment.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((GdprView_GeneratedInjector) this.generatedComponent()).injectGdprView(UnsafeCasts.<GdprView>unsafeCast(this));
    }
  }
}
