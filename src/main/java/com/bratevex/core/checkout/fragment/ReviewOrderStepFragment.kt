/*
 * Shows the checkout review step as a RecyclerView of rows that the shared view model builds, and
 * logs a viewed-step analytics event each time the observed items emit. onViewCreated binds the
 * view and starts the first row load, and update() starts later ones. Each load either creates the
 * single adapter or refills the one already kept. An optional custom item tag from the arguments
 * is handed once to the view model's custom-item editor when the adapter is first built. The
 * price-estimate alert is considered only on the first delivery, and validation succeeds at once.
 */
package com.bratevex.core.checkout.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.checkout
import com.bratevex.analytics.productCategory
import com.bratevex.analytics.viewedStep
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.checkout.adapter.ReviewOrderRowAdapter
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.databinding.FragmentCheckoutReviewOrderStepBinding
import com.bratevex.core.utility.BreakfastDialogFragment

/**
 * Bundle key for the optional custom item tag, written by newInstance and read back in
 * onActivityCreated.
 */
private const val ARG_CUSTOM_ITEM_TAG = "ARG_CUSTOM_ITEM_TAG"

class ReviewOrderStepFragment : Hilt_ReviewOrderStepFragment() {
    /**
     * Set in onViewCreated, and reached only through safe calls, so RecyclerView steps are skipped
     * while it is null.
     */
    private var binding: FragmentCheckoutReviewOrderStepBinding? = null
    /**
     * Created on the first row delivery and reused afterwards, so later loads only swap its rows.
     */
    private var cartRowAdapter: ReviewOrderRowAdapter? = null
    /**
     * Optional tag from the arguments, handed to modifyCustomItem at most once.
     */
    private var customItemTag: String? = null
    /**
     * Becomes true after the first row delivery, whether or not an estimate came with it.
     */
    private var hasCheckedEstimatedPrice = false

    override val canProceedWithCartErrors = false
    override val ctaTextResource = R.string.checkout_review_continue_button

    /**
     * Binds the layout before the first load because updateUi reaches the RecyclerView through the
     * binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCheckoutReviewOrderStepBinding.bind(view)

        updateUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is the lifecycle owner here, and each emission logs one viewed-step event.
        // Null group ids and category names are dropped, so group ids 3, null and 7 give "[3,7]".
        viewModel.items(false, true).observe(this) {
            it.process {
                Analytics.log(
                    requireContext(),
                    Analytics.Event.checkout.viewedStep(
                        firstId = cartId,
                        properties = hashMapOf(
                            "step" to "review_order",
                            "items" to "[${it.map { it.groupId }.filterNotNull().joinToString(",") { it.toString() }}]",
                            "products" to "[${it.map { it.product?.productCategory?.categoryName }.filterNotNull().joinToString(",").toString()}]"
                        )
                    )
                )
            }
        }
    }

    /**
     * Inflates without attaching, since the container adds the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_checkout_review_order_step, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing bundle or key leaves the tag null, which skips the custom item call.
        customItemTag = arguments?.getString(ARG_CUSTOM_ITEM_TAG)
    }

    /**
     * Asks the view model for the rows, and each delivery to the lambda refreshes the list and may
     * show the estimate alert. Nothing happens unless the host is a BratevexActivity.
     */
    private fun updateUi() {
        (activity as? BratevexActivity)?.also { activity ->
            Log.d("ReviewOrderStepFragment", "updateUi (line 101): ")
            viewModel.getReviewOrderRows(activity, this, checkoutType, app) { rows, data, estimate ->
                Log.d("ReviewOrderStepFragment", "updateUi (line 103): $data")
                cartRowAdapter?.also {
                    Log.d("ReviewOrderStepFragment", "updateUi (line 104): ")
                    // The existing adapter is kept and only its rows are replaced. A recreated
                    // RecyclerView gets the kept adapter attached.
                    cartRowAdapter?.setReviewOrderRows(rows)
                    if (binding?.recyclerView?.adapter !== it) {
                        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
                        binding?.recyclerView?.adapter = it
                    }
                } ?: run {
                    Log.d("ReviewOrderStepFragment", "updateUi (line 108): ")

                    cartRowAdapter = ReviewOrderRowAdapter(
                        activity = activity,
                        cartId = cartId,
                        checkoutType = checkoutType,
                        rows = rows,
                        app = app,
                        viewModel = viewModel,
                        fragmentManager = activity.supportFragmentManager,
                        owner = this
                    ) { customTag, customOption ->
                        viewModel.modifyCustomItem(activity, checkoutType, customTag, customOption, this)
                    }

                    customItemTag?.also {
                        // Cleared before the call so that no later delivery, including one started
                        // by update(), passes the same tag again.
                        customItemTag = null
                        viewModel.modifyCustomItem(activity, checkoutType, it, null, this)
                    }

                    Log.d("ReviewOrderStepFragment", "updateUi (line 137): ")

                    binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
                    binding?.recyclerView?.adapter = cartRowAdapter
                }

                // Example: the first delivery has a null estimate and the second has one. The flag
                // is already true by then, so no alert ever appears.
                if (!hasCheckedEstimatedPrice) {
                    if (estimate != null) {
                        BreakfastDialogFragment().apply {
                            setTitle(app.str(R.string.paypal_price_alert_title))
                            setMessage(app.str(R.string.paypal_price_alert_message))
                            setPositiveButton(app.str(R.string.paypal_price_alert_button)) {
                                dismiss()
                            }
                        }.show(activity.supportFragmentManager, "estimated price")
                    }
                    hasCheckedEstimatedPrice = true
                }
            }
        }
    }

    /**
     * Reruns the full load. Once the adapter exists, only its rows change, and the alert cannot
     * come back.
     */
    override fun update() {
        updateUi()
    }

    override val validationIsAsynchronous = true

    /**
     * Reports valid at once and asks for coupon codes to be cleaned, whatever fromBackStack is.
     */
    override fun validate(fromBackStack: Boolean, completion: (isValid: Boolean, cleanCouponCodes: Boolean) -> Unit) {
        completion(true, true)
    }

    companion object {
        /**
         * Puts the checkout type and the tag into the arguments. A null tag is stored as null and
         * read back as null.
         */
        fun newInstance(checkoutType: CheckoutType, customItemTag: String?): ReviewOrderStepFragment {
            return ReviewOrderStepFragment().apply {
                arguments = Bundle().apply {
                    this.putSerializable("ARG_CHECKOUT_TYPE", checkoutType)
                    this.putString(ARG_CUSTOM_ITEM_TAG, customItemTag)
                }
            }
        }
    }
}
