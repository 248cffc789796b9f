/*
 * Serves product pricing and gift subscription properties from ProductsRepository to checkout
 * code. The suspend lookups turn a SKU into a product id and that id into a Pricing, and give null
 * when any step is missing; the lambda classes in this package call them. The two public methods
 * launch a coroutine and report through a callback. The month/year path fills in fixed fallback
 * prices and subtracts any discount.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.ViewModel

import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.repositories.ProductsRepository
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.launch

import kotlin.math.abs

class ProductsViewModel(
    private val repo: ProductsRepository
) : ViewModel() {
    // /////////////////////////////////////////////////////////////////////////
    // region: Pricing
    // /////////////////////////////////////////////////////////////////////////

    internal suspend fun getProductPricing(productId: Long?): Pricing?  {
        // A null id returns early, before the repository is queried.
        productId ?: return null
        // Only the price part of the repository result is returned; a null result gives null.
        return repo.getProductPricing(ID(productId))?.price
    }

    internal suspend fun getProductPricingBySku(sku: String?): Pricing? {
        // An unknown SKU may give a null id, which getProductPricing turns into a null result.
        // A null SKU matches no product, as the query would find none.
        sku ?: return null
        val id = repo.getProductIdBySku(sku)
        return getProductPricing(id)
    }

    fun getMonthYearPricing(monthlySku: String, yearlySku: String, onComplete: (MonthYearPricingData) -> Unit) {
        // Both lookups run one after the other in the launched coroutine, so onComplete fires
        // once, after both finish.
        launch {
            val monthlyPricing = getProductPricingBySku(monthlySku)
            val yearlyPricing = getProductPricingBySku(yearlySku)

            // Fallback prices are used when the product pricing could not be loaded
            val monthlyPrice = monthlyPricing?.subTotal ?: 15f
            // abs treats a negative or positive discount subtotal as an amount to subtract: a
            // subtotal of 20 with a discount subtotal of -5 gives a sale of 5, a total of 15 and a
            // discount of 5.0.
            val monthlySale = abs(monthlyPricing?.totalDiscount?.subTotal ?: 0f)
            // A zero sale becomes null, so no discount is reported when none applies.
            val monthlySalePrice = if (monthlySale > 0) monthlySale else null
            val monthlyTotal = monthlyPrice - monthlySale

            val yearlyPrice = yearlyPricing?.subTotal ?: 180f
            val yearlySale = abs(yearlyPricing?.totalDiscount?.subTotal ?: 0f)
            val yearlySalePrice = if (yearlySale > 0) yearlySale else null
            val yearlyTotal = yearlyPrice - yearlySale

            // The locale comes only from the monthly pricing's market; the yearly market is not
            // consulted.
            val culture = Preferences.getLocaleFromString(monthlyPricing?.userMarket?.culture)

            onComplete(MonthYearPricingData(
                monthlyOriginal = monthlyPrice.toDouble(),
                monthlyPrice = monthlyTotal.toDouble(),
                monthlyDiscount = monthlySalePrice?.toDouble(),
                yearlyOriginal = yearlyPrice.toDouble(),
                yearlyPrice = yearlyTotal.toDouble(),
                yearlyDiscount = yearlySalePrice?.toDouble(),
                locale = culture!!
            ))
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // endregion: Pricing
    // /////////////////////////////////////////////////////////////////////////

    // /////////////////////////////////////////////////////////////////////////
    // region: Properties
    // /////////////////////////////////////////////////////////////////////////

    fun getGiftSubProductProperties(onComplete: (List<ProductProperties>) -> Unit) {
        launch {
            repo.getGiftSubProperties { items ->
                items ?: return@getGiftSubProperties
                onComplete(items)
            }
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // endregion: Properties
    // /////////////////////////////////////////////////////////////////////////
}
