/*
 * Row kinds; the adapter casts and binds each row by its kind.
 */
package com.bratevex.core.share

enum class ShareToBookType {
    SUBSCRIPTION,
    SERIES,
    DRAFT,
    MORE,
}
