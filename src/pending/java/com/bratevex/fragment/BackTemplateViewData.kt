/*
 * Holds the data for one card back choice and gives it value equality over template, color, resId
 * and url. hashCode folds those four fields with the 31 multiplier, with a null color or url
 * counting as 0, so equal instances always hash alike.
 */
package com.bratevex.fragment

import com.bratevex.models.room.model.cards.CardTemplate

class BackTemplateViewData(
    val template: CardTemplate,
    val color: Int?,
    val resId: Int,
    val url: String?
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackTemplateViewData) return false

        if (template != other.template) return false
        if (color != other.color) return false
        if (resId != other.resId) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = template.hashCode()
        result = 31 * result + (color ?: 0)
        result = 31 * result + resId.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BackTemplateViewData(template=$template, color=$color, resId=$resId, url=$url)"
}
