/*
 * Runs the payment-method step of checkout. It inflates the step's layout under AppTheme and fills
 * the PaymentMethodsView once the view model has returned the default payment method and then the
 * shipping address. It logs analytics when the step is viewed, when a method is selected and when
 * the step is completed. Selecting a method in the view triggers passive re-validation through the
 * host CheckoutActivity. validate() then commits either the selected method or, when the view
 * model allows it, no method, and reports the outcome through its completion callback. When the
 * gift argument is set, a dialog also shows the gift quantity and the product price.
 */
package com.bratevex.core.checkout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.activityViewModels

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.checkout
import com.bratevex.analytics.completedStep
import com.bratevex.analytics.productCategory
import com.bratevex.analytics.paymentMethod
import com.bratevex.analytics.selected
import com.bratevex.analytics.viewedStep
import com.bratevex.core.checkout.activity.CheckoutActivity
import com.bratevex.core.checkout.view.PaymentMethodsView
import com.bratevex.core.databinding.FragmentCheckoutPaymentMethodStepBinding
import com.bratevex.core.dialog.Dialog
import com.bratevex.core.dialog.DialogComponentButton
import com.bratevex.core.dialog.DialogComponentButtonAction
import com.bratevex.core.dialog.DialogComponentButtonActionType
import com.bratevex.core.dialog.DialogComponentButtonStyle
import com.bratevex.core.viewmodel.GiftsViewModel
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.utils.extension.let

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment, and the activity-scoped view models below are shared with any other
 * fragment of the same activity.
 */
@AndroidEntryPoint
class PaymentMethodStepFragment : Hilt_PaymentMethodStepFragment() {

    companion object : CheckoutStepFragmentCompanion<PaymentMethodStepFragment>(PaymentMethodStepFragment::class.java)

    val orderViewModel: OrderViewModel by activityViewModels()
    val giftsViewModel: GiftsViewModel by activityViewModels()

    /**
     * Set in onCreateView and nullable, so every use goes through a safe call and does nothing
     * before the view exists.
     */
    var binding: FragmentCheckoutPaymentMethodStepBinding? = null
        private set

    /**
     * True because validate finishes only inside view-model callbacks, so its result arrives
     * through completion rather than on return.
     */
    override val validationIsAsynchronous: Boolean get() { return true; }
    override val canProceedWithCartErrors: Boolean get() { return true; }
    override val ctaTextResource: Int get() { return com.bratevex.core.R.string.checkout_payment_continue_button }

