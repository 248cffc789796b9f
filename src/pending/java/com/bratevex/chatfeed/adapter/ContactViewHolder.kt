/*
 * Shows one contact with a checkbox. The adapter sets the checkbox state on bind, and on tap the
 * new state comes from onSelection's return value, so the adapter owns the selection.
 */
package com.bratevex.chatfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.databinding.ListItemContactBinding
import com.bratevex.viewmodel.Contact

class ContactViewHolder(val binding: ListItemContactBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(contact: Contact, isSelected: Boolean, onSelection: () -> Boolean) {
        binding.contactName.text = contact.name
        // Only the first number is shown; a null list leaves the text null, and an empty list
        // makes first() throw.
        binding.contactPhone.text = contact.numbers?.first()
        binding.contactCheckBox.isSelected = isSelected
        // Each bind replaces the earlier listener.
        binding.contactCell.setOnClickListener {
            binding.contactCheckBox.isSelected = onSelection()
        }
    }

    companion object {
        fun create(parent: ViewGroup): ContactViewHolder {
            val binding = ListItemContactBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ContactViewHolder(binding)
        }
    }
}
