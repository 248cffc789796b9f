/*
 * Resolves the review order title from a nullable group checkout: its nickname when present,
 * otherwise the localized default review title, passed to the completion.
 */
package com.bratevex.core.viewmodel

import com.bratevex.core.R
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.utils.strings.AppStringer

internal class ReviewOrderTitleHandler(
    private val completion: (String) -> Unit,
    private val app: AppStringer
) : (GroupCheckout?) -> Unit {
    override fun invoke(checkout: GroupCheckout?) =
        completion(
            checkout?.nickname
                ?: app.str(R.string.checkout_review_order_title)
        )
}
