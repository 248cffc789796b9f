/*
 * Holds back injection of InvitedContributorActivity until a context exists. The constructor
 * registers a listener whose callback runs inject. inject casts this object to
 * GeneratedComponentManagerHolder, takes its component as
 * InvitedContributorActivity_GeneratedInjector and injects the activity. The injected flag keeps
 * every later call from injecting again.
 */
package com.bratevex.core.contributor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvitedContributorActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_InvitedContributorActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_InvitedContributorActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is raised before injecting, so re-entering inject while injection is in progress
      // does nothing.
      injected = true;
      ((InvitedContributorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_InvitedContributorActivity>unsafeCast(this)).generatedComponent()).injectInvitedContributorActivity(UnsafeCasts.<InvitedContributorActivity>unsafeCast(this));
    }
  }
}
