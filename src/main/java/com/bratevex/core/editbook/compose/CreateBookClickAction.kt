package com.bratevex.core.editbook.compose

import android.content.Intent
import android.widget.EditText
import android.widget.Toast
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.created
import com.bratevex.analytics.product
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.utils.extension.launch
import java.util.ArrayList

/**
 * Create action of the new-book dialog.
 *
 * When the title in [input] is not blank, creates a custom book from [momentIds] with
 * [bookSize] in a coroutine of [viewModel]. On success the creation is logged, the group
 * is marked as [BookCreationModelType.CUSTOM_BOOK], its screen is started from [fragment]
 * with `FLAG_ACTIVITY_CLEAR_TOP` and [activity] is finished. On failure a toast is shown.
 */
internal class CreateBookClickAction(
    private val input: EditText,
    private val viewModel: EditBookViewModel,
    private val momentIds: ArrayList<Long>,
    private val bookSize: BookSize,
    private val activity: BratevexActivity,
    private val fragment: BreakfastDialogFragment,
) : () -> Unit {
    override fun invoke() {
        // The untrimmed text is what gets sent as the title.
        val title = input.text.toString()
        // Characters at or below a space are trimmed only for this check, so a title of only
        // spaces or control characters does nothing and shows no toast.
        if (title.trim { it <= ' ' }.isNotEmpty()) {
            viewModel.launch {
                val group = viewModel.booksRepo.createCustomBookWithMoments(title, momentIds, bookSize)
                if (group != null) {
                    Analytics.log(
                        activity,
                        Analytics.Event.product.created(group.id, modeledCategory = Analytics.ProductCategory.CUSTOM_BOOK),
                    )
                    // Set before building the intent, so the intent is built from the custom-book
                    // type.
                    group.type = BookCreationModelType.CUSTOM_BOOK
                    val intent = group.buildIntent(activity)
                    // Assignment replaces any flags the built intent already had.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    fragment.startActivity(intent)
                    activity.finish()
                } else {
                    Toast.makeText(
                        activity,
                        Bratevex.app.str("failed_to_create_custom_book", R.string.failed_to_create_custom_book),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }
}
