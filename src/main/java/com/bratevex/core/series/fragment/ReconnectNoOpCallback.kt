/*
 * Shared handle callback that ignores the handle it receives and does nothing.
 */
package com.bratevex.core.series.fragment

object ReconnectNoOpCallback : (String) -> Unit {
    override fun invoke(handle: String) {

    }
}
