/*
 * Runs when the custom book dialog is confirmed. It reads the typed name and, if the name has
 * visible text, shows the progress bar and asks the server to create a custom book from the given
 * moment ids and size. CreateBookCallback handles the reply and hides the bar.
 */
package com.bratevex.core.editbook

import android.content.Context
import android.widget.EditText
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.CustomBookMoments
import com.bratevex.utils.extension.visible
import java.util.ArrayList

internal class CreateBookAction(
    private val input: EditText,
    private val fragment: CustomBookFragment,
    private val momentIds: ArrayList<Long>,
    private val bookSize: BookSize,
    private val context: Context,
    private val dialog: BreakfastDialogFragment
) : () -> Unit {
    override fun invoke() {
        val name = input.text.toString()
        // Every char at or below space is trimmed, so a name like "   " does nothing, but the
        // untrimmed name is what gets sent.
        if (name.trim { it <= ' ' }.isNotEmpty()) {
            fragment.binding?.progressBar?.visible()
            val call = fragment.groupsClient.createCustomBookWithMoments(
                CustomBookMoments(
                    name,
                    momentIds,
                    bookSize
                )
            )
            fragment.enqueueCall(call, CreateBookCallback(fragment, context, dialog))
        }
    }
}
