// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_*, served only by Flutter's own repository and
// needing libflutter.so). No Dart runs: see io.flutter.embedding.engine.dart.DartExecutor for how messages travel.
package io.flutter.embedding.engine.loader;

/** Finds the Flutter assets; the stand-in has none and names Flutter's default folder. */
public class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
