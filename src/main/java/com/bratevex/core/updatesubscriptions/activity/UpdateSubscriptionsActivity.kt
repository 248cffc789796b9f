/*
 * Lists the orders that do not yet use a newly given shipping address or payment method, lets the
 * user pick among the subscribed ones, and pushes the new value onto each picked order. onCreate
 * reads the extras that newIntent packs, adds header rows, then looks up each descriptor's order,
 * keeps the relevant subscribed ones, and appends one row per kept order. A DispatchGroup counts
 * outstanding requests, both while the list loads and while updates are sent, and its notify block
 * runs the next step. The chosen order ids live in one set, shared by the adapter callbacks and
 * the update button.
 */
package com.bratevex.core.updatesubscriptions.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityUpdateSubscriptionsBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.core.updatesubscriptions.adapter.UpdateSubscriptionsAddressSubscriptionRow
import com.bratevex.core.updatesubscriptions.adapter.UpdateSubscriptionsAdapter
import com.bratevex.core.updatesubscriptions.adapter.UpdateSubscriptionsCurrentAddressRow
import com.bratevex.core.updatesubscriptions.adapter.UpdateSubscriptionsCurrentPaymentMethodRow
import com.bratevex.core.updatesubscriptions.adapter.UpdateSubscriptionsHeaderRow
import com.bratevex.core.updatesubscriptions.adapter.UpdateSubscriptionsPaymentMethodSubscriptionRow
import com.bratevex.core.updatesubscriptions.adapter.UpdateSubscriptionsRow
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.OrderDescriptor
import com.bratevex.models.room.model.orders.OrderShippingAddress
import com.bratevex.models.room.model.payment.OrderPaymentMethod
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.repositories.Resource
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateSubscriptionsActivity : Hilt_UpdateSubscriptionsActivity() {


    /* Static methods */

    companion object {

        /**
         * The extra keys here must match the ones onCreate reads. Passing both an address and a
         * payment method adds both header blocks, and the address then decides which orders count
         * as relevant and which row type is shown.
         */
        fun newIntent(
            context: Context,
            descriptors: ArrayList<OrderDescriptor>,
            address: Address?,
            paymentMethod: PaymentMethod?,
            new: Boolean
        ): Intent {
            val intent = Intent(context, UpdateSubscriptionsActivity::class.java)
            intent.putParcelableArrayListExtra("EXTRA_DESCRIPTORS", descriptors)
            intent.putExtra("EXTRA_ADDRESS", address)
            intent.putExtra("EXTRA_PAYMENT_METHOD", paymentMethod)
            intent.putExtra("EXTRA_NEW", new)
            return intent
        }

    }


    /* Binding */

    lateinit var binding: ActivityUpdateSubscriptionsBinding


    /* ViewModels */

    private lateinit var viewModel: OrderViewModel


    /* Views & adapters */

    var rows: ArrayList<UpdateSubscriptionsRow> = arrayListOf()
    /**
     * Nullable because it is built in onCreate after the header rows, and the toggle callback
     * reaches it through adapter?.
     */
    var adapter: UpdateSubscriptionsAdapter? = null


    /* Data */

    private var selectedSubscriptionIds: HashSet<Long> = hashSetOf()


    /* Lifecycle */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateSubscriptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = vm(OrderViewModel::class.java)

        // The result stays canceled unless the update pass completes, so backing out or pressing
        // no thanks reports no change.
        setResult(Activity.RESULT_CANCELED)

        // Address & payment method
        var address: Address? = intent.getParcelableExtra("EXTRA_ADDRESS")
        val paymentMethod: PaymentMethod? = intent.getParcelableExtra("EXTRA_PAYMENT_METHOD")

        if (address != null) {
            binding.toolbar.title = app.str(R.string.update_subscriptions_address_title)

            // Header
            if (intent.getBooleanExtra("EXTRA_NEW", false)) {
                val text = app.str(R.string.update_subscriptions_new_address_header)
                rows.add(UpdateSubscriptionsHeaderRow(text))
            } else {
                val text = app.str(R.string.update_subscriptions_updated_address_header)
                rows.add(UpdateSubscriptionsHeaderRow(text))
            }

            // Address
            rows.add(UpdateSubscriptionsCurrentAddressRow(address))
        }

        if (paymentMethod != null) {
            // Runs after the address block, so when both extras are set this title replaces the
            // address title, while the address rows stay.
            binding.toolbar.title = app.str(R.string.update_subscriptions_payment_method_title)

            // Header
            var text = app.str(R.string.update_subscriptions_payment_method_header)
            rows.add(UpdateSubscriptionsHeaderRow(text))

            // Payment method
            rows.add(UpdateSubscriptionsCurrentPaymentMethodRow(paymentMethod))
        }

        // Adapter
        adapter = UpdateSubscriptionsAdapter(this, rows, app,
            { id ->
                if (selectedSubscriptionIds.contains(id)) {
                    // A tap toggles the id: a selected id is dropped and an unselected one is
                    // added. The whole list is then redrawn, so each row reads its state again
                    // through the second callback.
                    selectedSubscriptionIds.remove(id)
                } else {
                    selectedSubscriptionIds.add(id)
                }

                adapter?.notifyDataSetChanged()
            },
            { id -> selectedSubscriptionIds.contains(id) }
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Update button
        binding.updateButton.text = app.str(R.string.update_subscriptions_update_button_text)
        binding.updateButton.setOnClickListener {
            // Updates start only when at least one order is chosen; otherwise a toast asks for a
            // choice.
            if (selectedSubscriptionIds.size > 0) {
                binding.loading.visible()
                // Both buttons are disabled so a second tap cannot start a duplicate pass;
                // onUpdateFailed enables them again.
                binding.updateButton.isEnabled = false
                binding.noThanksButton.isEnabled = false

                // Each request for each order enters once. With two chosen orders and both extras
                // set, that makes four enters, and notify waits for four leaves.
                val group = DispatchGroup()

                for (orderId in selectedSubscriptionIds) {
                    // Address
                    if (address != null) {
                        group.enter()

                        val osa = OrderShippingAddress(orderId, address!!.id)
                        viewModel.updateShippingAddress(osa, address!!).observe(this) { result ->
                            if (result != null && result.success()) {
                                // Only a successful result leaves. Results that are neither
                                // success nor ERROR, such as an in-progress state, are ignored
                                // because the observer can fire more than once. On ERROR the
                                // screen returns to its editable state.
                                group.leave()
                            } else if (result?.status == Resource.Status.ERROR) {
                                onUpdateFailed()
                            }
                        }
                    }

                    // Payment method
                    if (paymentMethod != null) {
                        group.enter()

                        val opm = OrderPaymentMethod(orderId, paymentMethod.id)
                        viewModel.updatePaymentMethod(opm, paymentMethod).observe(this) { result ->
                            if (result != null && result.success()) {
                                group.leave()
                            } else if (result?.status == Resource.Status.ERROR) {
                                onUpdateFailed()
                            }
                        }
                    }
                }

                // After every leave arrives, the spinner hides, RESULT_OK is set and the screen
                // closes. This runs through runOnUiThread because the view and activity calls
                // belong on the main thread.
                group.notify {
                    // Finish
                    runOnUiThread {
                        binding.loading.gone()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    app.str(R.string.update_subscriptions_none_selected_toast),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // No thanks button
        binding.noThanksButton.text = app.str(R.string.update_subscriptions_no_thanks_button_text)
        binding.noThanksButton.setOnClickListener {
            // Closes with the RESULT_CANCELED set at the start of onCreate.
            finish()
        }

        // Handle subscriptions
        binding.loading.visible()
        // Update stays disabled until the subscription rows are built, and the final notify
        // enables it again.
        binding.updateButton.isEnabled = false

        val descriptors: ArrayList<OrderDescriptor>? = intent.getParcelableArrayListExtra("EXTRA_DESCRIPTORS")
        val group = DispatchGroup()
        val subscriptionOrders: ArrayList<Order> = arrayListOf()
        val subsViewModel = vm(SubsViewModel::class.java)
        // Unlike the other view models, this one comes from the viewModels() delegate.
        val groupViewModel: GroupViewModel by viewModels()

        // Each descriptor enters once, so every branch below must end in exactly one leave, or the
        // final notify never runs.
        descriptors?.forEach { descriptor ->
            group.enter()

            viewModel.getOrder(descriptor.orderId, false) { order ->
                if (order != null) {
                    runOnUiThread {
                        // Check whether the subscription is not yet using the current address / payment method
                        var relevant = false

                        if (paymentMethod != null) {
                            // An order is relevant when it has no payment method or has a
                            // different one. With a new id of 7, an order on 7 is skipped and an
                            // order on 3 is kept.
                            relevant = !(order.paymentMethod != null && paymentMethod.id == order.paymentMethod!!.id)
                        }

                        if (address != null) {
                            // This result replaces the payment method result, so when both extras
                            // are given, only the address decides.
                            relevant = !(order.shippingAddress != null && address!!.id == order.shippingAddress!!.id)
                        }

                        if (relevant) {
                            groupViewModel.getGroup(order.groupId) { orderGroup ->
                                if (orderGroup != null) {
                                    // A series is kept only when isSubscribed is true; a false or
                                    // null value drops it but still leaves.
                                    if (orderGroup.isSeries()) {
                                        if (orderGroup.isSubscribed == true) {
                                            subscriptionOrders.add(order)
                                        }

                                        group.leave()
                                    } else if (orderGroup.isMonthbook() || orderGroup.isSubBook()) {
                                        // Subscriptions
                                        subsViewModel.getSubscriptionInfo(order.groupId) { subscriptionInfo ->
                                            // The answer comes on an IO thread; the add and leave
                                            // go to the main thread, as a series's do, so two
                                            // answers at once cannot lose an add to the list.
                                            runOnUiThread {
                                                // Month and sub-book groups are kept according to
                                                // the subscribed flag fetched for the group.
                                                if (subscriptionInfo.subscribed) {
                                                    subscriptionOrders.add(order)
                                                }

                                                group.leave()
                                            }
                                        }
                                    } else {
                                        // Book
                                        group.leave()
                                    }
                                } else {
                                    // If no group is found, the order is skipped without a row.
                                    group.leave()
                                }
                            }
                        } else {
                            group.leave()
                        }
                    }
                } else {
                    // If no order comes back for a descriptor, it still leaves, so one missing
                    // order does not stall the list.
                    group.leave()
                }
            }
        }

        group.notify {
            // Sorting is skipped for zero or one order. sortBy orders by ascending date and puts
            // orders with a null date first.
            if (subscriptionOrders.size > 1) {
                // Sort orders by date
                subscriptionOrders.sortBy { order -> order.date?.toDate() }
            }

            for (order in subscriptionOrders) {
                // Show subscription row
                if (address != null) {
                    // The row type follows whether an address was passed, so with both extras
                    // every order gets an address row.
                    rows.add(UpdateSubscriptionsAddressSubscriptionRow(order))
                } else {
                    rows.add(UpdateSubscriptionsPaymentMethodSubscriptionRow(order))
                }
            }

            runOnUiThread {
                // Show rows
                adapter?.rows = rows
                // The adapter gets the same list object, now holding the header rows followed by
                // the sorted subscription rows, and redraws it whole.
                adapter?.notifyDataSetChanged()

                // Finish
                binding.loading.gone()
                binding.updateButton.isEnabled = true
            }
        }
    }

    /**
     * Restores the spinner and both buttons after a failed update so the user can retry or
     * decline. It leaves the selection and the canceled result untouched.
     */
    private fun onUpdateFailed() {
        binding.loading.gone()
        binding.updateButton.isEnabled = true
        binding.noThanksButton.isEnabled = true
    }

}
