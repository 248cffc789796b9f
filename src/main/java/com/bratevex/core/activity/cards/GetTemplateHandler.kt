package com.bratevex.core.activity.cards

import com.bratevex.models.room.model.cards.CardTemplate

/**
 * A handler for EditCardActivity.getTemplate to update the ui after getting the template
 */
internal class GetTemplateHandler(
    private val success: ((CardTemplate) -> Unit)?,
    private val activity: EditCardActivity,
) : (CardTemplate) -> Unit {
    override fun invoke(it: CardTemplate) {
        // The callback runs before the refresh, so anything it stores on the activity is shown.
        success?.invoke(it)
        activity.updateUi(activity.card, activity.frontTemplate, activity.backTemplate)
    }
}
