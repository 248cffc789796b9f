package com.bratevex.core.flutter

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Host API the Flutter account settings screen calls to open a native destination.
 */
interface HostAccountSettingsApi {
    fun navigateTo(destination: NavDest)

    companion object {
        /** The codec used by HostAccountSettingsApi. */
        val codec: MessageCodec<Any?> by lazy { StandardMessageCodec() }

        /** The destination arrives as its raw Int value (NavDest.raw). */
        fun setUp(binaryMessenger: BinaryMessenger, api: HostAccountSettingsApi?) {
            setUpHostMethod(binaryMessenger, "HostAccountSettingsApi", "navigateTo", codec, api?.let { { args, reply ->
                it.navigateTo(NavDest.ofRaw(args[0] as Int)!!); reply(listOf(null))
            } })
        }
    }
}
