package com.bratevex.repositories

/**
 * A resource processor that hands a successful, non-null result to success. A null result, a
 * loading resource and an error reach nothing.
 * Written from its callers in EditCustomBookFragment; the resource's message is not carried, so
 * success always receives null for it.
 */
abstract class ResultCallback<T> : ResourceProcessor<T>() {
    abstract fun success(data: T, message: String?)

    override fun onSuccess(data: T?) {
        if (data != null) {
            success(data, null)
        }
    }
}
