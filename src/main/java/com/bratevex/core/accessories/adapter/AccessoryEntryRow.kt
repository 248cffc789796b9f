/*
 * A row holding one accessory, shown as a list entry.
 */
package com.bratevex.core.accessories.adapter

import com.bratevex.models.room.model.products.Accessory

data class AccessoryEntryRow(val accessory: Accessory)
    : AccessoryRow(AccessoryRowType.ACCESSORY)
