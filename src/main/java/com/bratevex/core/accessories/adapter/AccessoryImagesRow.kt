/*
 * A row listing image URLs, with a flag for compact display.
 */
package com.bratevex.core.accessories.adapter

data class AccessoryImagesRow(
    val imageUrls: List<String>,
    val compact: Boolean
) : AccessoryRow(AccessoryRowType.IMAGES)
