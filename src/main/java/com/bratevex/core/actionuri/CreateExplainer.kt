/*
 * Turns a create-product link into the matching creation screen. parseParameters stores the query
 * values as fields and reads size, cover and source as ordinal positions in their enums. execute
 * later picks a destination from the product ordinal: an explainer screen, the minis creator or
 * cover picker, or a handoff to BeginCreate for prints and tiles. Only the explainer and minis
 * branches start an activity and finish the current one here.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.ProductExplainerActivity
import com.bratevex.core.flutter.FlutterMinisCreateActivity
import com.bratevex.core.subs.covers.SubCoverCategoriesActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.enums.DataSourceType
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.extension.isNotNullOrBlank

class CreateExplainer : ActionUri() {

    private var productType: String? = null
    private var bookSize: BookSize? = null
    private var coverType: CoverType? = null
    private var colorId: Int? = null
    private var isMinis: Boolean = false
    private var dataSourceType: DataSourceType? = null

    override fun parseParameters(uri: Uri) {
        productType = uri.getQueryParameter("product")
        val size = uri.getQueryParameter("size")
        val cover = uri.getQueryParameter("cover")
        val color = uri.getQueryParameter("colorId")
        val dataSource = uri.getQueryParameter("source")
        val pdp = uri.getQueryParameter("pdp")

        // A non-numeric source throws NumberFormatException, and a number outside the enum's range
        // throws ArrayIndexOutOfBoundsException. Size and cover below behave the same way, unlike
        // product, which execute reads with getOrNull.
        dataSourceType = if (dataSource.isNotNullOrBlank()) {
            DataSourceType.values()[dataSource!!.toInt()]
        } else {
            null
        }
        bookSize = size?.let { BookSize.values()[size.toInt()] }
        coverType = cover?.let { CoverType.values()[cover.toInt()] }
        colorId = color?.toInt()
        // Only the exact value products.minis selects the minis branch in execute; any other or
        // missing value leaves this false.
        isMinis = pdp == "products.minis"
    }

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        if (productType.isNotNullOrBlank()) {
            // An unparsable or out-of-range product ordinal returns here without starting
            // anything, finishing the activity or calling onComplete.
            val productID = productType!!.toIntOrNull()?.let { BookCreationModelType.values().getOrNull(it) } ?: return
            var intent: Intent? = null
            when (productID) {
                BookCreationModelType.SUBSCRIPTION_BOOK_GROUP -> {
                    if (isMinis) {
                        if (FeatureFlag.MINIS_NEW_FLOW.isOn()) {
                            intent = FlutterMinisCreateActivity.newIntentWithEngine(activity, bookSize, coverType, colorId, null, null, 0L)
                        } else {
                            // The cover picker only supports 5x5/5x7 and soft/hard covers
                            val sizeF = if (bookSize != BookSize.SIZE_5X7) BookSize.SIZE_5X5 else BookSize.SIZE_5X7
                            // Any size other than 5x7, including null, maps to 5x5, and any cover
                            // other than hard maps to soft. For example, size 8x8 with no cover
                            // opens the picker at 5x5 soft.
                            val coverF = if (coverType == CoverType.HARD) CoverType.HARD else CoverType.SOFT
                            intent = SubCoverCategoriesActivity.newIntent(activity, sizeF, coverF, false)
                        }
                    } else {
                        intent = FlutterMinisCreateActivity.newIntentWithEngine(activity, bookSize, coverType, colorId, null, null, 0L)
                    }
                }
                BookCreationModelType.CUSTOM_BOOK -> {
                    intent = ProductExplainerActivity.newIntent(activity, BookCreationModelType.CUSTOM_BOOK, null, bookSize, coverType, colorId, false)
                }
                BookCreationModelType.LAYFLAT -> {
                    intent = ProductExplainerActivity.newIntent(activity, BookCreationModelType.LAYFLAT, null, bookSize, coverType, colorId, false)
                }
                BookCreationModelType.SIXTY_PAGE_SERIES -> {
                    intent = ProductExplainerActivity.newIntent(activity, BookCreationModelType.SIXTY_PAGE_SERIES, null, bookSize, coverType, colorId, false)
                }
                BookCreationModelType.HANGING_PRINT -> {
                    // Prints and tiles leave intent null, so the activity is not finished here;
                    // BeginCreate takes over and receives onComplete.
                    execCreate(productID, activity, onComplete)
                }
                BookCreationModelType.WALL_TILE -> {
                    execCreate(productID, activity, onComplete)
                }
                else -> {
                }
            }
            // Product types that reach the empty else branch also leave intent null, so nothing is
            // started for them.
            if (intent != null) {
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    private fun execCreate(type: BookCreationModelType, activity: BratevexActivity, onComplete: (String?) -> Unit) {
        // A missing colorId falls back to 3, and the boolean passed here is always false.
        val beginCreate = BeginCreate(type, dataSourceType, bookSize, coverType, false, colorId ?: 3)

        // Copies this action's uri onto BeginCreate before initGroupCreationManager and execute
        // run on it.
        beginCreate.uri = uri
        beginCreate.initGroupCreationManager()
        beginCreate.execute(activity, onComplete)
    }

    companion object
}
