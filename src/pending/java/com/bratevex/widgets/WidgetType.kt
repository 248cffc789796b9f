/*
 * Kinds of widget; fromString always builds PROGRESS.
 */
package com.bratevex.widgets

enum class WidgetType {
    PROGRESS
}
