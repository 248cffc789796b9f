/*
 * Callback contract for stepping forward or back through items.
 */
package com.bratevex.core.activity

interface VolumeNavigationListener {
    fun next()
    fun previous()
}
