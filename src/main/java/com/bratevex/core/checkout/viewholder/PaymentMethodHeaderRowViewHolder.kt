/*
 * Shows a section header whose text comes from a HeaderRow. create inflates the binding against
 * the parent, which supplies layout params, but does not attach it, because RecyclerView adds item
 * views itself.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.checkout.view.PaymentMethodsView
import com.bratevex.core.databinding.ListItemHeaderBinding

class PaymentMethodHeaderRowViewHolder(
    private val binding : ListItemHeaderBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(headerRow: PaymentMethodsView.HeaderRow) {
        binding.text.setText(headerRow.text)
    }

    companion object {
        fun create(parent: ViewGroup) : PaymentMethodHeaderRowViewHolder {
            val binding = ListItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PaymentMethodHeaderRowViewHolder(binding)
        }
    }
}
