/*
 * Single hook for an invite click.
 */
package com.bratevex.core.contributor

interface Callbacks {
    fun onInviteClick()
}
