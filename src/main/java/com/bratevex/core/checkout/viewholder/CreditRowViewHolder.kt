/*
 * Displays the user's credit balance as one list row, with a fixed label set at creation and the
 * amount formatted on each bind.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.checkout.view.PaymentMethodsView
import com.bratevex.core.databinding.ListItemCreditBalanceBinding
import com.bratevex.utils.strings.AppStringer
import java.text.NumberFormat

class CreditRowViewHolder(private val binding: ListItemCreditBalanceBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The caller supplies the formatter, so currency and locale rules come from it; for example a
     * currency formatter turns a balance of 12.5 into its own currency string.
     */
    fun bind(headerRow: PaymentMethodsView.CreditRow, priceFormatter: NumberFormat) {
        binding.credit.text = priceFormatter.format(headerRow.balance)
    }

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): CreditRowViewHolder {
            val view = LayoutInflater.from(parent.context)
            val binding = ListItemCreditBalanceBinding.inflate(view, parent, false)
            // The label never changes per row, so it is set once here rather than in `bind`.
            binding.label.text = app.str(R.string.credit_balance_label)

            return CreditRowViewHolder(binding)
        }
    }
}