    // UI Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate with the AppTheme style
        val contextThemeWrapper = ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme)
        // Cloning the inflater with the themed context makes every view in this layout resolve its
        // attributes from AppTheme instead of the host activity's theme.
        val clonedInflater = inflater.cloneInContext(contextThemeWrapper)

        val rootBinding = FragmentCheckoutPaymentMethodStepBinding.inflate(clonedInflater, container, false)
        val root = rootBinding.root
        this.binding = FragmentCheckoutPaymentMethodStepBinding.bind(root)
        this.binding?.paymentMethodLabel?.text = this.app.str(com.bratevex.core.R.string.checkout_payment_method_step_label)

        this.binding?.paymentMethods?.setResultLauncher(this, this.orderViewModel)

        return root
    }

    /**
     * The lookups below start before onCreateView runs. The shipping address is fetched only after
     * the default method arrives, and the view is initialized only if the binding exists by then,
     * because the call goes through binding?.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get Data
        this.viewModel.items(false, true).observe(this) { resource ->
            resource.process { cartItems ->
                // Analytics
                Analytics.log(
                    this.requireContext(), Analytics.Event.checkout.viewedStep(
                        firstId = this.cartId,
                        properties = hashMapOf(
                            "step" to "payment_method",
                            "items" to "[" + cartItems.mapNotNull { it.groupId }.joinToString(",") { it.toString() } + "]",
                            "products" to "[" + cartItems.mapNotNull { it.product?.let { p -> p.productCategory?.categoryName } }.joinToString(",") + "]"
                        )
                    )
                )
            }
        }

        // Get Payment Method
        this.viewModel.getPaymentMethod(this, checkoutType = this.checkoutType) { defaultMethod ->
            // Get Shipping Address
            this.viewModel.getShippingAddress(this, checkoutType = this.checkoutType) { shippingAddress ->
                // Initialize
                this.binding?.paymentMethods?.initialize(
                    this,
                    owner = this,
                    this.checkoutType,
                    this.cartId,
                    defaultMethod,
                    shippingAddress
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Listen for Card Selection
        this.binding?.paymentMethods?.listener = (object : PaymentMethodsView.Listener {

            override fun addCreditCard() {
            }

            override fun addPayPal(progressView: View) {
            }

            override fun addGiftCard() {
            }

            override fun replaceCreditCard(creditCard: PaymentMethod?) {
            }

            override fun methodsLoaded(methods: List<PaymentMethod>) { /* no-op */ }

            // Logs the choice, then asks the host to re-validate the step. The host must be a
            // CheckoutActivity, or the cast throws. A null method is logged as "null" for both
            // method and method_id.
            override fun methodSelected(method: PaymentMethod?) {
                // Analytics
                Analytics.log(
                    this@PaymentMethodStepFragment.requireContext(), Analytics.Event.paymentMethod.selected(
                        firstId = this@PaymentMethodStepFragment.cartId,
                        properties = hashMapOf(
                            "method" to method?.eventType.toString(),
                            "method_id" to method?.getId().toString(),
                        )
                    )
                )

                // Request re-validation of the current step
                (this@PaymentMethodStepFragment.requireActivity() as CheckoutActivity).requestPassiveValidation()
            }
        })

        // The dialog appears only when ARG_IS_GIFT is explicitly true. Missing arguments count as
        // false.
        if (this.arguments?.getBoolean("ARG_IS_GIFT", false) == true) {
            // Show Warning
            this.viewModel.groupCheckoutSync {
                // giftId is null when the checkout, its group or the id itself is null. It is
                // handed to the pair-based let together with the checkout.
                val giftId = it?.group?.giftId
                Pair(it, giftId).let { checkout, giftId ->
                    this.giftsViewModel.getSubscriptionGift(giftId) { gift ->
                        val quantity = gift?.quantity ?: 12
                        // quantity falls back to 12 when the gift or its quantity is null. The
                        // price goes through toInt, so 29.99 is shown as 29.
                        val price = checkout.product.price
                        Dialog.show(
                            this.requireActivity(),
                            title = this.app.str(com.bratevex.core.R.string.gifting_worry_not_title),
                            message = this.app.str(com.bratevex.core.R.string.gifting_worry_not_message, quantity, price.toInt()),
                            firstButton = DialogComponentButton(
                                text = this.app.str(com.bratevex.core.R.string.gifting_worry_not_button),
                                style = DialogComponentButtonStyle.PRIMARY,
                                action = DialogComponentButtonAction(
                                    type = DialogComponentButtonActionType.DISMISS
                                )
                            ),
                            null
                        )
                    }
                }
            }
        }
    }

    // ------------------------------------------------------
    //region : Navigation

    override fun validate(silent: Boolean, completion: (Boolean, Boolean) -> Unit) {

        // Every failure path ends here: it shows a short toast and reports completion(false,
        // false).
        fun showError(message: String) {
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show()
            completion(false, false)
        }

        // Commits the given method, or null, through the view model. A null error message means
        // success, which logs the completed step and reports completion(true, true).
        fun setPaymentMethod(method: PaymentMethod?) {
            this.viewModel.setPaymentMethod(
                this,
                this.checkoutType,
                method = method,
                null,
                completion = { errorMessage ->
                    if (errorMessage == null) {
                        // Analytics
                        Analytics.log(
                            this.requireContext(), Analytics.Event.paymentMethod.completedStep(
                                "payment_method",
                                firstId = this.cartId,
                                properties = hashMapOf(
                                    "method" to method?.eventType.toString(),
                                    "method_id" to method?.getId().toString(),
                                )
                            )
                        )

                        completion(true, true)
                    } else {
                        showError(errorMessage)
                    }
                })
        }

        // If User Has Selected A Payment Method, Validate Passed
        this.binding?.paymentMethods?.selectedMethod?.let { selectedMethod ->
            setPaymentMethod(method = selectedMethod)
            // This is a non-local return out of validate, allowed because let is inline. It means
            // a selected method never reaches the no-method check below.
            return
        }


        // Otherwise, Ensure User Can Continue Without a Payment Method
        this.viewModel.canContinueWithoutPaymentMethod(this.checkoutType, this) { canUseGiftCardWithoutCreditCard ->
            if (canUseGiftCardWithoutCreditCard) {
                // Continuing without a method still goes through setPaymentMethod with null, so
                // the step is logged as completed with method "null".
                setPaymentMethod(method = null)
            } else {
                // Shown when no method is selected and the view model refuses to continue without
                // one.
                showError(this.app.str(com.bratevex.core.R.string.checkout_payment_method_step_select_payment_method_error))
            }
        }
    }

    //endregion
    // ------------------------------------------------------

}
