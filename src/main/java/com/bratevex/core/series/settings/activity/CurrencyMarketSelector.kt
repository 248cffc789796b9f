/*
 * Connects the market selector to the series settings screen. It offers the market chosen before
 * and applies a tapped market through the user view model. Saving goes through the checkout view
 * model, whose result passes through CurrencySelectionSaved before reaching the caller's callback.
 */
package com.bratevex.core.series.settings.activity

import androidx.fragment.app.FragmentActivity
import com.bratevex.core.account.MarketSelectorAction
import com.bratevex.models.room.model.orders.Order

class CurrencyMarketSelector(
    private val selectedMarketId: Int?,
    private val settingsActivity: SeriesSettingsActivity,
    private val order: Order?
) : MarketSelectorAction {
    /**
     * This is null when no market was chosen before.
     */
    override fun preSelectedMarket(): Int? {
        return selectedMarketId
    }

    override fun selectMarket(marketId: Int) {
        settingsActivity.userViewModel.selectUserMarket(marketId)
    }

    override fun saveSelection(
        activity: FragmentActivity,
        onComplete: (String?) -> Unit
    ) {
        // The order id is only passed when there is an order
        settingsActivity.checkoutViewModel.setMarketForOrder(
            previouslySelectedMarketId = selectedMarketId,
            orderId = order?.id,
            updateGroupCheckout = false,
            onComplete = CurrencySelectionSaved(settingsActivity, onComplete)
        )
    }
}
