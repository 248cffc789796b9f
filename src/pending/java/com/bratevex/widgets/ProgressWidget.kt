/*
 * Builds and refreshes the RemoteViews of a page-progress widget for one book group. fromString
 * turns a stored "id|type" string into a ProgressWidget with the group id and creation type.
 * updateViews takes a series group, a subscription group or both. It fills the title and subtitle
 * through one private helper and attaches tap intents. It then sets the progress bar and hands the
 * cover image to Glide for the widget id.
 */
package com.bratevex.widgets

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.blueshift.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget
import com.bratevex.extension.buildIntent
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.strings.AppStringer

import java.util.Random

class ProgressWidget(
    type: WidgetType,
    val groupId: Long,
    val groupType: BookCreationModelType
) {

    companion object {
        /**
         * Parses "id|type": the first piece is the group id, and the last is an enum ordinal or an
         * enum name. For example, "42|SIXTY_PAGE_SERIES" gives id 42 by name, while "42|0" picks
         * the first constant. An unknown name falls back to SUBSCRIPTION_BOOK_GROUP. With no "|",
         * the single piece serves as both id and ordinal. Null input gives null.
         */
        fun fromString(value: String?): ProgressWidget? {
            return if (value == null) {
                null
            } else {
                val values = value.split("|")
                val lastPiece = values.last()
                val lastAsInt = lastPiece.toIntOrNull()
                val typeType: BookCreationModelType = if (lastAsInt == null) {
                    try {
                        BookCreationModelType.valueOf(lastPiece)
                    } catch (e: Exception) {
                        BookCreationModelType.SUBSCRIPTION_BOOK_GROUP
                    }

                } else {
                    // An ordinal outside values() is not caught here, and neither is a non-numeric
                    // id piece, so the call throws.
                    BookCreationModelType.values()[lastAsInt]
                }
                ProgressWidget(WidgetType.PROGRESS, values.first().toLong(), typeType)
            }
        }

        /**
         * Series variant. The subtitle shows the latest volume's page count, pages per volume and
         * the volume label, with 0 for missing counts. The progress area opens the series screen,
         * and the content area opens its ebook form with EXTRA_PHOTO_ID set to 1.
         */
        private fun updateViewsForSeries(
            context: Context,
            groupId: Long,
            seriesGroup: HomeSeriesGroup,
            stringer: AppStringer,
            views: RemoteViews
        ) {
            views.setTextViewText(R.id.title, seriesGroup.groupTitle)
            views.setTextViewText(
                R.id.subtitle,
                stringer.str(
                    com.bratevex.R.string.widget_progress_details,
                    seriesGroup.seriesDetails?.latestVolumePageCount ?: 0,
                    seriesGroup.seriesDetails?.pagesPerVolume ?: 0,
                    seriesGroup.seriesDetails?.latestVolumeBookLabel
                )
            )

            val seriesType = BookCreationModelType.SIXTY_PAGE_SERIES
            val seriesIntent = groupId.buildIntent(context, seriesType)
            // PendingIntents are matched by intent filter-equality plus request code, not by
            // extras. A random request code keeps the two intents here from resolving to one
            // PendingIntent.
            val seriesPi = PendingIntent.getActivity(
                context,
                Random().nextInt(Int.MAX_VALUE),
                seriesIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.prog_container, seriesPi)
            val ebookIntent = groupId.buildIntent(context, seriesType, isEbook = true)
                .apply {
                    putExtra("EXTRA_PHOTO_ID", 1L)
                }
            val ebookPi = PendingIntent.getActivity(
                context,
                Random().nextInt(Int.MAX_VALUE),
                ebookIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.content_container, ebookPi)
        }

        /**
         * Subscription variant of the series helper. Its content-area intent is not flagged as
         * ebook, and it carries the latest book under MINI_BOOK when there is one.
         */
        private fun updateViewsForMinis(
            context: Context,
            groupId: Long,
            groupModel: HomeSubscriptionGroup,
            stringer: AppStringer,
            views: RemoteViews
        ) {
            views.setTextViewText(R.id.title, groupModel.groupTitle)
            views.setTextViewText(
                R.id.subtitle,
                stringer.str(
                    com.bratevex.R.string.widget_progress_details,
                    groupModel.subscriptionDetails?.latestVolumePageCount ?: 0,
                    groupModel.subscriptionDetails?.pagesPerVolume ?: 0,
                    groupModel.subscriptionDetails?.latestVolumeBookLabel
                )
            )

            val seriesType = BookCreationModelType.SUBSCRIPTION_BOOK_GROUP
            val seriesIntent = groupId.buildIntent(context, seriesType)
            val seriesPi = PendingIntent.getActivity(
                context,
                Random().nextInt(Int.MAX_VALUE),
                seriesIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.prog_container, seriesPi)
            val ebookIntent = groupId.buildIntent(context, seriesType)
                .apply {
                    groupModel.subscriptionDetails?.latestBook?.let {
                        putExtra("MINI_BOOK", it)
                    }
                    putExtra("EXTRA_PHOTO_ID", 1L)
                }
            val ebookPi = PendingIntent.getActivity(
                context,
                Random().nextInt(Int.MAX_VALUE),
                ebookIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.content_container, ebookPi)
        }


        /**
         * When both groups are given, groupId, title, subtitle and tap targets all come from the
         * series, and the subscription pass does not run.
         */
        fun updateViews(
            context: Context,
            views: RemoteViews,
            sixtyPageSeries: HomeSeriesGroup?,
            subscription: HomeSubscriptionGroup?,
            app: AppStringer,
            widgetId: Int
        ) {
            // The series id wins. If neither group has an id, text and tap targets are left as
            // they were, but the bar and image are still set.
            val groupId = sixtyPageSeries?.groupId ?: subscription?.groupId
            groupId?.let { id ->
                sixtyPageSeries?.let {
                    updateViewsForSeries(context, id, sixtyPageSeries, app, views)
                }
                if (sixtyPageSeries == null) subscription?.let {
                    updateViewsForMinis(context, id, subscription, app, views)
                }
            }
            // Each value takes the first non-null source, so a series without details uses the
            // subscription's counts. With no counts at all, both values are 1, which draws a full
            // bar.
            val current =
                sixtyPageSeries?.seriesDetails?.latestVolumePageCount ?: subscription?.subscriptionDetails?.latestVolumePageCount ?: 1
            val total = sixtyPageSeries?.seriesDetails?.pagesPerVolume ?: subscription?.subscriptionDetails?.pagesPerVolume ?: 1
            views.setProgressBar(R.id.prog_bar, total, current, false)
            (sixtyPageSeries?.groupSkewyUrl ?: subscription?.groupSkewyUrl)?.let {
                // Glide loads the bitmap asynchronously, and AppWidgetTarget pushes it into views
                // for widgetId once it arrives. The application context keeps the request off any
                // shorter-lived lifecycle.
                Glide.with(context.applicationContext)
                    .asBitmap()
                    .load(it)
                    .into(AppWidgetTarget(context.applicationContext, R.id.image, views, widgetId))
            }
        }
    }
}
