/*
 * Feeds a fixed list of order detail rows into a RecyclerView, choosing a view holder for each
 * kind of row and binding it from that row's fields. Each row's rowType ordinal serves as the view
 * type: onCreateViewHolder turns the number back into the enum, and onBindViewHolder casts the row
 * to the subclass for that type. Holders shared with the cart and checkout screens get
 * CheckoutType.NONE, and the gift note holder is bound read-only. Order item rows also get a
 * status label and circle, which are built the first time a holder lacks them and then reused by
 * later binds of that holder.
 */
package com.bratevex.core.orderhistory.adapter

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.cart.viewholder.GiftNoteRowViewHolder
import com.bratevex.core.cart.viewholder.PromoCodeRowViewHolder
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.viewholder.OrderFooterRowViewHolder
import com.bratevex.core.checkout.viewholder.OrderItemRowViewHolder
import com.bratevex.core.checkout.viewholder.OrderPriceRowViewHolder
import com.bratevex.core.checkout.viewholder.OrderSeparatorRowViewHolder
import com.bratevex.core.databinding.ListItemOrderItemBinding
import com.bratevex.core.orderhistory.fragment.OrderHistoryDetailsFooterRow
import com.bratevex.core.orderhistory.fragment.OrderHistoryDetailsGiftNoteRow
import com.bratevex.core.orderhistory.fragment.OrderHistoryDetailsOrderDetailsRow
import com.bratevex.core.orderhistory.fragment.OrderHistoryDetailsOrderItemRow
import com.bratevex.core.orderhistory.fragment.OrderHistoryDetailsPriceRow
import com.bratevex.core.orderhistory.fragment.OrderHistoryDetailsPromoRow
import com.bratevex.core.orderhistory.fragment.OrderHistoryDetailsRow
import com.bratevex.core.orderhistory.fragment.OrderHistoryDetailsRowType
import com.bratevex.core.orderhistory.fragment.OrderHistoryDetailsTotalRow
import com.bratevex.core.orderhistory.fragment.OrderHistoryDetailsTrackingRow
import com.bratevex.core.orderhistory.fragment.OrderHistoryItem
import com.bratevex.core.orderhistory.view.OrderView
import com.bratevex.core.orderhistory.viewholder.OrderHistoryDetailsHelpViewHolder
import com.bratevex.core.orderhistory.viewholder.OrderHistoryDetailsTotalViewHolder
import com.bratevex.core.orderhistory.viewholder.OrderHistoryDetailsTrackingViewHolder
import com.bratevex.core.orderhistory.viewholder.OrderHistoryDetailsViewHolder
import com.bratevex.utils.extension.let
import com.bratevex.utils.strings.AppStringer

