/*
 * Retrofit callback that compares the line count of the server-formatted caption with its text
 * item's limit, and shows the edit/reset caption dialog when the caption runs over.
 */
package com.bratevex.core.activity.cards

import android.util.Log
import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.FormattedText
import com.bratevex.models.room.model.moments.MomentTextItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckCaptionFitsCallback(
    private val item: MomentTextItem,
    private val activity: EditCardActivity,
    private val card: Card,
    private val caption: String,
) : Callback<FormattedText> {
    override fun onFailure(call: Call<FormattedText>, t: Throwable) {
        Log.e(TAG, "onFailure (line 260): ", t)
    }

    override fun onResponse(
        call: Call<FormattedText>,
        response: Response<FormattedText>?,
    ) {
        // A null response gives null here, not false, so it falls through and the body check below
        // returns instead.
        if (response?.isSuccessful == false) {
            return
        }
        val body = response?.body() ?: return
        // Missing lines count as 0; for example, 4 lines against a limit of 3 opens the dialog.
        val lines = body.lines?.size ?: 0
        val maxNumLines = item.maxNumLines()
        if (lines > maxNumLines) {
            activity.showEditResetCaptionDialog(card, item, caption)
        }
    }

    companion object {
        private const val TAG = "EditCardActivity"
    }
}
