package com.bratevex.core.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

class FlutterSubsForAllApi(private val binaryMessenger: BinaryMessenger) {
    companion object {
        /** The codec used by FlutterSubsForAllApi. */
        val codec: MessageCodec<Any?> by lazy {
            StandardMessageCodec()
        }
    }
    /**
     * Starts the create flow in Dart with the preselected options; a null option is left to Dart.
     * The reply content is ignored, and callback only signals that a reply came back.
     */
    fun beginCreate(size: Long?, cover: Long?, colorId: Long?, count: Long?, frequency: Long?, flowId: Long, callback: () -> Unit) {
        val channelName = "dev.flutter.pigeon.data.FlutterSubsForAllApi.beginCreate"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(listOf(size, cover, colorId, count, frequency, flowId)) {
            callback()
        }
    }
}
