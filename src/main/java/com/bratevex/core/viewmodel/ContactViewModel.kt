/*
 * Reads the device's contacts and their phone numbers from the contacts content provider on a
 * background coroutine. It publishes only the contacts that have at least one number, as LiveData.
 * getContacts starts a fetch and returns the shared LiveData at once. fetchContacts runs
 * loadContacts and getContactNumbers concurrently, then attaches each contact's numbers by contact
 * id, filters, and posts the result.
 */
package com.bratevex.core.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ContactViewModel() : ViewModel() {
    /**
     * Every getContacts call returns this one holder, so each fetch replaces the value its
     * observers see.
     */
    private val contacts = MutableLiveData<List<Contact>>()

    /**
     * Returns before the query finishes, so the value stays unset until the first fetch posts.
     * Each call launches another fetch.
     */
    fun getContacts(context: Context): LiveData<List<Contact>> {
        fetchContacts(context)
        return contacts
    }

    /**
     * The provider sorts rows by display name ascending, so the returned list keeps that order.
     * Rows whose name is null are skipped.
     */
    private fun loadContacts(context: Context): ArrayList<Contact> {
        val list: ArrayList<Contact> = ArrayList<Contact>()
        val cr: ContentResolver? = context.getContentResolver()
        val cur: Cursor? =
            if (cr != null)
                cr.query(
                    ContactsContract.Contacts.CONTENT_URI,
                    null,
                    null,
                    null,
                    ContactsContract.Contacts.DISPLAY_NAME
                            + " ASC"
                ) else null
        try {
        if (cur != null && cur.getCount() > 0) {
            val idColumnIndex: Int = cur.getColumnIndex(ContactsContract.Contacts._ID)
            val nameColumnIndex: Int = cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            while (cur.moveToNext()) {
                val id: String? = cur.getString(idColumnIndex)
                val name: String? = cur.getString(nameColumnIndex)
                if (name != null) {
                    list.add(Contact(id!!, name))
                }
            }
            cur.close()
        }
        } finally {
            cur?.close()
        }
        return list
    }

    /**
     * Groups phone rows by contact id in cursor order. For example, rows (7, "111"), (7, "222"),
     * (9, "333") give {7: ["111", "222"], 9: ["333"]}.
     */
    private fun getContactNumbers(context: Context): HashMap<String, ArrayList<String>> {
        val contactNumberList = HashMap<String, ArrayList<String>>()
        val cursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            null
        )
        try {
        if (cursor != null && cursor.count > 0) {
            val id = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
            val phoneNumber = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (cursor.moveToNext()) {
                val contactId = cursor.getString(id)
                val cNumber: String = cursor.getString(phoneNumber)
                if (contactNumberList.containsKey(contactId)) {
                    contactNumberList[contactId]?.add(cNumber)
                } else {
                    contactNumberList[contactId!!] = arrayListOf(cNumber)
                }
            }
            cursor?.close()
        }
        } finally {
            cursor?.close()
        }
        return contactNumberList
    }

    private fun fetchContacts(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both queries run at the same time on the IO dispatcher. Both are awaited before the
            // join, so the number map is complete when contacts are matched.
            val contactListCall = async { loadContacts(context) }
            val phoneNumberCall = async { getContactNumbers(context) }

            val contactList = contactListCall.await()
            val contactNumberList = phoneNumberCall.await()

            for (contact in contactList) {
                // Keys match because both sides read the contact id as a string.
                val cNumbers: ArrayList<String>? = contactNumberList[contact.id]
                if (cNumbers != null) {
                    contact.numbers = cNumbers
                }
            }

            // Only contacts that have at least one phone number are published
            val resultList = ArrayList<Contact>()
            for (contact in contactList) {
                if (!contact.numbers.isNullOrEmpty()) resultList.add(contact)
            }
            contacts.postValue(resultList)
        }
    }
}
