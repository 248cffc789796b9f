/*
 * Base activity for ChatFeedProductActivity that injects its fields once, when its context first
 * becomes available, using the component this activity holds.
 */
package com.bratevex.core.chatfeed.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatFeedProductActivity extends BratevexActivity {
  private boolean injected = false;

  Hilt_ChatFeedProductActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so injection runs when the context becomes available.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Set before injecting, so any later call does nothing.
    if (!injected) {
      injected = true;
      ((ChatFeedProductActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChatFeedProductActivity((ChatFeedProductActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
