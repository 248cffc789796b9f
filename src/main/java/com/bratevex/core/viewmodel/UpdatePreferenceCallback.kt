/*
 * Adapts an error-string callback to a Boolean, where null means success and any message means
 * failure.
 */
package com.bratevex.core.viewmodel

class UpdatePreferenceCallback(private val onComplete: (Boolean) -> Unit) : (String?) -> Unit {
    override fun invoke(s: String?) {
        if (s != null) {
            onComplete(false)
        } else {
            onComplete(true)
        }
    }
}
