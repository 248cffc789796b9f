package com.bratevex.core.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Registers (or, with a null handler, clears) one host-API method channel
 * "dev.flutter.pigeon.data.<api>.<method>", the way the other Host*Api files do it: the handler
 * gets the positional arguments and a reply function; a throw is sent back through wrapError.
 */
@Suppress("UNCHECKED_CAST")
internal fun setUpHostMethod(
    binaryMessenger: BinaryMessenger,
    api: String,
    method: String,
    codec: MessageCodec<Any?>,
    handler: ((args: List<Any?>, reply: (List<Any?>) -> Unit) -> Unit)?
) {
    val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.data.$api.$method", codec)
    if (handler != null) {
        channel.setMessageHandler { message, reply ->
            val args = (message as? List<Any?>) ?: emptyList()
            try {
                handler(args) { reply.reply(it) }
            } catch (exception: Throwable) {
                reply.reply(wrapError(exception))
            }
        }
    } else {
        channel.setMessageHandler(null)
    }
}

/** Pigeon's reply for an async result: [value] on success, the wrapped error otherwise. */
internal fun <T> Result<T>.toReply(toValue: (T) -> Any? = { it }): List<Any?> =
    exceptionOrNull()?.let { wrapError(it) } ?: listOf(toValue(getOrThrow()))

/** Small integers arrive as Int; the host side takes Long. */
internal fun Any?.asLong(): Long = if (this is Int) toLong() else this as Long
