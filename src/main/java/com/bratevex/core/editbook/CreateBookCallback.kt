/*
 * Handles the reply to a custom book creation request, hiding the progress bar first in every
 * case. A successful reply with a group logs a product-created analytics event, marks the group as
 * a custom book and opens its screen from the dialog, finishing the hosting activity. Any other
 * reply shows a failure toast.
 */
package com.bratevex.core.editbook

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.created
import com.bratevex.analytics.product
import com.bratevex.core.R
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.groups.GroupResponse
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.gone
import retrofit2.Call
import retrofit2.Response

internal class CreateBookCallback(
    private val fragment: CustomBookFragment,
    private val context: Context,
    private val dialog: BreakfastDialogFragment
) : Callback<GroupResponse>() {
    override fun onResponse(call: Call<GroupResponse>, response: Response<GroupResponse>) {
        fragment.binding?.progressBar?.gone()
        val body = response.body()
        if (body != null && body.success && body.group != null) {
            Analytics.log(
                context,
                Analytics.Event.product
                    .created(
                        body.group!!.id,
                        modeledCategory = Analytics.ProductCategory.CUSTOM_BOOK
                    )
            )
            // The type is set before buildIntent is called, so the intent is built from the group
            // with this type in place.
            body.group!!.type = BookCreationModelType.CUSTOM_BOOK
            val intent = body.group!!.buildIntent(context)
            // Assigning flags replaces any set by buildIntent. CLEAR_TOP makes an existing
            // instance of the target activity in the task drop the activities above it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            dialog.startActivity(intent)
            // If the dialog is no longer attached, activity is null and nothing is finished.
            dialog.activity?.finish()
        } else {
            Toast.makeText(
                context,
                fragment.app.str(
                    "failed_to_create_custom_book",
                    R.string.failed_to_create_custom_book
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
