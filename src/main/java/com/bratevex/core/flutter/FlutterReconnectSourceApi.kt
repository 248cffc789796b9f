/*
 * Sends a request over a Pigeon message channel that asks the Dart side to reconnect a data source
 * with new credentials.
 */
package com.bratevex.core.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

class FlutterReconnectSourceApi(private val binaryMessenger: BinaryMessenger) {
    companion object {
        /** The codec used by FlutterReconnectSourceApi. */
        val codec: MessageCodec<Any?> by lazy {
            StandardMessageCodec()
        }
    }
    fun reconnectSource(dataSourceId: Long, accessToken: String?, username: String?, longLivedToken: String?, callback: () -> Unit) {
        val channelName = "dev.flutter.pigeon.data.FlutterReconnectSourceApi.reconnectSource"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        // The arguments are positional, so Dart must decode them in this order; the callback runs
        // on any reply and ignores its content.
        channel.send(listOf(dataSourceId, accessToken, username, longLivedToken)) {
            callback()
        }
    }
}
