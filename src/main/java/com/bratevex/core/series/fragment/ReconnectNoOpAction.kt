/*
 * Shared action object whose invoke does nothing when called.
 */
package com.bratevex.core.series.fragment

object ReconnectNoOpAction : () -> Unit {
    override fun invoke() {

    }
}
