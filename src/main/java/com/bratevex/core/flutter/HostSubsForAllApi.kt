package com.bratevex.core.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Host API called by Flutter for the subscriptions section.
 */
interface HostSubsForAllApi {
  /**
   * Adds photos for [subscriptionId]; [isGallery] is passed through from Flutter.
   */
  fun addPhotos(subscriptionId: Long, isGallery: Boolean)

  companion object {
    /** The codec used by HostSubsForAllApi. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `HostSubsForAllApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: HostSubsForAllApi?) {
      run {
        // Must match the Flutter side's channel name exactly, or messages go unhandled.
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.data.HostSubsForAllApi.addPhotos", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // The standard codec sends small integers as Int, so the ID is widened to Long.
            val subscriptionId = args[0].let { if (it is Int) it.toLong() else it as Long }
            val isGallery = args[1] as Boolean
            // Any throwable from the API is turned into an error reply instead of escaping the
            // handler.
            val wrapped: List<Any?> = try {
              api.addPhotos(subscriptionId, isGallery)
              listOf(null)
            } catch (exception: Throwable) {
              wrapError(exception)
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
