/*
 * Callback that resumes the cart through the checkout view model, observed once by the owner, only
 * when a shared flag is set.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner

import com.bratevex.repositories.observeResourceOnce

import kotlin.jvm.internal.Ref

internal class CartItemResume(private val cartUpdateNeeded: Ref.BooleanRef, private val viewModel: CheckoutViewModel,
                     private val owner: LifecycleOwner) : () -> Unit {
    override fun invoke() {
        // The flag is a shared reference, so writes made by the validation callbacks are seen
        // here.
        if (cartUpdateNeeded.element) {
            viewModel.resumeCart().observeResourceOnce(owner)
        }
    }
}
