/*
 * Gives Bratevex its dependencies. onCreate runs hiltInternalInject, which asks the component for
 * Bratevex's injector and fills the fields once. The component comes through componentManager(),
 * whose ApplicationComponentManager calls the supplier when the component is first requested.
 */
package com.bratevex.core;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.bratevex.DaggerBratevex_HiltComponents_SingletonC;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Owns the singleton component. It is built on first use from this application as the
 * application context, and Bratevex's fields are injected before super.onCreate runs.
 */
public abstract class Hilt_Bratevex extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * Created together with the object, so componentManager() never returns null. The supplier's
   * build runs only when the manager first needs the component.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBratevex_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Bratevex.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * A subclass that overrides onCreate without calling this leaves its fields uninjected, which is
   * why CallSuper is required.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // Set before injecting, so a second call does nothing.
      injected = true;
      ((Bratevex_GeneratedInjector) generatedComponent()).injectBratevex(UnsafeCasts.<Bratevex>unsafeCast(this));
    }
  }
}
