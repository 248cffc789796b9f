/*
 * Opens a subscription-creation screen chosen by the link's flowId, with size, cover, colour, book
 * count and billing frequency read from query parameters. parseParameters overwrites every field,
 * and execute passes all of them to whichever screen it picks. flowId 0 or 5 opens
 * FlutterSubsForAllActivity, or its V2 form when v2 is set. flowId 1 opens
 * FlutterMinisCreateActivity. Whatever the outcome, the launching activity finishes.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.flutter.FlutterMinisCreateActivity
import com.bratevex.core.flutter.FlutterSubsForAllActivity
import com.bratevex.core.flutter.FlutterSubsForAllV2Activity
import com.bratevex.core.subs.BillingFrequency
import com.bratevex.core.subs.NumberOfBooks
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType

class SubCreate(
    private var size: BookSize?,
    private var cover: CoverType?,
    private var colorId: Int?,
    private var count: NumberOfBooks?,
    private var frequency: BillingFrequency?,
    private var flowId: Long = 0L,
    private var v2: Boolean = false
): ActionUri() {
    companion object {}

    /**
     * Builds an instance with every optional field null, so that parseParameters can fill them in.
     */
    constructor() : this(null, null, null, null, null)

    override fun parseParameters(uri: Uri) {
        val size = uri.getQueryParameter("size")
        val cover = uri.getQueryParameter("cover")
        val colorId = uri.getQueryParameter("colorId")
        val count = uri.getQueryParameter("count")
        val frequency = uri.getQueryParameter("frequency")
        val flowId = uri.getQueryParameter("flowId")
        val v2 = uri.getQueryParameter("v2")

        this.size = BookSize.parse(size)
        this.cover = CoverType.parse(cover)
        this.colorId = colorId?.toIntOrNull()
        this.count = NumberOfBooks.parse(count)
        this.frequency = BillingFrequency.parse(frequency)
        // A missing or non-numeric flowId falls back to 0, the default subscription flow.
        this.flowId = flowId?.toLongOrNull() ?: 0L
        // Kotlin's String?.toBoolean is true only for "true", ignoring case, so v2=1 or a missing
        // parameter both give false.
        this.v2 = v2.toBoolean()
    }

    override fun execute(activity: BratevexActivity, onComplete: (error: String?) -> Unit) {
        super.execute(activity, onComplete)

        var intent: Intent? = null

        // Any flowId other than 0, 1 or 5 leaves intent null, so nothing is started.
        when (flowId) {
            0L, 5L -> {
                if (v2) {
                    intent = FlutterSubsForAllV2Activity.newIntentWithEngine(activity, size, cover, colorId, count, frequency, flowId)
                } else if (flowId == 0L || flowId == 5L) {
                    intent = FlutterSubsForAllActivity.newIntentWithEngine(activity, size, cover, colorId, count, frequency, flowId)
                }
            }
            1L -> {
                intent = FlutterMinisCreateActivity.newIntentWithEngine(activity, size, cover, colorId, count, frequency, flowId)
            }
        }

        intent?.let {
            activity.startActivity(it)
        }
        // Finishing also runs when no intent was built.
        activity.finish()
    }
}
