/*
 * Turns a URI's query parameters into a recent-group lookup and opens the result. parseParameters
 * fills the type, size, category and count fields, and execute later reads them, so parsing must
 * come first. execute picks a GroupViewModel query by category and observes its LiveData. Each
 * result list goes to openFirstGroupOfType, which launches the first group that passes the
 * optional type and size filters, or the home screen if none does, and then finishes the calling
 * activity.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.activity.viewModels

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.home.HomeGroupBase
import com.bratevex.utils.ExceptionUtils

class OpenRecent(var type: BookCreationModelType? = null, var size: BookSize? = null, private var category: RecentCategory? = null, private var count: Int = 3) : ActionUri() {

    companion object {}

    override fun parseParameters(uri: Uri) {
        val typeStr = uri.getQueryParameter("type")
        val sizeStr = uri.getQueryParameter("size")
        val categoryStr = uri.getQueryParameter("category")
        val countStr = uri.getQueryParameter("count")

        // An absent count falls back to 3, the same as the constructor default. Integer.parseInt
        // throws NumberFormatException on non-numeric text.
        count = if (countStr != null) Integer.parseInt(countStr) else 3
        // Each enum is chosen by ordinal, so "type=1" selects the second BookCreationModelType
        // constant. An index out of range throws ArrayIndexOutOfBoundsException. An absent or
        // empty value gives null, which means no filter.
        type = if (typeStr?.isNotEmpty() == true) BookCreationModelType.values()[Integer.parseInt(typeStr)] else null
        size = if (sizeStr?.isNotEmpty() == true) BookSize.values()[Integer.parseInt(sizeStr)] else null
        category = if (categoryStr?.isNotEmpty() == true) RecentCategory.values()[Integer.parseInt(categoryStr)] else null
    }

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        super.execute(activity, onComplete)
        // The viewModels() delegate scopes the GroupViewModel to this activity and creates it
        // lazily on first access.
        val viewModel: GroupViewModel by activity.viewModels()
        if (category != null) {
            when (category) {
                RecentCategory.CATEGORY_DRAFT -> {
                    // Every branch asks for entries from offset 0 up to count. Only the draft
                    // query also takes the activity. Every successful emission launches a screen
                    // and finishes the activity.
                    viewModel.getHomeDraftGroups(activity, 0, count).observe(activity) {
                        it.process({ groups ->
                            openFirstGroupOfType(activity, groups, type, size)
                        }, { error ->
                            Log.e("OpenRecent ActionUri", "getGroups: $error")
                        })
                    }
                }
                RecentCategory.CATEGORY_ORDERED -> {
                    viewModel.getPreviousOrderGroups(0, count).observe(activity) {
                        it.process({ groups ->
                            openFirstGroupOfType(activity, groups, type, size)
                        }, { error ->
                            Log.e("OpenRecent ActionUri", "getGroups: $error")
                        })
                    }
                }
                RecentCategory.CATEGORY_SERIES -> {
                    viewModel.getHomeSeriesGroups(0, count).observe(activity) {
                        it.process({ groups ->
                            openFirstGroupOfType(activity, groups, type, size)
                        }, { error ->
                            Log.e("OpenRecent ActionUri", "getGroups: $error")
                        })
                    }
                }
                RecentCategory.CATEGORY_SUB -> {
                    viewModel.getHomeSubsGroups(0, count).observe(activity) {
                        it.process({ groups ->
                            openFirstGroupOfType(activity, groups, type, size)
                        }, { error ->
                            Log.e("OpenRecent ActionUri", "getGroups: $error")
                        })
                    }
                }
                else -> {}
            }
        } else {
            // With no category, no query runs and no activity is started or finished.
            ExceptionUtils.debugThrow("openrecent uri: Category was null but is a required arg")
        }
    }

    private fun openFirstGroupOfType(activity: BratevexActivity, list: List<HomeGroupBase>, type: BookCreationModelType?, size: BookSize?) {
        // A null type or size skips that check. With type null and size S, only the size is
        // compared.
        val right = list.filter {
            var typeFilter = true
            if (type != null)
                typeFilter = it.bookCreationModelType == type
            var sizeFilter = true
            if (size != null)
                sizeFilter = it.bookSize == size
            // This is true only when both checks pass; it is equal to typeFilter && sizeFilter.
            !(!typeFilter || !sizeFilter)
        }.firstOrNull()?.buildGroup()

        // Falls back to the home screen when no group matches
        val intent = right?.buildIntent(activity) ?: Intent(activity, HomeActivity::class.java)

        activity.startActivity(intent)
        activity.finish()
    }
}
