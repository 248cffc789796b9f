/*
 * Final step of a back layout change: keeps the fetched template on the activity, rechecks that
 * the caption fits it, resets the editable card and reloads the card.
 */
package com.bratevex.core.activity.cards

import com.bratevex.core.databinding.ActivityEditCardBinding
import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.CardTemplate

internal class UpdateUiBackTemplateHandler(
    private val activity: EditCardActivity,
    private val card: Card,
    private val binding: ActivityEditCardBinding
) : (CardTemplate) -> Unit {
    override fun invoke(it: CardTemplate) {
        activity.backTemplate = it
        activity.checkCaptionFits(card, it)
        binding.editableCard.resetCard()
        activity.getCard(true, card.groupId)
    }
}
