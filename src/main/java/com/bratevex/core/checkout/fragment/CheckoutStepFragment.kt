/*
 * Abstract base for one checkout step screen. In onCreate it reads the checkout type and the guest
 * flag from the fragment arguments. It shares a CheckoutViewModel scoped to the host activity, so
 * every step in that activity works on the same checkout state. Subclasses supply validation,
 * button text and flags that say how the step behaves.
 */
package com.bratevex.core.checkout.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.fragment.BratevexFragment
import com.bratevex.core.viewmodel.CheckoutViewModel

abstract class CheckoutStepFragment: BratevexFragment() {

	protected lateinit var checkoutType: CheckoutType
	var guestCheckoutEnabled: Boolean = false
		private set

	val viewModel: CheckoutViewModel by activityViewModels()

    protected var cartId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the arguments hold no checkout type, so build instances through
        // CheckoutStepFragmentCompanion.newInstance, which always puts one.
        checkoutType = arguments?.getSerializable("ARG_CHECKOUT_TYPE") as CheckoutType
        guestCheckoutEnabled = arguments?.getBoolean("ARG_GUEST_ENABLED", false) ?: false
    }

    open fun update(){}
	abstract fun validate(asyncCompletion: Boolean, completion: (success: Boolean, async: Boolean) -> Unit)
	abstract val ctaTextResource: Int
	abstract val canProceedWithCartErrors: Boolean
	abstract val validationIsAsynchronous: Boolean
}
