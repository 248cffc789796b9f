/*
 * Declares the host side of the requestReauth message and wires it to a Flutter
 * BasicMessageChannel. setUp registers a handler that unpacks a four-element argument list and
 * calls the implementation. The handler replies with a one-element list holding null on success,
 * or the wrapError result on failure. Passing null as api removes the handler.
 */
package com.bratevex.core.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/** Interface for calling methods on the host's side / kotlin / android */
interface HostRequestReauthApi {
    fun requestReauth(type: ReauthType, id: Long?, title: String?, description: String?)
    companion object {
        /** The codec used by HostRequestReauthApi. */
        val codec: MessageCodec<Any?> by lazy {
            StandardMessageCodec()
        }

        /**
         * Sets up an instance of `HostRequestReauthApi` to handle messages through the `binaryMessenger`.
         */
        @Suppress("UNCHECKED_CAST")
        fun setUp(binaryMessenger: BinaryMessenger, api: HostRequestReauthApi?) {
            run {
                val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.data.HostRequestReauthApi.requestReauth", codec)
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        // The first argument is the enum's raw Int; if ofRaw returns null, !!
                        // throws here, outside the try, so no wrapped error reply is built.
                        val typeArg = ReauthType.ofRaw(args[0] as Int)!!
                        // StandardMessageCodec decodes values that fit in 32 bits as Int, so 42
                        // arrives as an Int and is widened to 42L; null passes through for the
                        // optional id.
                        val idArg = args[1].let { if (it is Int) it.toLong() else it as Long? }
                        val titleArg = args[2] as String?
                        val descriptionArg = args[3] as String?
                        var wrapped: List<Any?>
                        try {
                            api.requestReauth(typeArg, idArg, titleArg, descriptionArg)
                            wrapped = listOf<Any?>(null)
                        } catch (exception: Throwable) {
                            // Any Throwable from the implementation is sent back as an error reply
                            // instead of escaping the handler.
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
}
