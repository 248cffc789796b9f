/*
 * Shipping address entry whose address may be null, typed SHIPPING_ADDRESS.
 */
package com.bratevex.core.series.settings.adapter

import com.bratevex.models.room.model.books.Address

data class SeriesSettingShippingAddress(val address: Address?):SeriesSetting(SeriesSettingType.SHIPPING_ADDRESS)
