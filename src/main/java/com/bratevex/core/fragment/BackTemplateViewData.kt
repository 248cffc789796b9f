/*
 * Holds the template, optional colour and URL, and resource id for display.
 */
package com.bratevex.core.fragment

import com.bratevex.models.room.model.cards.CardTemplate

data class BackTemplateViewData(val template: CardTemplate, val color: Int?, val resId: Int, val url: String?) {}
