/*
 * Binds the five HostBaseApi methods to message channels through setUpHostMethod, one channel per
 * method under the API name. Each handler unpacks the positional arguments, calls the api and
 * replies with a one-element list holding null. A null api clears all five handlers.
 */
package com.bratevex.core.flutter

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Host API every Flutter screen calls (FlutterBaseActivity.HostBaseApiHandler).
 */
interface HostBaseApi {
    fun close()
    fun flutterVersion(version: String, buildNumber: Long)
    fun logKochavaEvent(event: String, jsonEncodedParams: String)
    fun eventLogged(eventObject: String, eventName: String?, jsonEncodedParams: String)
    fun openGroup(groupId: Long)

    companion object {
        /** The codec used by HostBaseApi. */
        val codec: MessageCodec<Any?> by lazy { StandardMessageCodec() }

        /** Sets up an instance of `HostBaseApi` to handle messages through the `binaryMessenger`. */
        fun setUp(binaryMessenger: BinaryMessenger, api: HostBaseApi?) {
            val name = "HostBaseApi"
            setUpHostMethod(binaryMessenger, name, "close", codec, api?.let { { _, reply -> it.close(); reply(listOf(null)) } })
            // buildNumber goes through asLong, so a Dart 42 arriving as Int becomes 42L; a value
            // that is neither Int nor Long throws, and the caller gets it back through wrapError.
            setUpHostMethod(binaryMessenger, name, "flutterVersion", codec, api?.let { { args, reply ->
                it.flutterVersion(args[0] as String, args[1].asLong()); reply(listOf(null))
            } })
            setUpHostMethod(binaryMessenger, name, "logKochavaEvent", codec, api?.let { { args, reply ->
                it.logKochavaEvent(args[0] as String, args[1] as String); reply(listOf(null))
            } })
            // Only the second argument may be null; a null first or third argument fails its cast
            // and is returned as an error.
            setUpHostMethod(binaryMessenger, name, "eventLogged", codec, api?.let { { args, reply ->
                it.eventLogged(args[0] as String, args[1] as String?, args[2] as String); reply(listOf(null))
            } })
            setUpHostMethod(binaryMessenger, name, "openGroup", codec, api?.let { { args, reply ->
                it.openGroup(args[0].asLong()); reply(listOf(null))
            } })
        }
    }
}
