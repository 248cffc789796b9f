/*
 * Shows the details of either one order or a master order made of several orders, as a list of
 * typed rows in a RecyclerView. The newInstance factories store the data in the fragment
 * arguments. onActivityCreated reads the arguments back, builds the rows in display order and
 * hands them to OrderHistoryDetailsRowAdapter. Each branch is guarded by the project's let
 * extension over a Pair or Triple, and that extension passes non-null values to the block. The
 * help menu item logs an analytics tap and then opens SupportActivity.
 */
package com.bratevex.core.orderhistory.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.SupportActivity
import com.bratevex.core.databinding.FragmentOrderHistoryDetailsBinding
import com.bratevex.core.fragment.BratevexFragment
import com.bratevex.core.orderhistory.adapter.OrderHistoryDetailsRowAdapter
import com.bratevex.core.orderhistory.view.OrderView
import com.bratevex.models.enums.ShipmentStatus
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.utils.extension.let
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderHistoryDetailsFragment : Hilt_OrderHistoryDetailsFragment() {

  /**
   * Set in onCreateView and used in onActivityCreated; all access goes through safe calls.
   */
  private var binding: FragmentOrderHistoryDetailsBinding? = null

  override fun onResume() {
    super.onResume()
    (activity as BratevexActivity).supportActionBar?.title = app.str(R.string.order_details)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container itself.
    binding = FragmentOrderHistoryDetailsBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Rows are appended in on-screen order, so the sequence of add calls below is the layout.
    val rows = arrayListOf<OrderHistoryDetailsRow>()
    // Each newInstance writes only one set of keys, so one of orderDetails or masterOrder is
    // normally null and its branch adds nothing.
    val orderDetails: OrderDetails? = arguments?.getParcelable(ARG_ORDER_DETAILS)
    val masterOrder: MasterOrder? = arguments?.getParcelable(ARG_MASTER_ORDER)
    val masterOrderDetails: ArrayList<OrderDetails>? = arguments?.getParcelableArrayList(
        ARG_MASTER_ORDER_DETAILS
    )

    // The help row comes first in every case.
    rows.add(OrderHistoryDetailsRow(OrderHistoryDetailsRowType.HELP))

    // Rows for a single order
    Pair(orderDetails, orderDetails?.order?.product?.pricing).let { order, price ->

      rows.add(
          OrderHistoryDetailsOrderDetailsRow(
              orderId = order.order.id,
              shippingOption = order.order.shippingOption,
              shippingAddress = order.order.shippingAddress,
              paymentMethod = order.order.paymentMethod
          )
      )

      rows.add(OrderHistoryDetailsRow(OrderHistoryDetailsRowType.SEPARATOR))

      // The total row and the final price row both use the same pricing, taken from the order's
      // product.
      rows.add(OrderHistoryDetailsTotalRow(price))

      rows.add(OrderHistoryDetailsRow(OrderHistoryDetailsRowType.SEPARATOR))

      rows.add(
          OrderHistoryDetailsOrderItemRow(
              orderItem = OrderHistoryItem(
                  order, context, app
              )
          )
      )

      // The tracking row is considered only when the order has a shipment.
      order.shipment?.let { shipment ->

        val mostRecentHistory = OrderView.mostRecentHistory(
            order.shipmentHistory,
            app.str(
                R.string.processing
            )
        )

        // Tracking is shown while a tracking URL exists and the newest history status is anything
        // other than DELIVERED. For example, a URL with a non-delivered latest status adds a row,
        // while a delivered one adds none.
        if (order.order.bratevexTrackingUrl != null && mostRecentHistory.status != ShipmentStatus.DELIVERED) {
          rows.add(
              OrderHistoryDetailsTrackingRow(
                  order = order.order,
                  shipment = shipment
              )
          )
        }
      }

      // This separator closes the item and tracking block.
      rows.add(OrderHistoryDetailsRow(OrderHistoryDetailsRowType.SEPARATOR))

      // The gift note row and its separator appear only when a note is set.
      order.order.giftNote?.let { giftNote ->
        rows.add(OrderHistoryDetailsGiftNoteRow(
            giftNote = giftNote
        ))
        rows.add(OrderHistoryDetailsRow(OrderHistoryDetailsRowType.SEPARATOR))
      }

      order.order.couponCode?.let { couponCode ->
        rows.add(OrderHistoryDetailsPromoRow(couponCode = CouponCode().also {
          it.code = couponCode
        }))
        rows.add(OrderHistoryDetailsRow(OrderHistoryDetailsRowType.SEPARATOR))
      }

      // The price breakdown is always the last row of this branch.
      rows.add(OrderHistoryDetailsPriceRow(price))
    }

    // Rows for a master order made of several orders
    Triple(masterOrder, masterOrderDetails, masterOrder?.price).let { order, details, price ->

      rows.add(
          OrderHistoryDetailsOrderDetailsRow(
              orderId = order.id,
              shippingOption = order.price?.calculatedShippingOption?.shippingOption,
              shippingAddress = order.shippingAddress,
              paymentMethod = order.paymentMethod
          )
      )

      // For the master order, the shipping option above comes from its price's calculated option
      // rather than from an order field.
      rows.add(OrderHistoryDetailsRow(OrderHistoryDetailsRowType.SEPARATOR))

      // The total row uses the master order's combined price, not the pricing of any single child
      // order.
      rows.add(OrderHistoryDetailsTotalRow(price))

      rows.add(OrderHistoryDetailsRow(OrderHistoryDetailsRowType.SEPARATOR))

      // Each child order adds an item row, an optional tracking row and a separator. So n children
      // add between 2n and 3n rows here, and an empty list adds none.
      details.forEach { itemDetails ->
        rows.add(
            OrderHistoryDetailsOrderItemRow(
                orderItem = OrderHistoryItem(
                    itemDetails, context, app
                )
            )
        )

        itemDetails.shipment?.let { shipment ->

          val mostRecentHistory = OrderView.mostRecentHistory(
              itemDetails.shipmentHistory,
              app.str(
                  R.string.processing
              )
          )

          // Same tracking rule as the single-order branch, applied to each child separately.
          if (itemDetails.order.bratevexTrackingUrl != null && mostRecentHistory.status != ShipmentStatus.DELIVERED) {
            rows.add(
                OrderHistoryDetailsTrackingRow(
                    order = itemDetails.order,
                    shipment = shipment
                )
            )
          }
        }

        rows.add(OrderHistoryDetailsRow(OrderHistoryDetailsRowType.SEPARATOR))

      }

      // The gift note and coupon belong to the master order and are shown once, after all child
      // items.
      order.giftNote?.let { giftNote ->
        rows.add(OrderHistoryDetailsGiftNoteRow(
            giftNote = giftNote
        ))
        rows.add(OrderHistoryDetailsRow(OrderHistoryDetailsRowType.SEPARATOR))
      }

      order.couponCode?.let { couponCode ->
        rows.add(OrderHistoryDetailsPromoRow(couponCode = couponCode))
        rows.add(OrderHistoryDetailsRow(OrderHistoryDetailsRowType.SEPARATOR))
      }

      rows.add(OrderHistoryDetailsPriceRow(price))
    }

    // The adapter receives the finished list, which is built once each time onActivityCreated
    // runs.
    val adapter = OrderHistoryDetailsRowAdapter(rows, app)

    binding?.recyclerView?.apply {
      // A vertical linear layout stacks the rows top to bottom.
      layoutManager = LinearLayoutManager(activity)
    }
    binding?.recyclerView?.adapter = adapter
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {

    // Only the help item is handled here, and every selection still falls through to super, whose
    // result is returned.
    when (item.itemId) {
      R.id.help -> {
        // If the fragment is detached, activity is null and the tap does nothing.
        activity?.let {

          // The tap is logged with the help action and the order-history screen name before
          // support opens.
          Analytics.log(
              it,
              Analytics.Event.screen.tapped(
                  properties = hashMapOf(
                      "button_action" to "help",
                      "screen" to "orderhistory"
                  )
              )
          )

          startActivity(SupportActivity.newIntent(it))
        }
      }
    }

    return super.onOptionsItemSelected(item)
  }

  companion object {

    /**
     * These keys are shared by the factories and onActivityCreated, so renaming one on only one
     * side leaves its branch empty.
     */
    private const val ARG_ORDER_DETAILS = "ARG_ORDER_DETAILS"
    private const val ARG_MASTER_ORDER = "ARG_MASTER_ORDER"
    private const val ARG_MASTER_ORDER_DETAILS = "ARG_MASTER_ORDER_DETAILS"

    /**
     * Sets only ARG_ORDER_DETAILS, so only the single-order branch builds rows.
     */
    fun newInstance(orderDetails: OrderDetails): OrderHistoryDetailsFragment {
      val fragment = OrderHistoryDetailsFragment()
      val args = Bundle()
      args.putParcelable(ARG_ORDER_DETAILS, orderDetails)
      fragment.arguments = args
      return fragment
    }

    /**
     * Sets the master order and its child details together, so only the master branch builds rows.
     */
    fun newInstance(
      masterOrder: MasterOrder,
      masterOrderDetails: ArrayList<OrderDetails>
    ): OrderHistoryDetailsFragment {
      val fragment = OrderHistoryDetailsFragment()
      val args = Bundle()
      args.putParcelable(ARG_MASTER_ORDER, masterOrder)
      args.putParcelableArrayList(ARG_MASTER_ORDER_DETAILS, masterOrderDetails)
      fragment.arguments = args
      return fragment
    }
  }
}
