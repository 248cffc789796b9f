/*
 * Presents one book from a group as a checkout order line whose quantity is fixed and cannot be
 * edited. Its image and label switch between the monthbook and mini forms, depending on
 * group.isMonthbook().
 */
package com.bratevex.core.checkout.common

import com.bratevex.core.R
import com.bratevex.core.view.SmartSkewyViewB
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.utils.strings.AppStringer
import java.text.NumberFormat
import java.util.Locale
import kotlin.Triple

class MinisSingleOrderItem(private val group: Group, private val book: SubBook, private val bookQuantity: Int, override val price: Pricing, private val appStringer: AppStringer) : OrderItemWrapper<Group>(group, appStringer) {
    override fun loadImage(orderItem: OrderItem, skewyView: SmartSkewyViewB) {
        // With no preview URL the view is left untouched, and the orderItem argument is not used.
        book.previewUrl?.let {
            if (group.isMonthbook()) {
                skewyView.initMonthbook(it)
            } else {
                skewyView.initMini(it)
            }
        }
    }

    override val title: String
        get() {
            return book.title ?: ""
        }

    override val details: List<Triple<String, String, Boolean>>
        get() {
            val details = mutableListOf<Triple<String, String, Boolean>>()
            val label = if (group.isMonthbook()) app.str(R.string.monthbook) else app.str(R.string.minis_single_checkout_product_label)
            // Only one detail row is produced. For example, a subTotal of 12.5 gives "$12.50", and
            // a zero subtotal shows "$0.00" because priceString is not used here.
            details.add(Triple(label, NumberFormat.getCurrencyInstance(Locale.US).format(price.subTotal), false))

            return details
        }

    override val hasImage: Boolean
        get() {
            return true
        }

    override val quantityEditable: Boolean
        get() {
            return false
        }

    override val quantity: Int?
        get() {
            return bookQuantity
        }

}
