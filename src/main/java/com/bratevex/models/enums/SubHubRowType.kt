/*
 * Three row kinds, header, footer and book, declared without custom serialized names.
 */
package com.bratevex.models.enums

enum class SubHubRowType {
    HEADER,
    FOOTER,
    BOOK
}
