package com.bratevex.core.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

class FlutterSubCreditExtensionApi(private val binaryMessenger: BinaryMessenger) {
    companion object {
        /** The codec used by FlutterSubCreditExtensionApi. */
        val codec: MessageCodec<Any?> by lazy {
            StandardMessageCodec()
        }
    }
    /**
     * Asks Dart to extend one credit of the subscription. The reply content is ignored, and
     * callback only signals that a reply came back.
     */
    fun extendSingleCredit(groupId: Long, creditId: Long, callback: () -> Unit) {
        val channelName = "dev.flutter.pigeon.data.FlutterSubCreditExtensionApi.extendSingleCredit"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(listOf(groupId, creditId)) {
            callback()
        }
    }
}
