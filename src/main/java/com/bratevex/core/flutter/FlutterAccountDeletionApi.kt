/*
 * Sends account-deletion messages from the host to Dart over pigeon-named basic message channels
 * that share one lazily created StandardMessageCodec. Each call builds a channel on the stored
 * messenger, sends its arguments and invokes the callback when the reply arrives.
 */
package com.bratevex.core.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

class FlutterAccountDeletionApi(private val binaryMessenger: BinaryMessenger) {
  companion object {
    val codec: MessageCodec<Any?> by lazy { StandardMessageCodec() }
  }

  fun beginAccountDeletion(hasSubArg: Boolean, callback: () -> Unit) {
    val channelName =
        "dev.flutter.pigeon.data.FlutterAccountDeletionApi.beginAccountDeletion"
    val channel = BasicMessageChannel(binaryMessenger, channelName, codec)
    channel.send(listOf(hasSubArg)) {
      callback()
    }
  }

  fun reset(callback: () -> Unit) {
    val channelName = "dev.flutter.pigeon.data.FlutterAccountDeletionApi.reset"
    val channel = BasicMessageChannel(binaryMessenger, channelName, codec)
    // reset takes no arguments, so the message sent is null.
    channel.send(null) {
      callback()
    }
  }
}
