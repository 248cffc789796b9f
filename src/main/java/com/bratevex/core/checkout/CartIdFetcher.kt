package com.bratevex.core.checkout

import kotlinx.coroutines.CoroutineScope

/**
 * ## CartIdFetcher
 * Coroutine body that reads the current cart id and passes it to [completion].
 *
 *
 * @property completion  A (Long?) -> Unit callback that accepts a nullable cartId.
 * @property model       The owning [BaseCheckoutViewModel]
 */
internal class CartIdFetcher(
        private val completion: (cartId: Long?) -> Unit,
        private val model: BaseCheckoutViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Completion gets the repository's current id as returned, so it must handle a null cartId.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        completion(model.cartRepository.currentCartId())
    }
}
