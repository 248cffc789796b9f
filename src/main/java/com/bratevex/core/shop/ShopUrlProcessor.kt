/*
 * Makes ShopHelper.buildUrl available as a UrlProcessor, passing through the activity's app, the
 * user target (which may be null) and the URL.
 */
package com.bratevex.core.shop

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.builder.UrlProcessor
import com.bratevex.models.room.model.users.UserTarget

class ShopUrlProcessor : UrlProcessor {
    override suspend fun process(
        activity: BratevexActivity,
        target: UserTarget?,
        url: String
    ): String {
        return ShopHelper.buildUrl(activity, activity.app, target, url)
    }
}
