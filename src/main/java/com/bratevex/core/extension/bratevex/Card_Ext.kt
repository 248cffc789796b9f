/*
 * Checks whether one side of a card has been filled in. The image check compares the number of
 * moments with the template's image slots, and the overall check also requires isTextCustomized on
 * the same side's captions.
 */
package com.bratevex.core.extension.bratevex

import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.extension.nonNullOrBust

fun Card.isImageCustomized(moments: List<Moment>?, template: CardTemplate): Boolean {
    // A null moment list counts as customized.
    if (moments == null) return true

    for (moment in moments)
        if (moment == null)
            return false

    // region imageItems nullability
    if (template.layout?.imageItems != null)
        // Fewer moments than the layout has image slots means not customized. For example, 2
        // moments for 3 slots returns false, while an equal or larger count passes.
        if (moments.size < template.layout?.imageItems?.size.nonNullOrBust("imageItems.size returned null", 0) { })
            return false
    // endregion

    return true
}
private fun Card.isCustomized(moments: List<Moment>?, captions: List<String>?, template: CardTemplate): Boolean {
    val imageCustomized = isImageCustomized(moments, template)
    val textCustomized = isTextCustomized(captions, template)
    return imageCustomized && textCustomized
}

/**
 * front selects frontMoments and frontCaptions; otherwise the back pair is used.
 */
fun Card.isCustomized(front: Boolean, template: CardTemplate): Boolean
        = if (front) isCustomized(frontMoments, frontCaptions, template)
        else isCustomized(backMoments, backCaptions, template)
