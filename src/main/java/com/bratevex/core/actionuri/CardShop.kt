/*
 * Opens a card-shop screen chosen by the URI's "template" and "category" query values, then
 * finishes the calling activity. parseParameters stores the raw strings, and execute turns them
 * into integers.
 */
package com.bratevex.core.actionuri

import android.net.Uri

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.cards.CardTemplateCategoriesActivity
import com.bratevex.core.activity.cards.CardTemplatePickerActivity
import com.bratevex.core.activity.cards.CardsProductExplainerActivity

class CardShop : ActionUri() {

    private var categoryId: String? = null
    private var templateId: String? = null

    companion object {}

    override fun parseParameters(uri: Uri) {
        with(uri){
            templateId = getQueryParameter("template")
            categoryId = getQueryParameter("category")
        }
    }

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        super.execute(activity, onComplete)

        // Values that are not numbers become null, so "template=abc" falls through to the category
        // or the category list.
        val templateIdInt = templateId?.toIntOrNull()
        val categoryIdInt = categoryId?.toIntOrNull()

        activity.run {
            startActivity(
                when{
                    templateIdInt!= null -> CardsProductExplainerActivity.newIntent(this, templateIdInt, null)
                    categoryIdInt!= null -> CardTemplatePickerActivity.newIntent(this, categoryIdInt, "")
                    else -> CardTemplateCategoriesActivity.newIntent(this)
                }
            )
        }
        activity.finish()
    }
}
