/*
 * Adapts an OrderDetails record to the OrderItemWrapper contract. It draws the item's preview into
 * a skewy view, picks a title, builds detail lines with formatted prices, and exposes price and
 * quantity. Every getter reads orderDetails afresh and prefers group data, then product
 * properties, then gift-code or order-level fields. The item always reports an image and never
 * allows its quantity to be edited.
 */
package com.bratevex.core.orderhistory.fragment

import android.content.Context
import com.bratevex.core.R
import com.bratevex.core.checkout.common.OrderItem
import com.bratevex.core.checkout.common.OrderItemWrapper
import com.bratevex.core.view.SmartSkewyViewB
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.strings.AppStringer
import org.json.JSONException

/**
 * Worker for implicit image loading / title selection / pricing / editibility settings for an OrderHistory Item
 */
class OrderHistoryItem(private val orderDetails: OrderDetails, private val context: Context?, private val appStringer: AppStringer)
    : OrderItemWrapper<OrderDetails>(orderDetails, appStringer) {
    /**
     * Three independent steps run in order: the group branch, then the accessory image, then the
     * gift card, so one view can receive several init calls.
     */
    override fun loadImage(orderItem: OrderItem, skewyView: SmartSkewyViewB) {
        orderDetails.group?.let { group ->
            // Without a context the skewy view is sized to zero
            val skewySize = context?.resources?.getDimensionPixelSize(R.dimen.order_history_item_skewy_size) ?: 0
            skewyView.layoutParams?.width = skewySize
            skewyView.layoutParams?.height = skewySize

            // For a series, nothing is drawn when the shipment or its book URL is missing. Other
            // groups fall back from the first cover URL to the skewy URL, and then to an empty
            // string.
            if (group.isSeries()) {
                orderDetails.shipment?.let {
                    it.bookUrl?.let { bookUrl ->
                        skewyView.initCustom(bookUrl, group.bookSize
                                ?: BookSize.SIZE_6X6, group.isHardcover(context))
                    }
                }
            } else {
                if (group.isWallTile()) {
                    skewyView.initWallTile(group.volumeCoverUrls?.get(0)
                            ?: group.skewyUrl ?: "")
                } else if (group.isPrints()) {
                    skewyView.initPrints(group.skewyUrl ?: "")
                } else if (group.isCards()) {
                    try {
                        val cardEdgeType = group.cardEdgeType
                        // The last argument evaluates to 6.0f. A JSONException is logged, and the
                        // card is then left undrawn.
                        skewyView.initCard(group.skewyUrl ?: "", cardEdgeType, false, 2.0f * 3.0f)
                    } catch (e: JSONException) {
                        ExceptionUtils.logException(e)
                    }

                } else {
                    skewyView.initCustom(group.volumeCoverUrls?.get(0)
                            ?: group.skewyUrl ?: "", group.bookSize
                            ?: BookSize.SIZE_6X6, group.isHardcover(context))
                }
            }
        }


        // Only the first image URL is used, and an empty or missing list skips this step.
        orderDetails.productProperties?.imageUrls?.firstOrNull()?.let { url ->
            skewyView.initAccessory(url)
        }

        if (orderDetails.order.giftCode != null) {
            skewyView.initGiftCard()
        }
    }

    override val title: String
        get() {
            // A source that is present but has a null title returns an empty string instead of
            // falling through. For example, a group with a null title gives an empty string even
            // when the order has a groupTitle.
            var titleRes = ""
            if (orderDetails.group != null) {
                titleRes = orderDetails.group?.title ?: return titleRes
            } else if (orderDetails.productProperties != null) {
                titleRes = orderDetails.productProperties?.family?.name ?: return titleRes
            } else if (orderDetails.order.giftCode != null) {
                titleRes = appStringer.str(R.string.order_details_gift_card)
                return titleRes
            } else {
                titleRes = orderDetails.order.groupTitle ?: return titleRes
            }
            return titleRes
        }

    override val details: List<Triple<String, String, Boolean>>
        get() {
            val isSeries = orderDetails.group?.isSeries() ?: false
            // A series with a shipment gives one line made of the book label and the subtotal,
            // which defaults to 0. Otherwise each summary detail becomes one line, and the result
            // is empty when there is no summary.
            if (isSeries && orderDetails.shipment != null) {
                val bookLabel = orderDetails.shipment?.bookLabel ?: ""
                val price = orderDetails.order.product?.pricing?.subTotal ?: 0f
                return listOf(Triple(bookLabel, priceString(price), false))
            } else {
                return orderDetails.order.product?.pricing?.summary?.details?.map {
                    val price = priceString(it.price?.toFloat() ?: 0f)
                    Triple(it.subTitle ?: "", price, false)
                } ?: emptyList()
            }
        }

    /**
     * The product pricing is used when either the master item or its price is null.
     */
    override val price: Pricing?
        get() = orderDetails.masterOrderItem?.price ?: orderDetails.order.product?.pricing

    /**
     * Falls back only when the master item itself is null, so the master item's quantity is
     * returned as it is.
     */
    override val quantity: Int?
        get() = orderDetails.masterOrderItem.let { if (it != null) it.quantity else orderDetails.order.quantity }

    override val hasImage: Boolean
        get() = true

    override val quantityEditable: Boolean
        get() = false

}
