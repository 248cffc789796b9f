/*
 * Turns chat feed push data carried in an Intent into a system notification. newIntent packs the
 * push type and ids as extras, and onHandleWork reads them back. Only POST pushes that carry a
 * post id do work, and the other types just log. For a post, the service loads the feed, post and
 * group through the injected repositories and finds the author among the feed's subscribers. It
 * builds a notification that opens the chat feed product screen, first loading the post's first
 * photo through Glide when the post has photos, and posts it under one fixed id. Any exception
 * along the way is logged and the push is dropped.
 */
package com.bratevex.core.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.chatfeed.activity.ChatFeedProductActivity
import com.bratevex.core.repository.ChatFeedRepository
import com.bratevex.models.enums.ChatFeedPushType
import com.bratevex.repositories.GroupsRepository
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.GlideApp
import com.bratevex.utils.Px
import com.bratevex.utils.extension.let
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class ChatFeedPushHandlerService : Hilt_ChatFeedPushHandlerService() {
    @Inject
    lateinit var chatFeedRepository: ChatFeedRepository

    @Inject
    lateinit var groupsRepository: GroupsRepository

    @Inject
    lateinit var app: AppStringer

    /**
     * Extras are read with as? casts, so a missing or mistyped extra becomes null. The pair then
     * goes to the let extension, whose block receives the type and feed id as non-null values.
     */
    override fun onHandleWork(intent: Intent) {
        val type = intent.getSerializableExtra("EXTRA_TYPE") as? ChatFeedPushType
        val feedId = intent.getSerializableExtra("EXTRA_FEED_ID") as? Int
        (type to feedId).let<ChatFeedPushType, Int, Unit> { type, feedId ->
            when (type) {
                ChatFeedPushType.INACTIVITY ->
                    Log.d("ChatFeedPushHandlerService", "Inactivity push")
                ChatFeedPushType.SUBSCRIBED ->
                    Log.d("ChatFeedPushHandlerService", "Subscribed push")
                ChatFeedPushType.POST -> {
                    val postId = intent.getSerializableExtra("EXTRA_POST_ID") as? Int
                    postId?.let {
                        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                        try {
                            // The author is the feed subscriber whose id equals the post's userId.
                            // If the feed, post, author or feed group id cannot be found, no
                            // notification is shown.
                            val feed = chatFeedRepository.getFeed(feedId)
                            val post = chatFeedRepository.getPost(it)
                            val user = feed?.let { feed.subscribers?.firstOrNull { subscriber -> post != null && subscriber.id == post.userId } }
                            val groupId = feed?.groupId
                            if (feed != null && post != null && user != null && groupId != null) {
                                val group = groupsRepository.getGroupSync(groupId)

                                // From Android O a notification must belong to a channel, so the
                                // chat feed channel id is passed there; older versions use the
                                // constructor without a channel.
                                val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                    Notification.Builder(this@ChatFeedPushHandlerService, Bratevex.CHANNEL_ID_CHAT_FEED)
                                else
                                    Notification.Builder(this@ChatFeedPushHandlerService)

                                val intent = ChatFeedProductActivity.newIntent(this@ChatFeedPushHandlerService, group, it, null, true, false, false)
                                // A random request code keeps each PendingIntent distinct, so a
                                // later notification does not pick up an earlier one's extras.
                                // FLAG_IMMUTABLE keeps the wrapped intent from being altered by
                                // the sender.
                                builder.setContentIntent(PendingIntent.getActivity(this@ChatFeedPushHandlerService, Random().nextInt(Integer.MAX_VALUE), intent, PendingIntent.FLAG_IMMUTABLE))

                                builder.setAutoCancel(true)

                                val resources = this@ChatFeedPushHandlerService.resources
                                // The accent colour follows night mode: the dark colour when the
                                // night bits equal UI_MODE_NIGHT_YES, and the light one otherwise,
                                // including when no mode can be read.
                                val darkModeFlags = resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
                                if (darkModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                                    builder.setColor(ContextCompat.getColor(this@ChatFeedPushHandlerService, R.color.notification_dark))
                                } else {
                                    builder.setColor(ContextCompat.getColor(this@ChatFeedPushHandlerService, R.color.notification_light))
                                }
                                builder.setSmallIcon(R.drawable.ic_notification)

                                if (post.isPhotosPost) {
                                    // A single photo gets the singular title, and any other count,
                                    // including a null list, gets the plural one; both titles
                                    // include the author's first name.
                                    val title = if (post.photos?.size == 1)
                                        app.str(com.bratevex.core.R.string.chatfeed_post_notification_photo_title, user.firstName)
                                    else
                                        app.str(com.bratevex.core.R.string.chatfeed_post_notification_photos_title, user.firstName)
                                    val body = app.str(com.bratevex.core.R.string.chatfeed_post_notification_photos_content)

                                    builder.setContentTitle(title)
                                    builder.setContentText(body)
                                    builder.setTicker(title)

                                    post.photos?.firstOrNull()?.let { photo ->
                                        var imageWidth = Px.fromDP(450f)
                                        var imageHeight = Px.fromDP(450f)
                                        val ratio = photo.width.toFloat() / photo.height

                                        if (ratio > 1)
                                            imageHeight = (imageHeight / ratio).toInt()
                                        else
                                            imageWidth = (imageWidth * ratio).toInt()

                                        GlideApp.with(this@ChatFeedPushHandlerService)
                                                .asBitmap()
                                                .load(photo.mediumPath)
                                                .into(object : CustomTarget<Bitmap?>(imageWidth, imageHeight) {
                                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                                        builder.setLargeIcon(resource)
                                                        val bigStyle = Notification.BigPictureStyle().bigPicture(resource)
                                                        builder.setStyle(bigStyle)
                                                        notificationManager.notify(POST_NOTIFICATION_ID, builder.build())
                                                    }

                                                    override fun onLoadCleared(placeholder: Drawable?) {}

                                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                                        notificationManager.notify(POST_NOTIFICATION_ID, builder.build())
                                                    }
                                                })
                                    } ?: notificationManager.notify(POST_NOTIFICATION_ID, builder.build())
                                } else {
                                    val title = app.str(com.bratevex.core.R.string.chatfeed_post_notification_message_title, user.firstName)
                                    val body = post.caption

                                    builder.setContentTitle(title)
                                    builder.setContentText(body)
                                    builder.setTicker(title)
                                    // Every post notification uses POST_NOTIFICATION_ID, so a
                                    // newer one replaces the one currently shown.
                                    notificationManager.notify(POST_NOTIFICATION_ID, builder.build())
                                }
                            }
                        } catch (backgroundException: Exception) {
                            ExceptionUtils.logException(backgroundException)
                        }
                    }
                }
                else ->
                    Log.d("ChatFeedPushHandlerService", "Unknown push")
            }
        }
    }

    companion object {
        val JOB_ID = -315349605
        internal val POST_NOTIFICATION_ID = 1639600562
        /**
         * Stores each argument under the extra key that onHandleWork reads back; the returned
         * Intent names no component.
         */
        fun newIntent(type: ChatFeedPushType, feedId: Int, userId: Int?, postId: Int?): Intent {
            val intent = Intent()
            intent.putExtra("EXTRA_TYPE", type)
            intent.putExtra("EXTRA_FEED_ID", feedId)
            intent.putExtra("EXTRA_USER_ID", userId)
            intent.putExtra("EXTRA_POST_ID", postId)
            return intent
        }
    }
}
