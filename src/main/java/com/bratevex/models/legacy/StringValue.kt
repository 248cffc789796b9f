package com.bratevex.models.legacy

import android.content.ContentValues

/**
 * One app string as a row of the legacy `stringvalue` table that BratevexProvider serves: the
 * values UpdateAppStringsService inserts through the provider for a string fetched from the server.
 */
class StringValue(private val stringValue: com.bratevex.models.room.model.app.StringValue) {

    val contentValues: ContentValues
        get() = ContentValues().apply {
            put("id", stringValue.id)
            put("language", stringValue.language)
            put("key", stringValue.key)
            put("value", stringValue.value)
        }
}
