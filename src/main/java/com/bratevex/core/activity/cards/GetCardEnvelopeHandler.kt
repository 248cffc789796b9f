package com.bratevex.core.activity.cards

import com.bratevex.models.room.model.cards.Card

/**
 * A handler for getCardEnvelope to update the ui after getting the card
 */
internal class GetCardEnvelopeHandler(
    private val activity: EditCardActivity
) : (Card) -> Unit {
    override fun invoke(it: Card) {
        activity.card = it
        // Refreshes only the envelope UI, not the card faces.
        activity.updateEnvelopeUi(it)
    }
}
