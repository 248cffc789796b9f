/*
 * Takes the modal's optional string result and ignores it; invoking has no effect.
 */
package com.bratevex.core.series.settings.activity

internal object InactiveSubscriptionStatusModalCallback : (String?) -> Unit {
    override fun invoke(value: String?) = Unit
}
