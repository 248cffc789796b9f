// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_*, served only by Flutter's own repository and
// needing libflutter.so). No Dart runs: see io.flutter.embedding.engine.dart.DartExecutor for how messages travel.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** A named channel that sends and receives messages of type T through a codec. */
public final class BasicMessageChannel<T> {
    private static final String TAG = "BasicMessageChannel#";

    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(T message) {
        send(message, null);
    }

    public void send(T message, final Reply<T> callback) {
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
    }

    public void setMessageHandler(final MessageHandler<T> handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, callback) -> {
            try {
                handler.onMessage(codec.decodeMessage(message), reply -> callback.reply(codec.encodeMessage(reply)));
            } catch (RuntimeException e) {
                android.util.Log.e(TAG + name, "Failed to handle message", e);
                callback.reply(null);
            }
        });
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}
