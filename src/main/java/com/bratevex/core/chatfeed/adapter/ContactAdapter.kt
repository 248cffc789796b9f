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
     * Keyed by adapter position. A missing key means unselected, and deselecting stores false
     * instead of removing the key.
     */
    private var selectedContactsHash = HashMap<Int, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContactViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ContactViewHolder).bind(
            item,
            selectedContactsHash.get(position) ?: false
        ) {
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@bind false
            selectedContactsHash.set(currentPosition, !(selectedContactsHash.get(currentPosition) ?: false))
            // Only true entries are counted, because deselected positions stay in the map as
            // false.
            val numberSelected = selectedContactsHash.values.filter { it }.size
            listener.onSelectionChanged(numberSelected)
            // Returns the new state so the holder can update its checkbox without a rebind.
            return@bind selectedContactsHash.get(currentPosition) ?: false
        }
    }

    /**
     * The result follows HashMap iteration order, not list order.
     */
    fun getSelectedContacts(): List<Contact> {
        val contacts = arrayListOf<Contact>()
        this.currentList.let { list ->
            for((k, v) in selectedContactsHash) {
               if(v) contacts.add(list[k])
            }
        }
        return contacts
    }
}
