/*
 * Looks up and applies coupon codes for the current group checkout kept in the local database, and
 * reprices that checkout through the products service. getCouponCode reads the stored checkout and
 * either returns its saved coupon or asks the codes service about another code. setCouponCode
 * stores a coupon, calls updatePrice and then saves the checkout.
 */
package com.bratevex.repositories

import com.bratevex.models.room.dao.checkout.GroupCheckoutDao
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.codes.CodeResponse
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.products.Price
import com.bratevex.models.room.model.products.Products
import com.bratevex.network.CodesClient
import com.bratevex.network.ProductsClient
import com.haroldadmin.cnradapter.NetworkResponse

class CheckoutRepository(
    private val groupCheckoutDao : GroupCheckoutDao,
    private val productsClient: ProductsClient,
    private val codesClient: CodesClient
) : BaseRepository() {

    /**
     * Returns the coupon and a server message; both are null when there is no current checkout or
     * the request fails without a server error body.
     */
    suspend fun getCouponCode(alternateCode : String?) : Pair<CouponCode?, String?> {
        var gc = groupCheckoutDao.currentAsync() ?: return Pair(null, null)

        if (alternateCode == null){
            groupCheckoutDao.insertAsync(gc)
            return Pair(gc.couponCode, null)
        }

        when (val resp = codesClient.getCodeAsync(alternateCode, gc.groupId, gc.product.id)){
            is NetworkResponse.Success -> {
                return Pair(resp.body.code?.couponCode, resp.body.message)
            }
            is NetworkResponse.ServerError -> {
                // A server error gives no coupon, and its message is null when the body is null.
                return Pair(null, resp.body?.message)
            }
            else -> {}
        }

        return Pair(null, null)
    }

    suspend fun setCouponCode(code: CouponCode?) {
        var gc = groupCheckoutDao.currentAsync() ?: return
        gc.couponCode = code
        // Repricing runs before the insert so the saved checkout carries the price for the new
        // coupon; if pricing fails, the old price is kept.
        updatePrice(gc)
        groupCheckoutDao.insertAsync(gc)
    }

    suspend fun updatePrice(checkout: GroupCheckout) {
        val products = Products(
                checkout.product.id,
                checkout.groupId ?: checkout.group.id,
                null,
                checkout.bookId,
                checkout.shippingAddress?.id,
                null,
                checkout.shippingOption?.id,
                null,
                null,
                checkout.couponCode?.code,
                checkout.startingVolume,
                checkout.loyaltyFlowId,
                checkout.group.giftId
        )
        when (val resp = productsClient.getPriceSuspend(products)){
            is NetworkResponse.Success -> {
                checkout.price = resp.body.price
            }
            else -> {}
        }
    }



}
