/*
 * Saves each loaded card on the activity and redraws the UI with it.
 */
package com.bratevex.core.activity.cards

import com.bratevex.models.room.model.cards.Card

/**
 * A handler for observe in EditCardActivity.getCard
 */
internal class GetCardHandler(
    private val activity: EditCardActivity
) : (Card) -> Unit {
    override fun invoke(it: Card) {
        // This is assigned first because the next call reads activity.card.
        activity.card = it
        activity.updateUi(activity.card, activity.frontTemplate, activity.backTemplate)
    }
}
