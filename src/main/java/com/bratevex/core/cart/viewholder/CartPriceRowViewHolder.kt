/*
 * Renders one labelled price line in the cart totals. bind first restores shared defaults for
 * height, text size, font and price colour. A when on the price type then sets the label and
 * overrides any styling, and the amount is formatted last with the locale stored in Preferences.
 * The caller passes the string helper into every bind, so the holder keeps no reference to it.
 */
package com.bratevex.core.cart.viewholder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.cart.fragment.CartFragment
import com.bratevex.core.databinding.ListItemCartPriceBinding
import com.bratevex.utils.Preferences
import com.bratevex.utils.Px
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.strings.AppStringer

class CartPriceRowViewHolder(private val binding: ListItemCartPriceBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        amount: Float,
        type: CartFragment.PriceType,
        app: AppStringer
    ) {
        val root = binding.root
        // Subtotal rows are 50dp tall and every other type is 32dp. The height is written again on
        // each bind because a recycled holder may have shown a different type.
        root.layoutParams = root.layoutParams.apply {
            height = Px.fromDP(if (type == CartFragment.PriceType.SUBTOTAL) 50f else 32f)
        }
        // These defaults are applied before the when so that a larger medium-weight style left
        // over from a subtotal, or a success colour left over from a discount, does not carry into
        // a recycled row. For example, TAX only sets its label and keeps 13sp regular text in
        // gray_700.
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        binding.label.typeface = ResourcesCompat.getFont(binding.root.context, R.font.circular_pro_regular)
        binding.price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        binding.price.typeface = ResourcesCompat.getFont(binding.root.context, R.font.circular_pro_regular)
        binding.price.setTextColor(binding.root.context.resources.getColor(R.color.gray_700))
        when (type) {
            CartFragment.PriceType.SUBTOTAL -> {
                binding.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                binding.label.typeface =
                  ResourcesCompat.getFont(binding.root.context, R.font.circular_pro_medium)
                binding.label.text = app.str(R.string.cart_price_items_subtotal_label)
                binding.price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                binding.price.typeface =
                  ResourcesCompat.getFont(binding.root.context, R.font.circular_pro_medium)
                binding.price.setTextColor(binding.root.context.resources.getColor(R.color.gray_700))
            }

            CartFragment.PriceType.DISCOUNT -> {
                binding.label.text = app.str(R.string.cart_price_discount_label)
                binding.price.setTextColor(binding.root.context.resources.getColor(R.color.success))
            }

            CartFragment.PriceType.CREDIT -> {
                binding.label.text = app.str(R.string.cart_price_credit_label)
                binding.price.setTextColor(binding.root.context.resources.getColor(R.color.success))
            }

            // An amount of exactly 0f gets the success colour, and any other value, such as 4.99f,
            // keeps gray_700.
            CartFragment.PriceType.SHIPPING -> {
                binding.label.text = app.str(R.string.cart_price_shipping_label)
                // Free shipping is highlighted in the success color
                binding.price.setTextColor(binding.root.context.resources.getColor(if (amount == 0f) R.color.success else R.color.gray_700))
            }

            CartFragment.PriceType.TAX -> {
                binding.label.text = app.str(R.string.cart_price_tax_label)
            }

            else -> {
            }
        }
        // The price text is written only after all styling is done, using the locale read from
        // Preferences for this view's context.
        binding.price.text =
          amount.priceString(Preferences.getLocale(binding.root.context), true)
    }


    companion object {
        fun create(parent: ViewGroup): CartPriceRowViewHolder {
            val binding = ListItemCartPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CartPriceRowViewHolder(binding)
        }
    }
}
