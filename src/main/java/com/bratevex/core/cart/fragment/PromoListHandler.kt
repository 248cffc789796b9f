/*
 * Caches each received promo by its id in the shared map, with later entries that share an id
 * overwriting earlier ones, then leaves the dispatch group. An empty list only leaves.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.promos.Promo

import java.util.HashMap

internal class PromoListHandler constructor(
        private val managementPromoCache: HashMap<Long, Promo>,
        private val dispatchGroup: DispatchGroup
) : (List<Promo>) -> Unit {

    override fun invoke(promos: List<Promo>) {
        promos.forEach {
            managementPromoCache[it.id] = it
        }
        dispatchGroup.leave()
    }
}
