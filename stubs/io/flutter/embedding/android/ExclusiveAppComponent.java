// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_*, served only by Flutter's own repository and
// needing libflutter.so). No Dart runs: see io.flutter.embedding.engine.dart.DartExecutor for how messages travel.
package io.flutter.embedding.android;

/** A component (an Activity) that holds an engine alone; told to let go when another one takes the engine. */
public interface ExclusiveAppComponent<T> {
    void detachFromFlutterEngine();

    T getAppComponent();
}
