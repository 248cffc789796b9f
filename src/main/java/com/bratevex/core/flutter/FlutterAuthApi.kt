/*
 * Sends an access token and its expiry to Dart on the setAccessToken channel, encoded by a lazily
 * created StandardMessageCodec. The callback is invoked once Dart replies.
 */
package com.bratevex.core.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

class FlutterAuthApi(private val binaryMessenger: BinaryMessenger) {
  companion object {
    val codec: MessageCodec<Any?> by lazy { StandardMessageCodec() }
  }

  fun setAccessToken(
      accessTokenArg: String,
      expiresArg: Long,
      callback: () -> Unit
  ) {
    val channelName = "dev.flutter.pigeon.data.FlutterAuthApi.setAccessToken"
    val channel = BasicMessageChannel(binaryMessenger, channelName, codec)
    // The order of the list matters: the token goes at index 0 and the expiry at index 1.
    channel.send(listOf(accessTokenArg, expiresArg)) {
      callback()
    }
  }
}
