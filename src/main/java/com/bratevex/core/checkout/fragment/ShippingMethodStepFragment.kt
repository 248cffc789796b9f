/*
 * Checkout step where the user picks a shipping method and the choice is saved through the view
 * model. The layout is bound in onCreateView and then handed to ShippingMethodsView in
 * onActivityCreated, with this fragment as owner. Analytics events are logged for viewing the
 * step, selecting a method and completing the step. validate answers asynchronously: it reads the
 * view's selected method, calls setShippingMethod, and reports through completion, showing a toast
 * on any error.
 */
package com.bratevex.core.checkout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.checkout
import com.bratevex.analytics.completedStep
import com.bratevex.analytics.productCategory
import com.bratevex.analytics.selected
import com.bratevex.analytics.shippingMethod
import com.bratevex.analytics.viewedStep
import com.bratevex.core.R
import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.core.checkout.view.ShippingMethodsView
import com.bratevex.core.databinding.FragmentCheckoutShippingMethodStepBinding
import com.bratevex.repositories.Resource
import com.bratevex.repositories.observeOnce
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShippingMethodStepFragment : Hilt_ShippingMethodStepFragment() {

    companion object: CheckoutStepFragmentCompanion<ShippingMethodStepFragment>(ShippingMethodStepFragment::class.java)

    /**
     * Stays null until onCreateView; with no binding there is no selected method, so validate
     * takes the select-method error path.
     */
    private var binding: FragmentCheckoutShippingMethodStepBinding? = null

    override val ctaTextResource get() = R.string.checkout_shipping_continue_button

    override val canProceedWithCartErrors get() = true

    /**
     * The result arrives later through the completion passed to validate, after the view model
     * answers.
     */
    override val validationIsAsynchronous get() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_checkout_shipping_method_step, container, false)
        binding = FragmentCheckoutShippingMethodStepBinding.bind(view)

        binding?.shippingMethodLabel?.text = app.str(R.string.checkout_shipping_method_step_label)

        return view
    }

    /**
     * Example of the logged lists: items with group ids 3, null and 7 give "[3,7]", and items
     * lacking a product or category are dropped from the products list the same way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with this fragment as lifecycle owner, so it fires on each later emission while
        // the fragment is started.
        viewModel.items(false, true).observe(this) { resource ->
            resource.process { items ->
                Analytics.log(
                        requireContext(),
                        Analytics.Event.checkout.viewedStep(
                                firstId = cartId,
                                properties = hashMapOf(
                                        "step" to "shipping_method",
                                        "items" to "[${items.mapNotNull { it.groupId }.joinToString(",") { it.toString() }}]",
                                        "products" to "[${items.mapNotNull { it.product?.productCategory?.categoryName }.joinToString(",")}]"
                                )
                        )
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Initialized before the listener is set, with this fragment as both fragment and owner
        // and the step's checkout type.
        binding?.shippingMethods?.initialize(fragment = this, owner = this, checkoutType = checkoutType)

        // Only selections are logged; a null method is logged as the text "null" through the
        // string template.
        binding?.shippingMethods?.listener = (object : ShippingMethodsView.Listener {
            override fun methodSelected(method: ShippingMethod?) {
                Analytics.log(requireContext(), Analytics.Event.shippingMethod.selected(firstId = cartId, properties = hashMapOf("method" to "${method?.title}")))
            }

            override fun methodsLoaded(methods: List<ShippingMethod>) {}
        })
    }

    /**
     * Every call to completion passes false as its second flag; the first flag is true only when
     * the view model returned no message.
     */
    override fun validate(checkErrors: Boolean, completion: (Boolean, Boolean) -> Unit) {
        val method = binding?.shippingMethods?.selectedMethod

        if (method != null) {
            // A non-null message from the view model means the method was not saved and is shown
            // as an error.
            viewModel.setShippingMethod(this, checkoutType = checkoutType, shippingMethod = method) { message ->
                if (message != null) {
                    showError(message, completion)
                }
                else {
                    // Logged once, with the activity as owner and context, as this step is left
                    // before the items arrive.
                    val host = requireActivity()
                    viewModel.items(false, true).observeOnce(host, { resource ->
                        resource.process { items ->
                            Analytics.log(
                                    host,
                                    Analytics.Event.checkout.completedStep(
                                            step = "shipping_method",
                                            firstId = cartId,
                                            properties = hashMapOf(
                                                    "method" to method.title,
                                                    "items" to "[${items.mapNotNull { it.groupId }.joinToString(",") { it.toString() }}]",
                                                    "products" to "[${items.mapNotNull { it.product?.productCategory?.categoryName }.joinToString(",")}]"
                                            )
                                    )
                            )
                        }
                    }, { it.status == Resource.Status.SUCCESS })
                    // Called at once, without waiting for the items, so the completed-step event
                    // may be logged after the step has moved on.
                    completion(true, false)
                }
            }
        }
        else {
            // Reached when nothing is selected or the binding is missing.
            showError(app.str(R.string.checkout_shipping_method_step_select_shipping_method_error), completion)
        }
    }

    /**
     * Shows the message as a short toast, then reports failure, so every error path ends the
     * step's validation the same way.
     */
    private fun showError(message: String, completion: (Boolean, Boolean) -> Unit) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        completion(false, false)
    }
}
