/*
 * Hosts PaymentProcessingFragment for a group and handles the payment outcomes it reports.
 * onCreate reads the group and order ids before adding the fragment. Success and timeout both open
 * the subscription confirmation screen with those ids and then finish; success waits 1.5 seconds
 * first. Failure finishes with RESULT_CANCELED.
 */
package com.bratevex.core.checkout.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import com.bratevex.core.checkout.fragment.PaymentProcessingFragment
import com.bratevex.core.confirmation.activity.MonthbookSubscriptionConfirmationActivity
import com.bratevex.core.databinding.ActivityPaymentProcessingBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.utils.extension.nonNullOrBust
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentProcessingActivity : Hilt_PaymentProcessingActivity(), PaymentProcessingActions {

    companion object {}

    private val binding: ActivityPaymentProcessingBinding by lazy { ActivityPaymentProcessingBinding.inflate(layoutInflater) }

    /**
     * -1 marks an id not yet read from the intent.
     */
    private var groupId = -1L
    private var orderId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // getGroupId is given finish() as its fallback action.
        groupId = intent?.extras.getGroupId { finish() }
        // A missing extra reads as -1. That value goes through nullIfInvalid, then nonNullOrBust
        // with a message, a default of -1 and finish() as the fallback.
        orderId = (intent?.extras?.getLong("EXTRA_ORDER_ID") ?: -1L).nullIfInvalid().nonNullOrBust("orderId must not be null", -1L) { finish() }
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so no second copy is added.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(binding.container.id, PaymentProcessingFragment.newInstance(groupId), "payment_processing")
                .commit()
        // OK is the default result; onFailure replaces it with RESULT_CANCELED.
        setResult(Activity.RESULT_OK)
    }

    override fun onTimeout() {
        goToConfirmationActivity()
    }

    override fun onSucceed() {
        // Waits 1500 ms before leaving on success.
        Handler().postDelayed({
            goToConfirmationActivity()
        }, 1500)
    }

    private fun goToConfirmationActivity() {
        startActivity(MonthbookSubscriptionConfirmationActivity.newIntent(this, groupId, orderId))
        finish()
    }

    override fun onFailure() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
