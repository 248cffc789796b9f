/*
 * Shows the user's order history as a paged list and opens a details screen when a row is tapped.
 * onCreate gets the OrderViewModel. onActivityCreated wires the settings button, builds the
 * adapter and its row-click routing, then asks the view model for history entries while reporting
 * progress. Once entries arrive, a Pager slices them into pages, converts each slice to rows
 * through the view model and feeds the result to the adapter. A flag set at that point lets
 * onResume re-check the notification banner after the user returns from the system settings.
 */
package com.bratevex.core.orderhistory.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.FragmentOrderHistoryBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.extension.setProgressSafe
import com.bratevex.core.orderhistory.adapter.OrderHistoryRowAdapter
import com.bratevex.core.viewmodel.OrderHistoryAccessoryRow
import com.bratevex.core.viewmodel.OrderHistoryGiftCardRow
import com.bratevex.core.viewmodel.OrderHistoryGroupRow
import com.bratevex.core.viewmodel.OrderHistoryMasterOrderRow
import com.bratevex.core.viewmodel.OrderHistoryRow
import com.bratevex.core.viewmodel.OrderHistoryRowType
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.models.enums.ShipmentStatus
import com.bratevex.models.room.model.orders.ShipmentHistory
import com.bratevex.utils.extension.gone
import kotlin.math.min
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderHistoryFragment : Hilt_OrderHistoryFragment() {

    // region Fields

    private var binding: FragmentOrderHistoryBinding? = null

    /**
     * Set to true only after a non-empty entry list has been handed to the pager, so onResume
     * leaves the banner alone while loading or when there is no history.
     */
    private var notificationSettingsChecked = false

    /**
     * LiveData from the Pager, built inside the entries callback and observed with the view
     * lifecycle.
     */
    private var orderHistoryRows: LiveData<PagingData<OrderHistoryRow>>? = null

    lateinit var viewModel: OrderViewModel

    var adapter: OrderHistoryRowAdapter? = null

    // endregion

    // region Companion
    companion object {

        fun newInstance(): OrderHistoryFragment {
            return OrderHistoryFragment()
        }
    }
    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained here so it already exists when onActivityCreated requests the history entries.
        viewModel = vm(OrderViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        (activity as BratevexActivity).supportActionBar?.title =
            app.str("order_history", R.string.order_history)

        // The banner is re-evaluated on every resume, so coming back from the settings screen with
        // notifications enabled hides it; without a context it is hidden.
        if (notificationSettingsChecked) {
            context?.let {
                binding?.settingsLayout?.visibility = if (NotificationManagerCompat.from(it).areNotificationsEnabled()) View.GONE else View.VISIBLE
            } ?: binding?.settingsLayout?.gone()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.settingsDescription?.text = app.str(R.string.order_history_settings_description)

        // API 26 and later have a per-app notification settings screen; older versions fall back
        // to the app details screen, which is addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding?.settingsButton?.text = app.str(R.string.order_history_notification_settings_button)
            binding?.settingsButton?.setOnClickListener {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity?.application?.packageName)
                startActivity(intent)
            }
        } else {
            binding?.settingsButton?.text = app.str(R.string.order_history_app_settings_button)
            binding?.settingsButton?.setOnClickListener {
                // Builds a "package:" URI with the package name as its scheme-specific part.
                val uri = Uri.fromParts("package", context?.packageName, null)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setData(uri)
                startActivity(intent)
            }
        }

        // The first lambda hides the loading indicator, and the adapter decides when to call it;
        // the trailing lambda maps a tapped row to a details fragment.
        adapter = OrderHistoryRowAdapter(app, {
            binding?.loading?.gone()
        }) { row ->
            val fragment = when (row.type) {
                OrderHistoryRowType.GROUP -> {
                    row as OrderHistoryGroupRow
                    // For a single group row, the details carry the order, group, shipment and
                    // history, while the master-order item and product slots stay null.
                    val orderDetails = OrderDetails(row.order, null, row.group, null, row.shipment, row.shipmentHistory)
                    OrderHistoryDetailsFragment.newInstance(orderDetails)
                }
                OrderHistoryRowType.GIFT_CARD -> {
                    row as OrderHistoryGiftCardRow
                    // Gift cards have no shipment, so a one-entry history with PROCESSING status
                    // and the localized "processing" text is created for them.
                    val orderDetails = OrderDetails(row.order, null, null, null, null, listOf(ShipmentHistory().apply {
                        status = ShipmentStatus.PROCESSING
                        description = app.str(R.string.processing)
                    }))
                    OrderHistoryDetailsFragment.newInstance(orderDetails)
                }
                OrderHistoryRowType.MASTER_ORDER -> {
                    row as OrderHistoryMasterOrderRow
                    // Builds one OrderDetails per child row of the master order; child types other
                    // than GROUP, ACCESSORY and GIFT_CARD are skipped.
                    val orderDetailsList = mutableListOf<OrderDetails>()
                    row.rows.forEach { item ->
                        when (item.type) {
                            OrderHistoryRowType.GROUP -> {
                                item as OrderHistoryGroupRow
                                // The new val shadows the cast row, but its right-hand side still
                                // reads the row; the master-order item is matched by orderId and
                                // is null when items is null or nothing matches.
                                val item = OrderDetails(item.order, row.masterOrder.items?.find { it.orderId == item.orderId }, item.group, null, item.shipment, item.shipmentHistory)
                                orderDetailsList.add(item)
                            }
                            OrderHistoryRowType.ACCESSORY -> {
                                item as OrderHistoryAccessoryRow
                                val item = OrderDetails(item.order, row.masterOrder.items?.find { it.orderId == item.orderId }, null, item.product, item.shipment, item.shipmentHistory)
                                orderDetailsList.add(item)
                            }
                            OrderHistoryRowType.GIFT_CARD -> {
                                item as OrderHistoryGiftCardRow
                                val item = OrderDetails(item.order, null, null, null, null, listOf(ShipmentHistory().apply {
                                    status = ShipmentStatus.PROCESSING
                                    description = app.str(R.string.processing)
                                }))

                                orderDetailsList.add(item)
                            }
                            else -> {}
                        }
                    }

                    // The collected list is copied into an ArrayList for the master-order overload
                    // of newInstance.
                    OrderHistoryDetailsFragment.newInstance(row.masterOrder, ArrayList(orderDetailsList))
                }
                else -> null
            }

            // Row types with no mapping yield null, so tapping them does nothing.
            if (fragment != null) {
                // Added on top of the list rather than replacing it, tagged "order_details" and
                // put on the back stack, so Back returns to the list.
                fragmentManager?.beginTransaction()?.add(R.id.fragment_layout, fragment, "order_details")?.addToBackStack(null)?.commit()
            }
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.adapter = adapter

        // Progress is treated as a fraction and scaled to a percentage, so 0.42 becomes 42.
        viewModel.getOrderHistoryEntries({ percent ->
            binding?.descriptorProgress?.setProgressSafe((percent * 100).toInt())
        }, { entries ->
            if (entries.isEmpty()) {
                // Views are only touched through runOnUiThread inside this callback.
                activity?.runOnUiThread {
                    binding?.descriptorProgress?.gone()
                    binding?.loading?.gone()
                }
            } else {
                // Pager calls this factory whenever it needs a new PagingSource; every source
                // reads the same captured entries list.
                val constructor = {
                    object : PagingSource<Int, OrderHistoryRow>() {
                        /**
                         * With a null refresh key, a refresh loads with a null key, which load
                         * treats as offset 0.
                         */
                        override fun getRefreshKey(state: PagingState<Int, OrderHistoryRow>): Int? {
                            return null
                        }

                        /**
                         * The key is an offset into entries, and prevKey is always null, so paging
                         * only runs forward.
                         */
                        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderHistoryRow> {
                            val offset = params.key ?: 0
                            // The end is clamped to the list size. For example, with 25 entries,
                            // offset 20 and loadSize 10, the slice is 20 to 25; five rows give
                            // nextKey 25, and the next slice is empty, so paging stops.
                            val loadLimit = min(offset + params.loadSize, entries.size)
                            val orderHistoryRows = viewModel.getOrderHistoryRows(entries.subList(offset, loadLimit))
                            // Another page follows only when a full, non-empty page was loaded
                            return PagingSource.LoadResult.Page(orderHistoryRows, null, if (orderHistoryRows.isNotEmpty() && orderHistoryRows.size == (loadLimit - offset)) (offset + orderHistoryRows.size) else null)
                        }

                        /**
                         * Lets consecutive loads use the same key without Paging rejecting it.
                         */
                        override val keyReuseSupported: Boolean
                            get() = true
                    }
                }

                // Pages of 10 rows are used, prefetching starts within 10 rows of the end, and at
                // most 30 loaded rows are held at once.
                orderHistoryRows = Pager(
                    PagingConfig(
                        pageSize = 10,
                        prefetchDistance = 10,
                        enablePlaceholders = false,
                        initialLoadSize = 10,
                        maxSize = 30
                    ),
                    initialKey = 0,
                    pagingSourceFactory = constructor
                ).liveData

                activity?.runOnUiThread {
                    binding?.descriptorProgress?.gone()

                    // From this point on, onResume also re-checks the banner.
                    notificationSettingsChecked = true

                    context?.let {
                        binding?.settingsLayout?.visibility = if (NotificationManagerCompat.from(it).areNotificationsEnabled()) View.GONE else View.VISIBLE
                    } ?: binding?.settingsLayout?.gone()

                    // The observer is bound to viewLifecycleOwner; submitData suspends, so it runs
                    // in a coroutine on lifecycleScope.
                    orderHistoryRows?.observe(viewLifecycleOwner) { orderHistoryRows ->
                        lifecycleScope.launch {
                            adapter?.submitData(orderHistoryRows)
                        }
                    }
                }
            }
        })
    }

    // endregion
}
