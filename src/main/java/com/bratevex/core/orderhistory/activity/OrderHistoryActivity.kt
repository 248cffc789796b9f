/*
 * Hosts the order history screen in one fragment container and shows either the paged order list
 * or one order's details, depending on whether the launching intent carries an OrderDetails
 * parcel. newIntentDetail writes that parcel under EXTRA_ORDER_DETAILS and onCreate reads it back
 * under the same key, so the two must stay in step.
 */
package com.bratevex.core.orderhistory.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityOrderHistoryBinding
import com.bratevex.core.orderhistory.fragment.OrderDetails
import com.bratevex.core.orderhistory.fragment.OrderHistoryDetailsFragment
import com.bratevex.core.orderhistory.fragment.OrderHistoryFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderHistoryActivity : Hilt_OrderHistoryActivity() {

    companion object {
        const val EXTRA_ORDER_DETAILS = "EXTRA_ORDER_DETAILS"

        /**
         * Builds an intent that opens straight into the details fragment; an intent without this
         * extra opens the list instead.
         */
        fun newIntentDetail(context: Context, orderDetails: OrderDetails) = Intent(context, OrderHistoryActivity::class.java)
            .apply {
                putExtra(EXTRA_ORDER_DETAILS, orderDetails)
            }

    }

    private val binding by lazy {
        ActivityOrderHistoryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val intent = intent
        // The safe calls give null when the intent has no extras or nothing under the key, and
        // that null selects the list branch below.
        val orderDetails = intent?.extras?.getParcelable<OrderDetails>(EXTRA_ORDER_DETAILS)

        // The fragment is swapped in on the first onCreate only; a restored one is kept.
        if (savedInstanceState == null && orderDetails != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_layout, OrderHistoryDetailsFragment.newInstance(orderDetails), "order_history_details")
                .commit()
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_layout, OrderHistoryFragment.newInstance(), "order_history")
                .commit()
        }

        setupToolbar(
            binding.toolbar, app.str(R.string.order_history_activity_text), R.drawable.ic_core_close
        )
    }

    /**
     * The toolbar's up action ends the activity instead of moving to a parent screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