class OrderHistoryDetailsRowAdapter(
    private var rows: List<OrderHistoryDetailsRow>,
    val app: AppStringer
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Using the ordinal gives each row kind its own recycled pool; for example a PRICE row reports
     * PRICE.ordinal and comes back as an OrderPriceRowViewHolder. Reordering the enum is harmless
     * because both directions use the same values() array.
     */
    override fun getItemViewType(position: Int) = rows[position].rowType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // values() is indexed directly, so viewType must be an ordinal produced by
        // getItemViewType; any other number throws ArrayIndexOutOfBoundsException.
        val rowType = OrderHistoryDetailsRowType.values()[viewType]

        // The when is used as an expression over the enum, so it must be exhaustive: a new row
        // type won't compile until it gets a holder here.
        return when (rowType) {
            OrderHistoryDetailsRowType.HELP -> {
                OrderHistoryDetailsHelpViewHolder.create(parent, app)
            }
            OrderHistoryDetailsRowType.DETAILS -> {
                OrderHistoryDetailsViewHolder.create(parent, app)
            }
            OrderHistoryDetailsRowType.TOTAL -> {
                OrderHistoryDetailsTotalViewHolder.create(parent, app)
            }
            OrderHistoryDetailsRowType.ORDER_ITEM -> {
                OrderItemRowViewHolder.create(parent, app)
            }
            OrderHistoryDetailsRowType.TRACKING -> {
                OrderHistoryDetailsTrackingViewHolder.create(parent, app)
            }
            OrderHistoryDetailsRowType.GIFT_NOTE -> {
                GiftNoteRowViewHolder.create(parent, app)
            }
            OrderHistoryDetailsRowType.PROMO -> {
                PromoCodeRowViewHolder.create(parent, app)
            }
            OrderHistoryDetailsRowType.PRICE -> {
                OrderPriceRowViewHolder.create(parent, app)
            }
            // FOOTER and SEPARATOR holders are created from the parent alone, without the
            // AppStringer.
            OrderHistoryDetailsRowType.FOOTER -> {
                OrderFooterRowViewHolder.create(parent)
            }
            OrderHistoryDetailsRowType.SEPARATOR -> {
                OrderSeparatorRowViewHolder.create(parent)
            }
        }
    }

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below assumes that a row's class matches its rowType; a mismatch throws
        // ClassCastException, because the holder was created from that same type.
        val row = rows[position]

        when (row.rowType) {
            // The help row carries no data, so only the item's context is passed.
            OrderHistoryDetailsRowType.HELP -> {
                (holder as OrderHistoryDetailsHelpViewHolder).bind(holder.itemView.context)
            }
            OrderHistoryDetailsRowType.DETAILS -> {
                row as OrderHistoryDetailsOrderDetailsRow

                (holder as OrderHistoryDetailsViewHolder).bind(
                    row.orderId,
                    row.shippingOption,
                    row.shippingAddress,
                    row.paymentMethod
                )
            }
            OrderHistoryDetailsRowType.TOTAL -> {
                row as OrderHistoryDetailsTotalRow

                (holder as OrderHistoryDetailsTotalViewHolder).bind(row.price)
            }
            OrderHistoryDetailsRowType.ORDER_ITEM -> {
                row as OrderHistoryDetailsOrderItemRow

                val orderItem = row.orderItem

                (holder as OrderItemRowViewHolder).apply {
                    bind(orderItem, holder.itemView.context, app)

                    (row.orderItem as? OrderHistoryItem)?.let {
                        val order = it.actual.order
                        val shipments = it.actual.shipmentHistory

                        // findViewWithTag returns null when no descendant has the tag, which holds
                        // for a holder whose layout has not yet had the status views added.
                        val statusLabel =
                            holder.itemView.findViewWithTag<TextView>("status-label")
                        val statusImageView =
                            holder.itemView.findViewWithTag<ImageView>("status-image")

                        // The two-argument let on the pair hands both views to
                        // updateStatusAndTracking; a null result sends control into the branch
                        // that builds the views.
                        if ((statusLabel to statusImageView).let { label, image ->
                                OrderView.updateStatusAndTracking(
                                    holder.itemView.context,
                                    order,
                                    shipments,
                                    label,
                                    image,
                                    null,
                                    app
                                )
                            } == null) {
                            // Status views are missing, so create them and place them under the skewed frame
                            val binding = ListItemOrderItemBinding.bind(holder.itemView)

                            val resources = binding.root.context.resources
                            // The item layout's root is the ConstraintLayout that receives the new
                            // views. They stay attached, so when this holder is recycled the tag
                            // lookups above find them and this branch is skipped.
                            val constraintLayout = binding.root

                            // The label gets the same id and tag that the constraints and the tag
                            // lookups use, so both can reach it.
                            val line2 = TextView(binding.root.context).apply {
                                id = R.id.statusLabel
                                tag = "status-label"
                                setTextSize(
                                    TypedValue.COMPLEX_UNIT_SP, 11f
                                )
                            }
                            val statusCircle = ImageView(binding.root.context).apply {
                                id = R.id.statusImageView
                                tag = "status-image"
                            }

                            // The views must already be children of the layout for applyTo to
                            // match their ids to the constraints below.
                            constraintLayout.addView(statusCircle)
                            constraintLayout.addView(line2)

                            // The label sits below skewy, offset by the label margin dimension,
                            // and the circle sits below the label. The circle's start edge is tied
                            // to skewy's start and the label's start to the circle, so both line
                            // up with skewy.
                            val constraintSet = ConstraintSet().apply {
                                constrainWidth(
                                    statusCircle.id,
                                    resources.getDimensionPixelSize(R.dimen.order_status_view_width)
                                )
                                constrainHeight(
                                    statusCircle.id,
                                    resources.getDimensionPixelSize(R.dimen.order_status_view_circle_diameter)
                                )
                                connect(statusCircle.id, ConstraintSet.TOP, line2.id, ConstraintSet.BOTTOM)
                                connect(statusCircle.id, ConstraintSet.START, binding.skewy.id, ConstraintSet.START)

                                // The label sizes to its text, unlike the circle, whose width and
                                // height come from dimension resources.
                                constrainWidth(line2.id, ConstraintSet.WRAP_CONTENT)
                                constrainHeight(line2.id, ConstraintSet.WRAP_CONTENT)
                                connect(line2.id, ConstraintSet.START, statusCircle.id, ConstraintSet.START)
                                connect(line2.id, ConstraintSet.TOP, binding.skewy.id, ConstraintSet.BOTTOM, resources.getDimensionPixelSize(R.dimen.order_status_view_label_margin))
                            }

                            constraintSet.applyTo(constraintLayout)

                            // With the views in place, the status is applied to them directly, not
                            // through the pair let.
                            OrderView.updateStatusAndTracking(
                                constraintLayout.context,
                                order,
                                shipments,
                                line2,
                                statusCircle,
                                null,
                                app
                            )

                        }
                    }
                }
            }
            OrderHistoryDetailsRowType.TRACKING -> {
                // A tracking row binds its order and one shipment, so each shipment has its own
                // row.
                row as OrderHistoryDetailsTrackingRow

                (holder as OrderHistoryDetailsTrackingViewHolder).bind(
                    row.order,
                    row.shipment,
                    app
                )
            }
            OrderHistoryDetailsRowType.GIFT_NOTE -> {
                // The gift note is shown read-only under CheckoutType.NONE, with null for id and
                // manager.
                row as OrderHistoryDetailsGiftNoteRow

                (holder as GiftNoteRowViewHolder).bind(
                    CheckoutType.NONE,
                    row.giftNote,
                    "",
                    holder.itemView.context,
                    id = null,
                    manager = null,
                    readOnly = true
                )
            }
            OrderHistoryDetailsRowType.PROMO -> {
                // The arguments are positional, so their order must match
                // PromoCodeRowViewHolder.bind's parameter list; the coupon code is the only row
                // data passed.
                row as OrderHistoryDetailsPromoRow

                (holder as PromoCodeRowViewHolder).bind(
                    CheckoutType.NONE,
                    row.couponCode,
                    null,
                    "",
                    holder.itemView.context,
                    null,
                    app,
                    null,
                    null,
                    null,
                    true
                )
            }
            OrderHistoryDetailsRowType.PRICE -> {
                // The price row's price value and the item's context are passed to the checkout
                // price holder.
                row as OrderHistoryDetailsPriceRow

                (holder as OrderPriceRowViewHolder).bind(row.price, holder.itemView.context)
            }
            OrderHistoryDetailsRowType.FOOTER -> {
                // The footer holder gets only the row's text.
                row as OrderHistoryDetailsFooterRow

                (holder as OrderFooterRowViewHolder).bind(row.text)
            }
            else -> {}
        }
    }
}
