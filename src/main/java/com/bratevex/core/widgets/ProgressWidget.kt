/*
 * Describes and renders one progress widget. fromString rebuilds a widget description from its
 * stored "groupId|groupType" text. updateViews fills a RemoteViews with a series or subscription
 * group's title, page counts, progress bar, cover image and two tap targets. The series and minis
 * helpers differ in the details object they read, the group type used for their intents and the
 * MINI_BOOK extra the minis path adds.
 */
package com.bratevex.core.widgets

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget
import com.bratevex.R
import com.bratevex.core.extension.buildIntent
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.utils.strings.AppStringer
import java.util.Random

/**
 * fromString always sets type to PROGRESS; groupId and groupType decide which list the provider
 * fetches and which entry it shows.
 */
class ProgressWidget(
    private val type: WidgetType,
    val groupId: Long,
    val groupType: BookCreationModelType
) {

    companion object {
        /**
         * Returns null only for null input. The last segment is tried as an ordinal, then as a
         * constant name, then falls back to SUBSCRIPTION_BOOK_GROUP: "42|1" takes values()[1],
         * "42|SIXTY_PAGE_SERIES" matches by name, "42|x" falls back. With no separator, the single
         * segment serves as both id and type.
         */
        fun fromString(string: String?): ProgressWidget? {
            return string?.let {
                val split = string.split("|")

                val groupType =  split.last().toIntOrNull()?.let {
                    // An ordinal outside values() throws here, since this lookup sits outside the
                    // try block.
                    BookCreationModelType.values()[it]
                } ?: run {
                    try {
                        BookCreationModelType.valueOf(split.last())
                    } catch (ex: Exception) {
                        BookCreationModelType.SUBSCRIPTION_BOOK_GROUP
                    }
                }
                // The first segment must parse as a Long; toLong throws NumberFormatException
                // otherwise, including for an empty string.
                ProgressWidget(WidgetType.PROGRESS, split.first().toLong(), groupType)
            }
        }

        /**
         * Sets title and details from seriesDetails, using 0 for missing counts, and wires two tap
         * targets that open the group as SIXTY_PAGE_SERIES.
         */
        private fun updateViewsForSeries(
            context: Context,
            groupId: Long,
            group: HomeSeriesGroup,
            stringer: AppStringer,
            views: RemoteViews
        ) {
            views.setTextViewText(R.id.title, group.groupTitle)
            views.setTextViewText(R.id.details, stringer.str(
                com.bratevex.core.R.string.widget_progress_details,
                group.seriesDetails?.latestVolumePageCount ?: 0,
                group.seriesDetails?.pagesPerVolume ?: 0,
                group.seriesDetails?.latestVolumeBookLabel
                ))

            val groupType = BookCreationModelType.SIXTY_PAGE_SERIES
            // Each PendingIntent gets a random request code, so two intents that differ only in
            // extras still yield separate PendingIntents. Extras are not part of PendingIntent
            // matching, and FLAG_IMMUTABLE without an update flag would keep the first one's
            // extras.
            views.setOnClickPendingIntent(R.id.root, groupId.buildIntent(context, groupType).let { intent ->
                PendingIntent.getActivity(context, Random().nextInt(Integer.MAX_VALUE), intent, PendingIntent.FLAG_IMMUTABLE)
            })

            // Long.buildIntent has no addAPhotoInstead flag; the EXTRA_PHOTO_ID extra below marks
            // the add-photos tap. The minis path adds MINI_BOOK as well.
            views.setOnClickPendingIntent(R.id.addPhotos, groupId.buildIntent(context, groupType).let { intent ->
                intent.putExtra("EXTRA_PHOTO_ID", 1L)
                PendingIntent.getActivity(context, Random().nextInt(Integer.MAX_VALUE), intent, PendingIntent.FLAG_IMMUTABLE)
            })
        }

        /**
         * Mirrors updateViewsForSeries for subscription groups, reading subscriptionDetails and
         * opening the group as SUBSCRIPTION_BOOK_GROUP.
         */
        private fun updateViewsForMinis(
            context: Context,
            groupId: Long,
            group: HomeSubscriptionGroup,
            stringer: AppStringer,
            views: RemoteViews
        ) {

            views.setTextViewText(R.id.title, group.groupTitle)
            views.setTextViewText(R.id.details, stringer.str(
                com.bratevex.core.R.string.widget_progress_details,
                group.subscriptionDetails?.latestVolumePageCount ?: 0,
                group.subscriptionDetails?.pagesPerVolume ?: 0,
                group.subscriptionDetails?.latestVolumeBookLabel
            ))

            val groupType = BookCreationModelType.SUBSCRIPTION_BOOK_GROUP
            views.setOnClickPendingIntent(R.id.root, groupId.buildIntent(context, groupType).let { intent ->
                PendingIntent.getActivity(context, Random().nextInt(Integer.MAX_VALUE), intent, PendingIntent.FLAG_IMMUTABLE)
            })

            views.setOnClickPendingIntent(R.id.addPhotos, groupId.buildIntent(context, groupType).let { intent ->
                group.subscriptionDetails?.latestBook?.let {
                    intent.putExtra("MINI_BOOK", it)
                }
                intent.putExtra("EXTRA_PHOTO_ID", 1L)
                PendingIntent.getActivity(context, Random().nextInt(Integer.MAX_VALUE), intent, PendingIntent.FLAG_IMMUTABLE)
            })
        }

        /**
         * The provider passes exactly one of group and subscriptionGroup. If both are given, only
         * the series is shown.
         */
        fun updateViews(
            context: Context,
            views: RemoteViews,
            group: HomeSeriesGroup?,
            subscriptionGroup: HomeSubscriptionGroup?,
            app: AppStringer,
            appWidgetId: Int
        )
        {
            (group?.groupId ?: subscriptionGroup?.groupId)
                ?.let { groupId ->
                    group?.let {
                        // The groupId comes from the series when present, else from the
                        // subscription; with both null, no text or tap targets are set.
                        updateViewsForSeries(context, groupId, it, app, views)
                    }

                    if (group == null) subscriptionGroup?.let {
                        updateViewsForMinis(context, groupId, it, app, views)
                    }
                }

            // Max is pagesPerVolume and progress is latestVolumePageCount, each falling back first
            // to the subscription's value and then to 1. With 60 pages per volume and 24 in the
            // latest, the bar shows 24 of 60; missing details give 1 of 1, a full bar. This runs
            // even when no group was found.
            views.setProgressBar(R.id.progress,
                group?.seriesDetails?.pagesPerVolume        ?: subscriptionGroup?.subscriptionDetails?.pagesPerVolume           ?: 1,
                group?.seriesDetails?.latestVolumePageCount ?: subscriptionGroup?.subscriptionDetails?.latestVolumePageCount    ?: 1,
                false)

            (group?.groupSkewyUrl ?: subscriptionGroup?.groupSkewyUrl)
                ?.let {
                    // Glide loads the cover as a bitmap asynchronously, and the AppWidgetTarget
                    // writes it into R.id.image of this widget id. The application context keeps
                    // the request independent of any activity lifecycle. With no URL, no load is
                    // started.
                    Glide.with(context.applicationContext)
                        .asBitmap()
                        .load(it)
                        .into(AppWidgetTarget(context.applicationContext, R.id.image, views, appWidgetId))
                }
        }
    }
}
