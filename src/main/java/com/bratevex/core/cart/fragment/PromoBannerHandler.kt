/*
 * Stores the promo's banner URL in a shared reference, or null when no promo is given, then leaves
 * the dispatch group so that waiting code can read it.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.promos.Promo

import kotlin.jvm.internal.Ref

internal class PromoBannerHandler constructor(
        private val promoBannerUrl: Ref.ObjectRef<String?>,
        private val dispatchGroup: DispatchGroup
) : (Promo?) -> Unit {

    override fun invoke(it: Promo?) {
        promoBannerUrl.element = it?.bannerUrl
        dispatchGroup.leave()
    }
}
