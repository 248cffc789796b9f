package com.bratevex.actionuri

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.viewModels
import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.HomeActivity
import com.bratevex.extension.bratevex.buildIntent
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.home.HomeGroupBase
import com.bratevex.utils.ExceptionUtils
import com.bratevex.viewmodel.GroupViewModel

/**
 * Open the designated recent page
 *
 * Args:
 *   type: (optional) limit the opened page to the given recent book creation type
 *   size: (optional) limit the opened page to the given recent book size
 *   category: the category of recents to consider for opening a recent
 *             ex: open a recent subscription, open a recent draft, etc...
 *   count: how many recents to page through when finding the first matching
 *          page to open
 *
 * @property type recent book creation type to filter to
 * @property size recent book size to filter to
 * @constructor create a new OpenRecent
 */
class OpenRecent internal constructor(
        type: BookCreationModelType? = null,
        size: BookSize? = null,
        private var category: RecentCategory? = null,
        count: Int = 3
) : ActionUri() {

    /**
     * book creation type to filter to
     */
    var type: BookCreationModelType? = type
        private set

    /**
     * book size to filter to
     */
    var size: BookSize? = size
        private set

    /**
     * How many items to page through when finding the first matching item to open
     */
    var count: Int = count
        private set

    /**
     * Grab the type, size, category and count from the uri
     */
    override fun parseParameters(uri: Uri) {
        val typeString = uri.getQueryParameter("type")
        val sizeString = uri.getQueryParameter("size")
        val categoryString = uri.getQueryParameter("category")
        val countString = uri.getQueryParameter("count")

        // A missing count falls back to the same default of 3 as the constructor.
        count = if (countString == null) 3 else Integer.parseInt(countString)

        // type, size and category are ordinal indexes into values(). For example, category=2
        // selects CATEGORY_DRAFT. An absent or empty parameter leaves the filter null.
        type = if (typeString != null && typeString.isNotEmpty()) BookCreationModelType.values()[Integer.parseInt(typeString)] else null
        size = if (sizeString != null && sizeString.isNotEmpty()) BookSize.values()[Integer.parseInt(sizeString)] else null
        category = if (categoryString != null && categoryString.isNotEmpty()) RecentCategory.values()[Integer.parseInt(categoryString)] else null
    }

    /**
     * Pages start at offset 0 and fetch count items. Every category shares one success handler,
     * which starts a screen and finishes this activity.
     */
    override fun execute(activity: BratevexActivity, onComplete: (page: String) -> Unit) {
        super.execute(activity, onComplete)

        // The view model is scoped to the activity, so it is shared with anything else the
        // activity asks for.
        val groupViewModel by activity.viewModels<GroupViewModel>()

        // A null category only reports the error here. Nothing is opened and the activity is not
        // finished.
        when (category) {
            null -> {
                ExceptionUtils.debugThrow("openrecent uri: Category was null but is a required arg")
            }
            RecentCategory.CATEGORY_SUB -> {
                groupViewModel.getHomeSubsGroups(activity, 0, count).observe(activity, { resource ->
                    resource.process(
                        { groups ->
                            openFirstGroupOfType(activity, groups, type, size)
                        },
                        onError = { Log.e("OpenRecent ActionUri", "getGroups: $it") }
                    )
                })
            }
            RecentCategory.CATEGORY_SERIES -> {
                groupViewModel.getHomeSeriesGroups(0, count).observe(activity, { resource ->
                    resource.process(
                        { groups ->
                            openFirstGroupOfType(activity, groups, type, size)
                        },
                        onError = { Log.e("OpenRecent ActionUri", "getGroups: $it") }
                    )
                })
            }
            RecentCategory.CATEGORY_DRAFT -> {
                groupViewModel.getHomeDraftGroups(activity, 0, count).observe(activity, { resource ->
                    resource.process(
                        { groups ->
                            openFirstGroupOfType(activity, groups, type, size)
                        },
                        onError = { Log.e("OpenRecent ActionUri", "getGroups: $it") }
                    )
                })
            }
            RecentCategory.CATEGORY_ORDERED -> {
                groupViewModel.getPreviousOrderGroups(0, count).observe(activity, { resource ->
                    resource.process(
                        { groups ->
                            openFirstGroupOfType(activity, groups, type, size)
                        },
                        onError = { Log.e("OpenRecent ActionUri", "getGroups: $it") }
                    )
                })
            }
        }
    }

    /**
     * Opens the first group that passes the filters, or home if none does. The activity then
     * finishes either way.
     */
    private fun openFirstGroupOfType(
            activity: BratevexActivity,
            groups: List<HomeGroupBase>,
            type: BookCreationModelType?,
            size: BookSize?) {

        // A null type or size accepts every group, so with both null the first group wins.
        val matchingGroups = groups.filter { group ->
            if (type != null && group.bookCreationModelType != type) return@filter false
            if (size != null && group.bookSize != size) return@filter false
            true
        }

        // Home is opened when no group matches, or when building the group or intent yields null.
        val intentToOpen = matchingGroups.firstOrNull()?.buildGroup()?.buildIntent(activity) ?: Intent(activity, HomeActivity::class.java)
        activity.startActivity(intentToOpen)
        // Finishing removes this routing screen so it doesn't sit beneath the opened page.
        activity.finish()
    }
}
