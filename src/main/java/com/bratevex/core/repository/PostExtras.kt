/*
 * Prepares chat feed posts for display by filling in a date label, a background color and a
 * caption text color. The colors are read once from the app resources when the companion loads,
 * and they stay 0 if no context is available then. apply decides whether a post gets a date label
 * by comparing it with the previous post, and picks one of four formats by the label's age. Colors
 * depend on whether the post holds photos or comes from the current user.
 */
package com.bratevex.core.repository

import android.annotation.SuppressLint
import android.content.res.Resources

import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.chatfeed.ext.isCurrentUser
import com.bratevex.core.extension.isToday
import com.bratevex.core.extension.isYesterday
import com.bratevex.models.room.model.chatfeed.ChatFeedPost

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class PostExtras {

    companion object {

        private var resources: Resources? = Bratevex.context?.resources
        private val photosPostBackgroundColor: Int = resources?.getColor(R.color.gray_100, null) ?: 0
        private val photosPostCaptionTextColor: Int = resources?.getColor(R.color.gray_700, null) ?: 0

        private val currentUserNotePostBackgroundColor: Int = resources?.getColor(R.color.gray_600, null) ?: 0
        private val currentUserNotePostCaptionTextColor: Int = resources?.getColor(R.color.white, null) ?: 0

        private val connectionNotePostBackgroundColor: Int = resources?.getColor(R.color.gray_300, null) ?: 0
        private val connectionNotePostCaptionTextColor: Int = resources?.getColor(R.color.gray_700, null) ?: 0

        private fun getUserTimeZone(): TimeZone {
            return TimeZone.getDefault()
        }

        @SuppressLint("SimpleDateFormat")
        private fun getTimeFormat(): DateFormat {
            // The time pattern follows the device's 24-hour setting, and each call creates a new
            // formatter in the default time zone.
            return if (android.text.format.DateFormat.is24HourFormat(Bratevex.context)) {
                SimpleDateFormat("HH:mm").apply {
                    timeZone = getUserTimeZone()
                }
            } else {
                SimpleDateFormat("hh:mm a").apply {
                    timeZone = getUserTimeZone()
                }
            }
        }

        @SuppressLint("SimpleDateFormat")
        private fun getYearAgoFormat(): DateFormat {
            return SimpleDateFormat("MMMM d, yyyy").apply {
                timeZone = getUserTimeZone()
            }
        }

        @SuppressLint("SimpleDateFormat")
        private fun getMonthDayFormat(): DateFormat {
            return SimpleDateFormat("MMMM d").apply {
                timeZone = getUserTimeZone()
            }
        }

        fun apply(post: ChatFeedPost, previousPost: ChatFeedPost?): ChatFeedPost {
            val app = Bratevex.app
            // This is the moment one year ago, used as the cut-off for the long date format.
            val now = Calendar.getInstance().apply {
                add(Calendar.YEAR, -1)
            }

            var dateToApply: Date? = null

            // A label is set for the first post, or when more than 60 whole minutes have passed
            // since the previous one. For example, 61.5 minutes truncates to 61 and gets a label,
            // while exactly 60 does not.
            previousPost?.date?.let { prevDate ->
                val diffInSec = (post.date.time - prevDate.time) / 1000
                val diffInMin = diffInSec / 60

                if (diffInMin > 60) {
                    dateToApply = post.date
                }
            } ?: let {
                dateToApply = post.date
            }

            // dateLong is filled from date only when it was left at 0.
            if (post.dateLong == 0L) {
                post.dateLong = post.date.time
            }

            // When no label is due, dateString becomes null.
            post.dateString = dateToApply?.run {
                // Checks run in order: today, then yesterday, then older than a year (full date
                // with year), otherwise month and day with time.
                when {
                    isToday() -> app.str(
                        R.string.chatfeed_today_format,
                        getTimeFormat().format(this)
                    )

                    isYesterday() -> app.str(
                        R.string.chatfeed_yesterday_format,
                        getTimeFormat().format(this)
                    )

                    before(now.time) -> getYearAgoFormat().format(this)

                    else -> app.str(
                        R.string.chatfeed_date_format,
                        getMonthDayFormat().format(this),
                        getTimeFormat().format(this)
                    )
                }
            }

            // A photos post takes its colors before the current-user check, so a photos post by
            // the current user still gets the photos colors.
            post.backgroundColor = when {
                post.isPhotosPost -> photosPostBackgroundColor
                post.isCurrentUser() -> currentUserNotePostBackgroundColor
                else -> connectionNotePostBackgroundColor
            }

            post.captionTextColor = when {
                post.isPhotosPost -> photosPostCaptionTextColor
                post.isCurrentUser() -> currentUserNotePostCaptionTextColor
                else -> connectionNotePostCaptionTextColor
            }

            return post
        }
    }
}
