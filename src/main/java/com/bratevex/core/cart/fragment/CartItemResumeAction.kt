package com.bratevex.core.cart.fragment

import com.bratevex.repositories.observeResourceOnce

/**
 * Resumes the cart through the ViewModel and observes the result once.
 */
internal class CartItemResumeAction(private val fragment: CartFragment): () -> Unit {
    override fun invoke() {
        // The fragment serves as the lifecycle owner for this one-time observation.
        fragment.viewModel.resumeCart().observeResourceOnce(fragment)
    }
}
