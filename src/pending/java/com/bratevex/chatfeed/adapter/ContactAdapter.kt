package com.bratevex.chatfeed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.utility.SimpleDiff
import com.bratevex.viewmodel.Contact
import com.bratevex.widget.ListAdapterWithCallback

class ContactAdapter(private val listener: Listener) : ListAdapterWithCallback<Contact, RecyclerView.ViewHolder>(SimpleDiff()) {

    /**
     * Keyed by contact id, so a reloaded list keeps each pick on its contact; a missing key means
     * unselected, and deselected contacts stay as false.
     */
    private var selectedContactsHash = hashMapOf<String, Boolean>()

    interface Listener {
        fun onSelectionChanged(selectionCount: Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ContactViewHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contact = getItem(position)
        (holder as ContactViewHolder).bind(contact, selectedContactsHash[contact.id] ?: false) {
            // Returns the new state so the holder can update its checkbox without a rebind. The
            // count includes only true entries.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@bind false
            val id = getItem(currentPosition).id
            val isChecked = !(selectedContactsHash[id] ?: false)
            selectedContactsHash[id] = isChecked
            listener.onSelectionChanged(selectedContactsHash.values.filter { it }.size)
            isChecked
        }
    }

    fun getSelectedContacts(): List<Contact> {
        val selected = arrayListOf<Contact>()
        val contacts = currentList
        // Result order follows list order; picks whose contact is no longer listed are left out.
        for (contact in contacts) {
            if (selectedContactsHash[contact.id] == true) {
                selected.add(contact)
            }
        }
        return selected
    }
}
