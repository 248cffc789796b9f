/*
 * Tells the Dart side which series group to set up, over a Pigeon message channel that uses the
 * shared standard codec.
 */
package com.bratevex.core.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

class FlutterSeriesToSubApi(private val binaryMessenger: BinaryMessenger) {
    companion object {
        /** The codec used by FlutterSeriesToSubApi. */
        val codec: MessageCodec<Any?> by lazy {
            StandardMessageCodec()
        }
    }
    fun setupSeriesToSub(seriesGroupId: Long, callback: () -> Unit) {
        val channelName = "dev.flutter.pigeon.data.FlutterSeriesToSubApi.setupSeriesToSub"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        // A new channel is built for each call; the callback fires once Dart replies, whatever the
        // reply holds.
        channel.send(listOf(seriesGroupId)) {
            callback()
        }
    }
}
