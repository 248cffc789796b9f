/*
 * Dependency injection for WallTileActivity is deferred until the activity has a Context. The
 * constructor registers a listener, and that listener calls inject. inject fetches the activity's
 * component, treats it as a WallTileActivity_GeneratedInjector, and hands it this activity.
 */
package com.bratevex.core.walltile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bratevex.core.activity.BratevexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WallTileActivity extends BratevexActivity {
    /**
     * Set before injecting, so repeat calls to inject return without doing anything.
     */
    private boolean injected = false;

    Hilt_WallTileActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback, so injected fields are unset while the constructor is
        // still running.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // Both casts require this object to implement GeneratedComponentManagerHolder and to
            // be a WallTileActivity. If either is not true, a ClassCastException is thrown after
            // the flag is already set.
            WallTileActivity_GeneratedInjector injector = ((WallTileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            WallTileActivity self = ((WallTileActivity) UnsafeCasts.unsafeCast(this));
            injector.injectWallTileActivity(self);
        }
    }
}
