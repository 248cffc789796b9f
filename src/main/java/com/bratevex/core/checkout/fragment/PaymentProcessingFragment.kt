/*
 * Shows a payment-in-progress screen for one group and switches it to a success, timeout or
 * failure state as order-status polling reports back. The group ID travels in the arguments bundle
 * built by newInstance and is read in onCreate, before onViewCreated starts polling through the
 * view model. The host activity is held as the listener from onAttach to onDetach and receives the
 * button taps and the success callback. The binding exists only between onViewCreated and
 * onDestroyView, so each later status handler returns early when it is null.
 */
package com.bratevex.core.checkout.fragment

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bratevex.core.R
import com.bratevex.core.checkout.activity.PaymentProcessingActions
import com.bratevex.core.databinding.FragmentPaymentProcessingBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.core.utility.SubscriptionInfoPoller.PollingStatus
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Display processing state once payment is submitted.
 * Poll orders for processing updates.
 */
@AndroidEntryPoint
class PaymentProcessingFragment :
    Hilt_PaymentProcessingFragment(R.layout.fragment_payment_processing) {

    companion object {

        /** Create instance */
        fun newInstance(groupId: Long) = PaymentProcessingFragment().apply {
            arguments = Bundle().apply { putGroupId(groupId) }
        }
    }

    /** Expose binding to destroy at appropriate lifecycle time */
    private var binding: FragmentPaymentProcessingBinding? = null

    /** Events from Processing UI */
    private var listener: PaymentProcessingActions? = null

    /** Get the group ID argument */
    private var groupId = -1L

    /** View model */
    private val viewModel: SubsViewModel by viewModels()

    /** Get the group ID */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null, or getGroupId yields null, groupId stays -1. The lambda passed in
        // finishes the host activity.
        arguments?.getGroupId { activity?.finish() }?.let { groupId = it }
    }

    /** Start after view created */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentPaymentProcessingBinding.bind(view)
        // Kept in the field because the status handlers run later from the observer and have no
        // other way to reach the views.
        this.binding = binding

        afterOnViewCreated(binding)
    }

    /** Clear binding */
    override fun onDestroyView() {
        // Cleared before the views go away so that no handler touches a destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    /** Bind to parent activity */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is PaymentProcessingActions) {
            listener = context
        } else {
            // When this branch runs, listener stays null, so taps on the button and the success
            // callback reach no one.
            ExceptionUtils.debugThrow("PaymentProcessingFragment: Context must implement PaymentProcessingActions")
        }
    }

    /** Unbind from parent activity */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /** Start */
    private fun afterOnViewCreated(binding: FragmentPaymentProcessingBinding) {
        // The processing state is drawn before polling starts, so it shows until the first status
        // arrives.
        updateUiProcessing(binding)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed; a re-created
        // view calls pollOrderStatus again. Any status other than the three handled leaves the
        // processing UI unchanged.
        viewModel.pollOrderStatus(groupId).observe(viewLifecycleOwner) { status ->
            when (status) {
                PollingStatus.SUCCESS -> updateUiSuccess()
                PollingStatus.TIMEOUT -> updateUiTimeout()
                PollingStatus.ERROR -> updateUiFailure()
                else -> { /* Do nothing */ }
            }
        }
    }

    /** Set up UI for processing status */
    private fun updateUiProcessing(binding: FragmentPaymentProcessingBinding) {
        // The safe cast yields null when the background is not an AnimationDrawable, and then no
        // animation is started.
        val animationDrawable = binding.statusIcon.background as? AnimationDrawable
        // Starting is posted to the view's message queue rather than run inline.
        binding.statusIcon.post { animationDrawable?.start() }
        binding.header.text = app.str(R.string.payment_processing_processing_header)
        binding.body.text = app.str(R.string.payment_processing_processing_body)
        binding.cta.text = app.str(R.string.payment_processing_processing_cta)
        // The button stays disabled while processing; the timeout and failure handlers enable it
        // again.
        binding.cta.isEnabled = false
    }

    /** Set up UI for timeout status */
    private fun updateUiTimeout() {
        val binding = binding ?: return
        binding.header.text = app.str(R.string.payment_processing_timeout_header)
        binding.body.text = app.str(R.string.payment_processing_timeout_body)
        binding.cta.text = app.str(R.string.payment_processing_timeout_cta)
        binding.cta.visible()
        binding.cta.isEnabled = true
        // Dropping the background removes the processing animation so that only the static status
        // image set next is shown.
        binding.statusIcon.background = null
        binding.statusIcon.setImageResource(R.drawable.ic_payment_timeout)
        binding.header.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellow_700))
        binding.cta.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellow_700))
        binding.cta.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.yellow_100)
        // The tap goes through the nullable listener, so it does nothing once the fragment is
        // detached.
        binding.cta.setOnClickListener { listener?.onTimeout() }
    }

    /** Set up UI for failure status */
    private fun updateUiFailure() {
        val binding = binding ?: return
        binding.header.text = app.str(R.string.payment_processing_failed_header)
        binding.body.text = app.str(R.string.payment_processing_failed_body)
        binding.cta.text = app.str(R.string.payment_processing_failed_cta)
        binding.cta.visible()
        binding.cta.isEnabled = true
        binding.statusIcon.background = null
        binding.statusIcon.setImageResource(R.drawable.ic_payment_failed)
        binding.header.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_600))
        binding.cta.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_600))
        binding.cta.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.red_10)
        binding.cta.setOnClickListener { listener?.onFailure() }
    }

    /** Set up UI for success status */
    private fun updateUiSuccess() {
        val binding = binding ?: return
        binding.header.text = app.str(R.string.payment_processing_succeeded_header)
        binding.body.text = app.str(R.string.payment_processing_succeeded_body)
        // On success the button is hidden, because the activity is told directly below rather than
        // after a tap.
        binding.cta.gone()
        binding.statusIcon.background = null
        binding.statusIcon.setImageResource(R.drawable.ic_payment_succeeded)
        binding.header.setTextColor(ContextCompat.getColor(requireContext(), R.color.brand_500))
        // Fires on each SUCCESS emission the observer receives while the view exists.
        listener?.onSucceed()
    }
}
