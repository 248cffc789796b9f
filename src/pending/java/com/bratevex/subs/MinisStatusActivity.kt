/*
 * Shows whether a subscription order is active or cancelled, with its next payment date, and
 * reports back to the caller through the activity result. Callers build the launch intent with
 * newIntent, which packs the SubscriptionInfo and the Order under private keys. The result starts
 * as RESULT_CANCELED; tapping whichever call-to-action button is visible replaces it with
 * RESULT_OK and the order.
 */
package com.bratevex.subs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bratevex.R
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.models.room.model.orders.Order
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_minis_status.*

@AndroidEntryPoint
class MinisStatusActivity : AbstractDaggerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_minis_status)

        val subscriptionInfo = intent.getParcelableExtra<SubscriptionInfo>(EXTRA_SUBSCRIPTION_INFO)
        val subscription = intent.getParcelableExtra<Order>(EXTRA_SUBSCRIPTION)
        // Both extras are required. If either is missing, the layout keeps its default content, no
        // button gets a listener, and only the cancelled result below is set.
        if (subscription != null && subscriptionInfo != null) {
            val resultIntent = Intent().apply {
                putExtra(EXTRA_SUBSCRIPTION, subscription)
            }
            header.text = app.str(R.string.minis_status_header)
            subscriptionLabel.text = app.str(R.string.minis_status_subscription_label)
            statusLabel.text = when {
                subscription.isActive -> app.str(R.string.minis_status_active_label)
                else -> app.str(R.string.minis_status_cancelled_label)
            }
            statusLabel.setTextColor(when {
                subscription.isActive -> resources.getColor(R.color.brand_primary)
                else -> resources.getColor(R.color.red_primary)
            })
            nextPaymentLabel.text = app.str(R.string.minis_status_next_payment_label)
            // Active subscriptions show the formatted next payment, which is null when
            // subNextPayment is absent; cancelled ones show the N/A string.
            nextPayment.text = when {
                subscription.isActive -> subscriptionInfo.subNextPayment?.monthDayYear
                else -> app.str(R.string.minis_status_na)
            }
            activeCta.text = app.str(R.string.minis_status_active_cta)
            // The two buttons use opposite conditions, so exactly one is visible.
            activeCta.visibility = when {
                subscription.isActive -> View.VISIBLE
                else -> View.GONE
            }
            // Both buttons return the same OK result carrying the order, so the result alone does
            // not show which button was tapped.
            activeCta.setOnClickListener {
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
            cancelledCta.text = app.str(R.string.minis_status_cancelled_cta)
            cancelledCta.visibility = when {
                !subscription.isActive -> View.VISIBLE
                else -> View.GONE
            }
            cancelledCta.setOnClickListener {
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
        // Runs after the listeners are attached, so it only sets the starting result; a back press
        // or missing extras leave RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
    }

    companion object {
        private const val EXTRA_SUBSCRIPTION_INFO = "EXTRA_SUBSCRIPTION_INFO"
        private const val EXTRA_SUBSCRIPTION = "EXTRA_SUBSCRIPTION"

        fun newIntent(context: Context, subscriptionInfo: SubscriptionInfo, subscription: Order): Intent {
            return Intent(context, MinisStatusActivity::class.java).apply {
                putExtra(EXTRA_SUBSCRIPTION_INFO, subscriptionInfo)
                putExtra(EXTRA_SUBSCRIPTION, subscription)
            }
        }
    }
}
