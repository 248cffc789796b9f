/*
 * Renders the cart row that shows the user's current market next to a preference label, and a tap
 * on the currency text calls back to the owner. The string helper is looked up once per holder
 * from the root view at construction, so bind only reads strings through it.
 */
package com.bratevex.core.cart.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemCartCurrencyBinding
import com.bratevex.core.extension.app
import com.bratevex.models.room.model.users.UserMarket
import com.bratevex.utils.strings.AppStringer

class CartCurrencyRowViewHolder(private val binding: ListItemCartCurrencyBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val app: AppStringer = binding.root.app()

    fun bind(currentMarket: UserMarket, onClick: () -> Unit) {
        binding.currency.text = currentMarket.emjoiAndCode()
        binding.currencyLabel.text = app.str(R.string.cart_currency_preference)
        // The listener is replaced on every bind, so a recycled holder always calls the callback
        // of the row it last bound.
        binding.currency.setOnClickListener { onClick() }
    }

    companion object {
        fun create(parent: ViewGroup): CartCurrencyRowViewHolder {
            val binding =
                ListItemCartCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CartCurrencyRowViewHolder(binding)
        }
    }
}
