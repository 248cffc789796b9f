package com.bratevex.core.activity.cards

import com.bratevex.core.extension.bratevex.buildPreviewUrl
import com.bratevex.models.room.model.cards.CardTemplate

/**
 * This action is triggered when a template is clicked and opens the product explainer
 *
 * There's 2 forks..
 *
 * 1. If we don't have Moment IDs, the explainer is opened without a preview URL
 *
 * 2. If we do have moment IDs, a preview URL is built for the template's first color and the
 * moments and passed on to the explainer, which loads it with the access token as a header
 *
 */
class CardTemplateClickAction(
        private val activity: CardTemplatePickerActivity
) : (CardTemplate) -> Unit {

    override fun invoke(it: CardTemplate) {

        // momentIds is read at click time, so moments set on the activity after this action was
        // built still count.
        if(activity.momentIds != null) {
            // 2. Fork
            val previewImageUrl =
                    it.buildPreviewUrl(activity,
                            (it.colors?.firstOrNull()?.id ?: 0),
                            activity.momentIds!!)
            activity.startActivity(CardsProductExplainerActivity.newIntent(activity, cardTemplateId = it.id, url = previewImageUrl))

        }else {
            // 1. Fork
            activity.startActivity(CardsProductExplainerActivity.newIntent(activity, cardTemplateId = it.id, url = null))
        }
    }
}
