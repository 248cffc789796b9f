/*
 * After a new back template is saved, stores the fill choice for the group and fetches that
 * template for UpdateUiBackTemplateHandler.
 */
package com.bratevex.core.activity.cards

import com.bratevex.core.databinding.ActivityEditCardBinding
import com.bratevex.models.enums.BackFillOption
import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.CardTemplate

internal class UpdateUiBackFillHandler(
    private val activity: EditCardActivity,
    private val backFillOption: BackFillOption,
    private val backTemplate: CardTemplate,
    private val card: Card,
    private val binding: ActivityEditCardBinding
) : () -> Unit {
    override fun invoke() {
        // The fill is sent as the enum ordinal, so reordering the BackFillOption constants changes
        // the stored value; the second constant sends 1.
        activity.viewModel.setBackFillColor(
            activity.groupId,
            backFillOption.ordinal
        )
        activity.getTemplate(backTemplate.id, UpdateUiBackTemplateHandler(activity, card, binding))
    }
}
