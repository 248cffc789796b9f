/*
 * The five dialog component kinds, which subclasses pass to the base constructor.
 */
package com.bratevex.core.dialog

enum class DialogComponentType {
    LABEL, BULLET, BUTTON, EDIT_TEXT, SEPARATOR
}
