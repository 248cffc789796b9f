package com.bratevex.core.flutter

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Host API the Flutter account deletion flow calls once the account is gone.
 */
interface HostAccountDeletionApi {
    fun onAccountDeleted()

    companion object {
        /** The codec used by HostAccountDeletionApi. */
        val codec: MessageCodec<Any?> by lazy { StandardMessageCodec() }

        fun setUp(binaryMessenger: BinaryMessenger, api: HostAccountDeletionApi?) {
            setUpHostMethod(binaryMessenger, "HostAccountDeletionApi", "onAccountDeleted", codec, api?.let { { _, reply ->
                it.onAccountDeleted(); reply(listOf(null))
            } })
        }
    }
}
