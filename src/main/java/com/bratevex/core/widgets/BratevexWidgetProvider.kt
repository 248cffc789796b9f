/*
 * Refreshes home-screen widgets. For each widget id it reads the stored widget type and details
 * from preferences and parses the details into a ProgressWidget. It then fetches the matching
 * active series or subscription groups from the network, renders the found group into RemoteViews
 * and pushes them to the AppWidgetManager. The two fetch helpers keep their first successful
 * result in instance fields and hand it to later callers without a new request. Rendering runs
 * inside the network callback, so each widget updates only after its list arrives.
 */
package com.bratevex.core.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import com.bratevex.R
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.models.room.model.groups.home.HomeSeriesGroupsResponse
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroupsResponse
import com.bratevex.network.GroupsClient
import com.bratevex.network.utils.Callback
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Hilt fills the lateinit fields below through the generated Hilt_BratevexWidgetProvider base
 * before onUpdate uses them.
 */
@AndroidEntryPoint
class BratevexWidgetProvider() : Hilt_BratevexWidgetProvider() {

    @Inject lateinit var groupsClient: GroupsClient
    @Inject lateinit var app:       AppStringer

    /**
     * Caches keyed by groupId; null means not loaded yet in this instance. A second call made
     * before the first response lands still finds null and sends its own request.
     */
    private var allActiveSeries: HashMap<Long, HomeSeriesGroup>? = null
    private var allActiveSubscriptions: HashMap<Long, HomeSubscriptionGroup>? = null

    /**
     * Invokes completion at once with the cached map, or else requests the first 100 active series
     * asynchronously and invokes it when the body arrives. If the response, its body or the list
     * is null, completion is never called, so that widget keeps its previous views.
     */
    private fun getActiveSeries(completion: (HashMap<Long, HomeSeriesGroup>) -> Unit) {
        allActiveSeries?.let { completion.invoke(it) } ?: run {
            groupsClient.getActiveSeriesGarbageEdition(offset = 0, limit = 100).enqueue(object : Callback<HomeSeriesGroupsResponse>() {
                override fun onResponse(call: Call<HomeSeriesGroupsResponse>, response: Response<HomeSeriesGroupsResponse>?) {
                    response?.body()?.homeSeriesGroups?.let {
                        // When two entries share a groupId the later one wins. Groups beyond the
                        // first 100 are absent, so looking them up yields null.
                        val map = hashMapOf(*(it.map { ele -> ele.groupId to ele }).toTypedArray())
                        this@BratevexWidgetProvider.allActiveSeries = map
                        completion.invoke(map)
                    }
                }
            })
        }
    }

    /**
     * Same caching and null-response rules as getActiveSeries, applied to subscription groups from
     * getActiveMinis.
     */
    private fun getActiveSubscriptions(completion: (HashMap<Long, HomeSubscriptionGroup>) -> Unit) {
        allActiveSubscriptions?.let { completion.invoke(it) } ?: run {
            groupsClient.getActiveMinis(offset = 0, limit = 100).enqueue(object : Callback<HomeSubscriptionGroupsResponse>() {
                override fun onResponse(call: Call<HomeSubscriptionGroupsResponse>, response: Response<HomeSubscriptionGroupsResponse>?) {
                    response?.body()?.homeSubscriptionGroups?.let {
                        val map = hashMapOf( *(it.map { ele -> ele.groupId to ele }).toTypedArray())
                        this@BratevexWidgetProvider.allActiveSubscriptions = map
                        completion.invoke(map)
                    }
                }
            })
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {

        // Each widget is handled on its own; network-backed ones finish later and in any order.
        appWidgetIds.forEach { currentAppWidgetId ->

            val options = appWidgetManager.getAppWidgetOptions(currentAppWidgetId)
            // Current size options are forwarded on every update, not only when they change.
            options?.let {
                onAppWidgetOptionsChanged(context, appWidgetManager, currentAppWidgetId, it)
            }

            // A widget with no stored type is skipped. valueOf throws IllegalArgumentException if
            // the stored name matches no WidgetType constant.
            PreferencesHelper.get("widget_${currentAppWidgetId}_type", null, context)?.let {
                val widgetType = WidgetType.valueOf(it)

                when (widgetType) {
                    WidgetType.PROGRESS -> {
                        // Details hold "groupId|groupType" text as parsed by
                        // ProgressWidget.fromString; the empty-string default still reaches that
                        // parser.
                        PreferencesHelper.get("widget_${currentAppWidgetId}_details", "", context)?.let { details ->
                            ProgressWidget.fromString(details)?.let { progressWidget ->
                                val views = RemoteViews(context.packageName, R.layout.widget_bratevex)
                                // The group type picks which list to fetch and which argument of
                                // updateViews receives the group. Any other type leaves the widget
                                // untouched. The RemoteViews made above is new for each widget and
                                // captured by the callback.
                                when (progressWidget.groupType) {
                                    BookCreationModelType.SIXTY_PAGE_SERIES -> {
                                        getActiveSeries {
                                            // A groupId missing from the map gives null;
                                            // updateViews then sets no text or taps, a full
                                            // progress bar and no image.
                                            ProgressWidget.updateViews(context, views, it[progressWidget.groupId], null, app!!, currentAppWidgetId)
                                            // Pushed right after updateViews returns; the Glide
                                            // image load started there applies itself to the
                                            // widget later.
                                            appWidgetManager.updateAppWidget(currentAppWidgetId, views)
                                        }
                                    }
                                    BookCreationModelType.SUBSCRIPTION_BOOK_GROUP -> {
                                        getActiveSubscriptions {
                                            ProgressWidget.updateViews(context, views, null, it[progressWidget.groupId], app!!, currentAppWidgetId)
                                            appWidgetManager.updateAppWidget(currentAppWidgetId, views)
                                        }
                                    }
                                    else -> { }
                                }
                            }
                        }
                    }
                    else -> { }
                }
            }
        }
    }
}
