/*
 * Declares how a market selector offers an initial market, records a tapped market id, and saves
 * the choice, reporting an error string or null.
 */
package com.bratevex.core.account

import androidx.fragment.app.FragmentActivity

interface MarketSelectorAction {
    fun preSelectedMarket(): Int?

    fun selectMarket(marketId: Int)
    fun saveSelection(activity: FragmentActivity, onComplete: (error: String?) -> Unit)
}
