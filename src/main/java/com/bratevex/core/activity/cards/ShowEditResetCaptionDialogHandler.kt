package com.bratevex.core.activity.cards

import android.content.DialogInterface
import com.bratevex.models.room.model.cards.Card

/**
 * An on click handler for the edit/reset caption dialog
 */
internal class ShowEditResetCaptionDialogHandler(
    private val dialog: DialogInterface,
    private val activity: EditCardActivity,
    private val card: Card
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // Reloads using the card's own groupId rather than the activity's.
        activity.getCard(true, card.groupId)
    }
}
