/*
 * Checks validation results in list order and runs only the first failure's callback.
 */
package com.bratevex.core.utility

data class ValidationResult(val success: Boolean = true, val onFailureCallback: () -> Unit = {})
fun List<ValidationResult>.validate(): Boolean {
    forEach {
        if (!it.success) {
            it.onFailureCallback()
            return false
        }
    }
    return true
}
