/*
 * Reloads the cart without fetching and, once its observed result arrives, reports null if the
 * earlier step resumed or genericError if it did not.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner
import com.bratevex.repositories.observeResourceOnce

@Suppress("LocalVariableName", "PropertyName")
internal class SetShippingAddressResumeCart(
    private val viewModel: BaseCheckoutViewModel,
    private val owner: LifecycleOwner,
    private val completion: (String?) -> Unit
) : Function1<Boolean, Unit> {

    override operator fun invoke(resumed: Boolean) {
        viewModel.cartRepository.resumeCart(shouldFetch = false).observeResourceOnce(owner) {
            // Only the resumed flag picks the result. With resumed = false the caller gets
            // genericError even when the reload itself succeeds.
            completion(if (resumed) null else viewModel.genericError)
        }
    }

}
