/*
 * Widget kinds, saved by name in preferences and read back with valueOf.
 */
package com.bratevex.core.widgets

enum class WidgetType {

    PROGRESS

}
