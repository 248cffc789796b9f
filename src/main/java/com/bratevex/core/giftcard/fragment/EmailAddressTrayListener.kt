/*
 * Callback contract through which the email tray reports a cancel or an entered address.
 */
package com.bratevex.core.giftcard.fragment

interface EmailAddressTrayListener {
    fun emailAddressCancelled()
    fun emailAddressEntered(emailAddress: String)
}
