/*
 * Opens a shop page built from the action URI's query parameters and finishes the calling
 * activity. parseParameters fills the fields, and execute passes url, screen and category to
 * ShopPageActivity. title, push and showClose are exposed through properties with private setters.
 */
package com.bratevex.core.actionuri

import android.net.Uri
import com.bratevex.analytics.Analytics
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.shop.ShopPageActivity

class MarketingPage : ActionUri() {
    /**
     * Reading url before parseParameters throws, and a missing url query becomes an empty string.
     */
    lateinit var url: String
    var title: String? = null
        private set
    private var screen: String? = null
    private var productCategory: Analytics.ProductCategory? = null
    var push: Boolean = false
        private set
    var showClose: Boolean = false
        private set

    override fun parseParameters(uri: Uri) {
        url = uri.getQueryParameter("url") ?: ""
        screen = uri.getQueryParameter("screen")
        title = uri.getQueryParameter("title")
        // toBoolean is true only for "true" in any case, so "1" or "yes" gives false, and an
        // absent value also gives false.
        push = uri.getQueryParameter("push")?.toBoolean() ?: false
        showClose = uri.getQueryParameter("showClose")?.toBoolean() ?: false
        productCategory = Analytics.ProductCategory.fromString(uri.getQueryParameter("category"))
    }

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        super.execute(activity, onComplete)

        val intent = ShopPageActivity.newIntent(
            activity,
            url,
            screen,
            productCategory
        )
        activity.startActivity(intent)
        // Finishing after the launch keeps the routing activity off the back stack.
        activity.finish()
    }

    companion object
}
