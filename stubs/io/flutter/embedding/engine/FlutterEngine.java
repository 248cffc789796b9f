// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_*, served only by Flutter's own repository and
// needing libflutter.so). No Dart runs: see io.flutter.embedding.engine.dart.DartExecutor for how messages travel.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.android.ExclusiveAppComponent;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;

/**
 * One Flutter engine: its messenger (DartExecutor), its lifecycle channel and the Activity it is attached to.
 * At most one ExclusiveAppComponent holds it; attaching another detaches the previous one first.
 */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel(dartExecutor);
    private final ActivityControlSurface activityControlSurface = new ActivityControlSurface() {
        @Override
        public void attachToActivity(ExclusiveAppComponent<Activity> exclusiveActivity, Lifecycle lifecycle) {
            if (attached != null && attached != exclusiveActivity) {
                attached.detachFromFlutterEngine();
            }
            attached = exclusiveActivity;
        }

        @Override
        public void detachFromActivity() {
            attached = null;
        }
    };
    private ExclusiveAppComponent<Activity> attached;

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    public ActivityControlSurface getActivityControlSurface() {
        return activityControlSurface;
    }

    /** Releases the engine: it is detached from its Activity. */
    public void destroy() {
        activityControlSurface.detachFromActivity();
    }
}
