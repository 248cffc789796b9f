/*
 * Accepts a modal's optional string result and discards it, doing nothing.
 */
package com.bratevex.core.series.settings.activity

internal object DeactivatedModalCallback : (String?) -> Unit {
    override fun invoke(value: String?) = Unit
}
