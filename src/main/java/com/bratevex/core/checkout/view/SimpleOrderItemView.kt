/*
 * Shows a single order line as quantity and title with its price. When the item's total discount
 * is negative, it also shows the discounted price and strikes through the original. The UI is
 * drawn only at construction time.
 */
package com.bratevex.core.checkout.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.core.checkout.common.OrderItem
import com.bratevex.core.databinding.SimpleOrderItemBinding
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleOrderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_SimpleOrderItemView(context, attrs, defStyleAttr) {

    private val binding: SimpleOrderItemBinding = SimpleOrderItemBinding.inflate(LayoutInflater.from(context), this, true)
    var orderItem: OrderItem? = null

    /**
     * This runs before the secondary constructor's body, while orderItem is still null, so the
     * rows first show a quantity of 1 and a price of 0.
     */
    init {
        initUi()
    }

    constructor(context: Context, orderItem: OrderItem): this(context) {
        this.orderItem = orderItem

        // This redraws with the real item. Assigning orderItem later does not refresh the view.
        initUi()
    }

    private fun initUi() {
        val quantity = orderItem?.quantity ?: 1
        val title = orderItem?.title
        val price = orderItem?.price?.subTotal ?: 0f
        val discount = orderItem?.price?.totalDiscount?.subTotal ?: 0f
        // The discount is stored as a negative amount, so adding it lowers the price, for example
        // 20 + (-5) = 15.
        val discountedPrice = price + discount

        binding.title.text = "$quantity x $title"
        binding.price.text = price.priceString(Preferences.getLocale(context))

        if (discount < 0) {
            binding.discountedPrice.visible()
            binding.discountedPrice.text = discountedPrice.priceString(Preferences.getLocale(context))
            binding.price.paintFlags = binding.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.discountedPrice.gone()
        }
    }
}
