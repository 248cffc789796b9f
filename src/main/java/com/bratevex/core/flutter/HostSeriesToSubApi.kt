package com.bratevex.core.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/** Generated interface from Pigeon that represents a handler of messages from Flutter. */
interface HostSeriesToSubApi {
    fun openSeries(id: Long)
    companion object {
        /** The codec used by HostSeriesToSubApi. */
        val codec: MessageCodec<Any?> by lazy {
            StandardMessageCodec()
        }

        /** Sets up an instance of `HostSeriesToSubApi` to handle messages through the `binaryMessenger`. */
        @Suppress("UNCHECKED_CAST")
        fun setUp(binaryMessenger: BinaryMessenger, api: HostSeriesToSubApi?) {
            // This name must match the channel name used on the Dart side.
            val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.data.HostSeriesToSubApi.openSeries", codec)
            // A null api clears the handler.
            if (api != null) {
                channel.setMessageHandler { message, reply ->
                    val args = message as List<Any?>
                    // The id arrives as Int when it fits in 32 bits and as Long otherwise. Here it
                    // must not be null.
                    val iDArg = args[0].let { if (it is Int) it.toLong() else it as Long }
                    var wrapped: List<Any?>
                    try {
                        api.openSeries(iDArg)
                        wrapped = listOf<Any?>(null)
                    } catch (exception: Throwable) {
                        // Failures are sent back to Dart as a wrapped error rather than escaping
                        // the handler.
                        wrapped = wrapError(exception)
                    }
                    reply.reply(wrapped)
                }
            } else {
                channel.setMessageHandler(null)
            }
        }
    }
}
