/*
 * Opens the card shop at the most specific screen the link names: a template, then a category,
 * then the category list, and finishes the current activity afterwards.
 */
package com.bratevex.actionuri

import android.net.Uri
import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.cards.CardTemplateCategoriesActivity
import com.bratevex.activity.cards.CardTemplatePickerActivity
import com.bratevex.activity.cards.CardsProductExplainerActivity

class CardShop : ActionUri() {

    private var templateId: String? = null
    private var categoryId: String? = null

    override fun parseParameters(uri: Uri) {
        templateId = uri.getQueryParameter("template")
        categoryId = uri.getQueryParameter("category")
    }

    override fun execute(activity: BratevexActivity, onComplete: (reason: String) -> Unit) {
        super.execute(activity, onComplete)
        val templateId = templateId?.toIntOrNull()
        val categoryId = categoryId?.toIntOrNull()
        // Template wins over category, and a value that isn't a whole number becomes null, so
        // template=abc&category=5 opens the picker for category 5.
        val intent = when {
            templateId != null -> { CardsProductExplainerActivity.newIntent(activity, templateId, null) }
            categoryId != null -> { CardTemplatePickerActivity.newIntent(activity, categoryId, "") }
            else -> { CardTemplateCategoriesActivity.newIntent(activity) }
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
