/*
 * Promo-code update callback that receives an optional error and ignores it.
 */
package com.bratevex.core.series.activity

internal object PromoCodeUpdateErrorIgnored : ((String?) -> Unit) {
    override fun invoke(error: String?) {
    }

}
