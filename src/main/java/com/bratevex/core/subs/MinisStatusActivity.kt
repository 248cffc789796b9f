/*
 * Displays whether a subscription order is active or cancelled, using the SubscriptionInfo and
 * Order parcelables that newIntent packs into the launching intent. The order's active state
 * decides the status text and color, whether the next payment date or a not-applicable string is
 * shown, and which of the two buttons is visible. Either button returns RESULT_OK with the order
 * and closes the screen, while leaving any other way returns RESULT_CANCELED.
 */
package com.bratevex.core.subs

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityMinisStatusBinding
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.models.room.model.orders.Order
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MinisStatusActivity : Hilt_MinisStatusActivity() {

    //  / Statics

    companion object {

        /**
         * The extra keys here must match the ones onCreate reads, or the screen finds no data.
         */
        fun newIntent(
            context: Context,
            subscriptionInfo: SubscriptionInfo,
            subscription: Order
        ): Intent {
            val intent = Intent(context, MinisStatusActivity::class.java)
            intent.putExtra("EXTRA_SUBSCRIPTION_INFO", subscriptionInfo)
            intent.putExtra("EXTRA_SUBSCRIPTION", subscription)
            return intent
        }
    }

    //  / Overrides

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMinisStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sub: SubscriptionInfo? =
            intent.getParcelableExtra("EXTRA_SUBSCRIPTION_INFO")
        val order: Order? = intent.getParcelableExtra("EXTRA_SUBSCRIPTION")

        // If either extra is missing, no text or listeners are set and the layout keeps its
        // defaults.
        if (order != null && sub != null) {
            // Both buttons share this result intent, so the caller gets the order back and can
            // check its state itself.
            val data = Intent()
            data.putExtra("EXTRA_SUBSCRIPTION", order)


            binding.header.text = app.str(R.string.minis_status_header)
            binding.subscriptionLabel.text =
                app.str(R.string.minis_status_subscription_label)
            binding.statusLabel.text = if (order.isActive()) {
                app.str(R.string.minis_status_active_label)
            } else {
                app.str(R.string.minis_status_cancelled_label)
            }
            binding.statusLabel.setTextColor(
                if (order.isActive()) resources.getColor(R.color.brand_primary) else resources.getColor(
                    R.color.red_primary
                )
            )

            binding.nextPaymentLabel.text =
                app.str(R.string.minis_status_next_payment_label)
            binding.nextPayment.text = if (order.isActive()) {
                // subNextPayment may be null, which leaves this label empty for an active order.
                sub.subNextPayment?.monthDayYear
            } else {
                app.str(R.string.minis_status_na)
            }

            binding.activeCta.text = app.str(R.string.minis_status_active_cta)
            binding.activeCta.visibility =
                if (order.isActive()) View.VISIBLE else View.GONE
            binding.activeCta.setOnClickListener {
                setResult(RESULT_OK, data)
                finish()
            }

            binding.cancelledCta.text = app.str(R.string.minis_status_cancelled_cta)
            binding.cancelledCta.visibility =
                if (order.isActive()) View.GONE else View.VISIBLE
            binding.cancelledCta.setOnClickListener {
                setResult(RESULT_OK, data)
                finish()
            }

        }
        // Runs at the end of onCreate, before any click can happen, so RESULT_CANCELED is the
        // default until a button handler replaces it with RESULT_OK.
        setResult(RESULT_CANCELED)
    }


    //  / Private Properties

    private lateinit var binding: ActivityMinisStatusBinding
}
