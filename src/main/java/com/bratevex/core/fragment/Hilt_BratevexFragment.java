/*
 * Connects a plain androidx Fragment to Hilt's fragment component. Both onAttach overloads wrap
 * the attach context once and then call inject(), which fills BratevexFragment's fields through
 * BratevexFragment_GeneratedInjector. Subclasses such as Hilt_AccountFragment and
 * Hilt_BlockFragment override inject() with their own flag and injector, so attach reaches theirs
 * instead. componentManager() creates the FragmentComponentManager lazily under a lock.
 * getContext(), onGetLayoutInflater() and the view-model factory hand out objects tied to this
 * fragment.
 */
package com.bratevex.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BratevexFragment: owns the fragment component, which is built on first attach, and
 * injects BratevexFragment's fields then.
 */
public abstract class Hilt_BratevexFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set on first attach and never reset, so every later getContext() returns the wrapper around
   * the first attach context.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the attach context with componentContext; when true, getContext() returns the cached
   * wrapper after detach.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BratevexFragment() {
    super();
  }

  /**
   * Passes the layout id to Fragment(int), whose default onCreateView inflates it; the no-argument
   * constructor leaves view creation to the subclass.
   */
  Hilt_BratevexFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // On one attach androidx also calls onAttach(Activity) from onAttach(Context) when a host
    // activity exists; the null check and the injected flag make that second run a no-op.
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first wrapper must belong to the activity of a repeat attach; a fragment moved to
    // another activity fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach and after detach there is no context; the fix returns null then.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps this fragment, so they can reach its component and
    // not only the activity's.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
      ((BratevexFragment_GeneratedInjector) this.generatedComponent()).injectBratevexFragment(UnsafeCasts.<BratevexFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
