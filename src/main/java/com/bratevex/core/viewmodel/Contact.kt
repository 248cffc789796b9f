package com.bratevex.core.viewmodel

/**
 * A contact of the device's address book, with the phone numbers stored for it.
 */
class Contact(val id: String, val name: String) {
    var numbers: List<String>? = null
}
