package com.bratevex.core.chatfeed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.viewmodel.Contact
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff

class ContactAdapter(private val listener: Listener) :
    ListAdapterWithCallback<Contact, RecyclerView.ViewHolder>(SimpleDiff<Contact>()) {

    interface Listener {
        fun onSelectionChanged(numberOfSelections: Int)
    }

    /**
     * Keyed by contact id, so a reloaded list keeps each pick on its contact. A missing key means
     * unselected, and deselecting stores false instead of removing the key.
     */
    private var selectedContactsHash = HashMap<String, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContactViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ContactViewHolder).bind(
            item,
            selectedContactsHash.get(item.id) ?: false
        ) {
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@bind false
            val id = getItem(currentPosition).id
            selectedContactsHash.set(id, !(selectedContactsHash.get(id) ?: false))
            // Only true entries are counted, because deselected contacts stay in the map as
            // false.
            val numberSelected = selectedContactsHash.values.filter { it }.size
            listener.onSelectionChanged(numberSelected)
            // Returns the new state so the holder can update its checkbox without a rebind.
            return@bind selectedContactsHash.get(id) ?: false
        }
    }

    /**
     * The result follows list order; picks whose contact is no longer listed are left out.
     */
    fun getSelectedContacts(): List<Contact> {
        val contacts = arrayListOf<Contact>()
        this.currentList.let { list ->
            for(contact in list) {
               if(selectedContactsHash.get(contact.id) == true) contacts.add(contact)
            }
        }
        return contacts
    }
}
