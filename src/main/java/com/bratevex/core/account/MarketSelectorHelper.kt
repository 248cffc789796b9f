/*
 * Builds the default selector action, which sends each tap and each save straight to the given
 * UserViewModel and offers no preselected market.
 */
package com.bratevex.core.account

import androidx.fragment.app.FragmentActivity
import com.bratevex.core.viewmodel.UserViewModel

object MarketSelectorHelper {
    fun getDefaultMarketSelectorAction(viewModel: UserViewModel): MarketSelectorAction {
        return object : MarketSelectorAction {
            override fun selectMarket(marketId: Int) {
                viewModel.selectUserMarket(marketId)
            }

            override fun saveSelection(
                activity: FragmentActivity,
                onComplete: (error: String?) -> Unit
            ) {
                viewModel.setUserMarketFromSelected(activity, onComplete)
            }

            override fun preSelectedMarket(): Int? {
                // A null preselection is passed unchanged to getAvailableMarkets by the view.
                return null
            }
        }
    }
}
