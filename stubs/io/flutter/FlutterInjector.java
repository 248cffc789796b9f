// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_*, served only by Flutter's own repository and
// needing libflutter.so). No Dart runs: see io.flutter.embedding.engine.dart.DartExecutor for how messages travel.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

/** Process-wide holder of the FlutterLoader. */
public final class FlutterInjector {
    private static FlutterInjector instance;
    private final FlutterLoader flutterLoader = new FlutterLoader();

    private FlutterInjector() {}

    public static synchronized FlutterInjector instance() {
        if (instance == null) {
            instance = new FlutterInjector();
        }
        return instance;
    }

    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }
}
