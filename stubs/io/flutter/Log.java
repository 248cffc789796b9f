// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_*, served only by Flutter's own repository and
// needing libflutter.so). No Dart runs: see io.flutter.embedding.engine.dart.DartExecutor for how messages travel.
package io.flutter;

/** Flutter's log facade: writes to android.util.Log. */
public final class Log {
    private Log() {}

    public static void v(String tag, String message) {
        android.util.Log.v(tag, message);
    }
}
