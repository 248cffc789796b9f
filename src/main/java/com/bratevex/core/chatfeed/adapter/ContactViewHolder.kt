/*
 * Shows one contact's name, first phone number and a checkbox whose starting state comes from the
 * caller. A tap anywhere on the cell runs onSelection, which owns the toggling, and the checkbox
 * then takes whatever state that callback returns.
 */
package com.bratevex.core.chatfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.ListItemContactBinding
import com.bratevex.core.viewmodel.Contact

class ContactViewHolder(private val binding: ListItemContactBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup) =
            ContactViewHolder(
                ListItemContactBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    fun bind(contact: Contact, selected: Boolean, onSelection: () -> Boolean) {
        binding.contactName.text = contact.name
        // A null or empty number list leaves the phone text empty.
        binding.contactPhone.text = contact.numbers?.firstOrNull()
        binding.contactCheckBox.setSelected(selected)

        // The listener is replaced on every bind, so a recycled cell runs the callback from its
        // latest bind.
        binding.contactCell.setOnClickListener {
            binding.contactCheckBox.setSelected(onSelection())
        }
    }

}
