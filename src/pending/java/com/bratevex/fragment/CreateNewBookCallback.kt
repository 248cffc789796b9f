/*
 * Handles the reply to creating a custom book. On success it logs the creation, marks the returned
 * group as a custom book, opens that group's screen and finishes the current activity. Otherwise
 * it shows a failure toast.
 */
package com.bratevex.fragment

import android.content.Intent
import android.widget.Toast
import com.bratevex.R
import com.bratevex.extension.bratevex.buildIntent
import com.bratevex.extension.gone
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.groups.GroupResponse
import com.bratevex.network.utils.Callback
import com.bratevex.utility.Analytics
import retrofit2.Call
import retrofit2.Response

internal class CreateNewBookCallback(private val fragment: CustomBookFragment) : Callback<GroupResponse>() {
    override fun onResponse(call: Call<GroupResponse?>, response: Response<GroupResponse?>?) {
        // Hidden before the outcome is checked, so the progress bar goes away on both success and
        // failure.
        fragment.binding?.progressBar?.gone()
        val groupResponse = response?.body()
        if (groupResponse?.success == true && groupResponse.group != null) {
            // Needs a non-null group id; a null id throws here.
            Analytics.logCreatedChatgroupEvent(fragment.requireContext(), groupResponse.group!!.id!!, BookCreationModelType.CUSTOM_BOOK)
            groupResponse.group!!.type = BookCreationModelType.CUSTOM_BOOK
            val intent = groupResponse.group!!.buildIntent(fragment.requireContext())
            // Assigning flags replaces any flags buildIntent set. CLEAR_TOP removes activities
            // above the target if it is already in the task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            fragment.startActivity(intent)
            fragment.activity?.finish()
        } else {
            Toast.makeText(fragment.requireContext(), fragment.app.str("failed_to_create_custom_book", R.string.failed_to_create_custom_book), Toast.LENGTH_SHORT).show()
        }
    }
}
