/*
 * Sets up the Flutter host API for opening a book for editing and sending a book to print, with
 * one BasicMessageChannel per call, all sharing one lazily created StandardMessageCodec. With a
 * non-null api, setUp installs handlers that unpack the positional argument list, call the
 * matching method and reply with a list holding either null or the result of wrapError. With a
 * null api, setUp removes both handlers.
 */
package com.bratevex.core.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Host API called by Flutter for the subscriptions hub.
 */
interface HostSubsHubApi {
  fun openEditBook(subscriptionId: Long, bookId: Long, isEditable: Boolean, pageId: Long?, sectionId: Long?)
  fun sendToPrint(subscriptionId: Long, bookId: Long)

  companion object {
    /** The codec used by HostSubsHubApi. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `HostSubsHubApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: HostSubsHubApi?) {
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.data.HostSubsHubApi.openEditBook", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // StandardMessageCodec can deliver small integers as Int, so each id is widened to
            // Long. Any other type fails the cast before the try block, so wrapError never sees
            // that failure.
            val subscriptionId = args[0].let { if (it is Int) it.toLong() else it as Long }
            val bookId = args[1].let { if (it is Int) it.toLong() else it as Long }
            val isEditable = args[2] as Boolean
            // A null page or section id fails the Int check, and the cast to Long? keeps it null.
            val pageId = args[3].let { if (it is Int) it.toLong() else it as Long? }
            val sectionId = args[4].let { if (it is Int) it.toLong() else it as Long? }
            val wrapped: List<Any?> = try {
              api.openEditBook(subscriptionId, bookId, isEditable, pageId, sectionId)
              // A one-element list holding null signals success to Flutter when the call returns
              // nothing.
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
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.data.HostSubsHubApi.sendToPrint", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val subscriptionId = args[0].let { if (it is Int) it.toLong() else it as Long }
            val bookId = args[1].let { if (it is Int) it.toLong() else it as Long }
            val wrapped: List<Any?> = try {
              api.sendToPrint(subscriptionId, bookId)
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
