/*
 * Turns an AbValues JSON object into app settings: updateFeatures pushes values into preferences
 * and configuration, and process saves each key as a row through the DAO.
 */
package com.bratevex.utils.extension

import android.content.Context
import com.bratevex.models.room.dao.settings.AbTestValueDao
import com.bratevex.models.room.model.settings.AbTestValue
import com.bratevex.models.room.model.settings.AbValues
import com.bratevex.utils.ConfigurationManager
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import org.json.JSONObject

fun AbValues.updateFeatures(context: Context) {
    try {
        values?.let { values ->
            Preferences.setOnboardingOfferAmount(context, getIntSafe(values, "AndroidOnboardingOfferV2", 10))
            ConfigurationManager.setAlfredoValues(context, values)
        }
    } catch (e: Exception) {
        ExceptionUtils.logException(e)
    }
}

/**
 * A missing or non-numeric key is logged as a warning and yields default, for example 10 for the
 * onboarding offer.
 */
fun AbValues.getIntSafe(values: JSONObject, name: String, default: Int) = try {
    values.getInt(name)
} catch (e: Exception) {
    ExceptionUtils.logWarning(e)
    default
}

fun AbValues.process(dao: AbTestValueDao) {
    if (!success) return
    values?.let { values ->
        values.keys()?.forEach {
            AbTestValue().apply {
                name = it
                // A true entry gives value true and valueInt null, while an Int entry such as 5
                // gives value false and valueInt 5.
                value = values.get(it) as? Boolean ?: false
                valueInt = values.get(it) as? Int
                dao.insert(this)
            }
        }
    }
}
