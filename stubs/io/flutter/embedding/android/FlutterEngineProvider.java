// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_*, served only by Flutter's own repository and
// needing libflutter.so). No Dart runs: see io.flutter.embedding.engine.dart.DartExecutor for how messages travel.
package io.flutter.embedding.android;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

/** A host (the Activity) that can give a FlutterFragment its engine. */
public interface FlutterEngineProvider {
    FlutterEngine provideFlutterEngine(Context context);
}
