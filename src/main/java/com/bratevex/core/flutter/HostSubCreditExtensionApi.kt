/*
 * Registers two argument-less host calls from Flutter, each on its own BasicMessageChannel named
 * after the method. The handlers ignore the incoming message. Each replies with a list holding
 * only null on success, or with the wrapError result if the implementation throws. Passing a null
 * api clears both handlers.
 */
package com.bratevex.core.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/** Generated interface from Pigeon that represents a handler of messages from Flutter. */
interface HostSubCreditExtensionApi {
    fun closeBottomSheet()
    fun finishedExtension()
    companion object {
        /** The codec used by HostSubCreditExtensionApi. */
        val codec: MessageCodec<Any?> by lazy {
            // One codec instance is shared by both channels and is created on first access.
            StandardMessageCodec()
        }

        /** Sets up an instance of `HostSubCreditExtensionApi` to handle messages through the `binaryMessenger`. */
        @Suppress("UNCHECKED_CAST")
        fun setUp(binaryMessenger: BinaryMessenger, api: HostSubCreditExtensionApi?) {
            // Each run block scopes its own channel val, so the two registrations can reuse the
            // name.
            run {
                val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.data.HostSubCreditExtensionApi.closeBottomSheet", codec)
                if (api != null) {
                    // The message is ignored because closeBottomSheet takes no arguments.
                    channel.setMessageHandler { _, reply ->
                        var wrapped: List<Any?>
                        try {
                            api.closeBottomSheet()
                            // A list holding only null is the success reply for a call with no
                            // return value.
                            wrapped = listOf<Any?>(null)
                        } catch (exception: Throwable) {
                            wrapped = wrapError(exception)
                        }
                        reply.reply(wrapped)
                    }
                } else {
                    // With a null api the handler is unregistered, so this side no longer answers
                    // messages on this channel.
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.data.HostSubCreditExtensionApi.finishedExtension", codec)
                if (api != null) {
                    channel.setMessageHandler { _, reply ->
                        var wrapped: List<Any?>
                        try {
                            api.finishedExtension()
                            wrapped = listOf<Any?>(null)
                        } catch (exception: Throwable) {
                            wrapped = wrapError(exception)
                        }
                        reply.reply(wrapped)
                    }
                } else {
                    // This channel is cleared separately from the first one, and the same null api
                    // detaches both.
                    channel.setMessageHandler(null)
                }
            }
        }
    }
}
