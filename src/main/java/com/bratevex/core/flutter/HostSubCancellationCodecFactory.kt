package com.bratevex.core.flutter

import io.flutter.plugin.common.StandardMessageCodec

/**
 * Creates the message codec used by HostSubCancellationApi.
 */
internal object HostSubCancellationCodecFactory : () -> StandardMessageCodec {
    /**
     * Each call returns a new codec instance.
     */
    override fun invoke() = StandardMessageCodec()
}
