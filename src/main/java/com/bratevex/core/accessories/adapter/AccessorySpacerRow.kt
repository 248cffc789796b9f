/*
 * A spacer row carrying a dp value passed to its holder's bind.
 */
package com.bratevex.core.accessories.adapter

data class AccessorySpacerRow(val dp: Float) : AccessoryRow(AccessoryRowType.SPACER)
