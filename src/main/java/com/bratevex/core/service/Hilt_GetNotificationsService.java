/*
 * Gives an IntentService subclass its dependencies. onCreate calls inject, which gets the service
 * component through componentManager, casts it to the subclass's injector and passes this instance
 * cast to the subclass type.
 */
package com.bratevex.core.service;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of GetNotificationsService: the service component is built on first use, and fields are
 * injected in onCreate before super runs.
 */
public abstract class Hilt_GetNotificationsService extends IntentService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so threads that read it without the lock see a manager that is fully built.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only code in this package can extend it; IntentService uses the subclass's
   * name for its worker thread.
   */
  Hilt_GetNotificationsService(String name) {
    super(name);
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so fields are set before IntentService's own onCreate runs.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The unlocked check avoids locking after the first build, and the recheck under the lock
    // keeps racing callers to a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set first, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((GetNotificationsService_GeneratedInjector) this.generatedComponent()).injectGetNotificationsService(UnsafeCasts.<GetNotificationsService>unsafeCast(this));
    }
  }
}
