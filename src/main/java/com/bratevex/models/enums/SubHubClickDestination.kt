/*
 * Four click targets, including NONE, declared as plain constants without custom serialized names.
 */
package com.bratevex.models.enums

enum class SubHubClickDestination {
    NONE,
    EDIT_BOOK,
    ADD_ON_DIALOG,
    ADD_PHOTOS
}
