/*
 * Arms a chosen promo as the cart's suggested promo, then fetches its product ids to either build
 * a banner row or file the promo under each product id. The banner holder and the map are shared
 * with the caller. promosGroup is left in the fetch callback, or at once when the promo is null.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.core.cart.fragment.CartFragment.CartBannerRow
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.promos.Promo
import kotlin.jvm.internal.Ref

class PromoSelectedHandler(private val fragment: CartFragment, private val cart: ShoppingCart, private val suggestedPromoBannerRow: Ref.ObjectRef<CartBannerRow?>, private val promosGroup: DispatchGroup, private val productPromoMap: HashMap<Long, ArrayList<Promo>>) : (Promo?) -> Unit {
override fun invoke(promo: Promo?) {

        if (promo != null) {
            // Arm this promo as the cart's suggested promo
            fragment.viewModel.armCartSuggestedPromoId(cart.id, promo.id)

            fragment.viewModel.getPromoProductIds(fragment, promo.id) { promoProducts ->

                if (promoProducts?.size == 0 && suggestedPromoBannerRow.element == null) {
                    promo.bannerUrl?.let { bannerUrl ->
                        suggestedPromoBannerRow.element = CartBannerRow(bannerUrl)
                    }
                } else {
                    promoProducts?.forEach { productId ->
                        if (productPromoMap[productId] == null) {
                            productPromoMap[productId] = arrayListOf()
                        }

                        productPromoMap[productId]?.add(promo)
                    }
                }

                promosGroup.leave()
            }
        } else {
            promosGroup.leave()
        }
    }
}
