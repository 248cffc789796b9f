/*
 * Row kinds; each ordinal doubles as the RecyclerView view type.
 */
package com.bratevex.core.accessories.adapter

enum class AccessoryRowType {
    IMAGES,
    HEADER,
    COLORS,
    DETAIL,
    ACCESSORY,
    VIEW_DETAILS,
    SPACER,
    LOADING,
    SIZE
}
