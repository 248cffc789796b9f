/*
 * Runs when a back layout and fill are picked in the layouts sheet: closes the sheet, records that
 * the group's back layout changed, and asks the view model to save the new template. Completion
 * then flows through UpdateUiBackFillHandler and UpdateUiBackTemplateHandler, which store the
 * fill, fetch the template, recheck the caption and reload the card.
 */
package com.bratevex.core.activity.cards

import com.bratevex.core.databinding.ActivityEditCardBinding
import com.bratevex.core.fragment.CardLayoutsBottomSheet
import com.bratevex.models.enums.BackFillOption
import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.CardBackTemplateRequest
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.utils.Preferences

internal class UpdateUiTemplateSelectedHandler(
    private val cardLayoutsBottomSheet: CardLayoutsBottomSheet,
    private val activity: EditCardActivity,
    private val card: Card,
    private val binding: ActivityEditCardBinding
) : (CardTemplate, BackFillOption) -> Unit {
    override fun invoke(backTemplate: CardTemplate, backFillOption: BackFillOption) {
        cardLayoutsBottomSheet.dismiss()
        Preferences.setCardBackLayoutChanged(activity, card.groupId, true)
        activity.viewModel.setBackTemplate(
            CardBackTemplateRequest(card.groupId, backTemplate.id),
            UpdateUiBackFillHandler(activity, backFillOption, backTemplate, card, binding)
        )
    }
}
