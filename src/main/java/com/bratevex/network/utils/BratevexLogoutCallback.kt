/*
 * Single-method callback that an implementer supplies to carry out a logout.
 */
package com.bratevex.network.utils

interface BratevexLogoutCallback {
    fun logout()
}
