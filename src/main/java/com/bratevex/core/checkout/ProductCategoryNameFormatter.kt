package com.bratevex.core.checkout

import com.bratevex.analytics.Analytics

/**
 * ## ProductCategoryNameFormatter
 *
 * ## (ProductCategory) -> (String)
 * Returns the category name, or an empty string when there is none.
 *
 */
internal object ProductCategoryNameFormatter : (Analytics.ProductCategory?) -> CharSequence {

    override fun invoke(param: Analytics.ProductCategory?): CharSequence {
        // A null category yields an empty string, so callers always receive non-null text.
        return param?.categoryName ?: ""
    }
}
