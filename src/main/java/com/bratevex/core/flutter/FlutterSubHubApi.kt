package com.bratevex.core.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

class FlutterSubHubApi(private val binaryMessenger: BinaryMessenger) {
    companion object {
        /** The codec used by FlutterSubHubApi. */
        val codec: MessageCodec<Any?> by lazy {
            StandardMessageCodec()
        }
    }
    /**
     * Tells the Dart hub which subscription (and which of its points) to show. The reply content is
     * ignored, and callback only signals that a reply came back.
     */
    fun setGroupId(groupId: Long, pointId: Long?, isGift: Boolean, profileId: Long, isPreLoad: Boolean, callback: () -> Unit) {
        val channelName = "dev.flutter.pigeon.data.FlutterSubHubApi.setGroupId"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(listOf(groupId, pointId, isGift, profileId, isPreLoad)) {
            callback()
        }
    }
}
