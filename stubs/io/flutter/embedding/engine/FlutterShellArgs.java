// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_*, served only by Flutter's own repository and
// needing libflutter.so). No Dart runs: see io.flutter.embedding.engine.dart.DartExecutor for how messages travel.
package io.flutter.embedding.engine;

import android.content.Intent;

/** Engine command-line switches; the stand-in engine takes none. */
public class FlutterShellArgs {
    private final String[] args;

    public FlutterShellArgs(String[] args) {
        this.args = args;
    }

    public static FlutterShellArgs fromIntent(Intent intent) {
        return new FlutterShellArgs(new String[0]);
    }

    public String[] toArray() {
        return args.clone();
    }
}
