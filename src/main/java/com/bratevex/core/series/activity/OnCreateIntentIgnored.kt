/*
 * A singleton Intent callback that accepts any Intent and does nothing with it.
 */
package com.bratevex.core.series.activity

import android.content.Intent

object OnCreateIntentIgnored : (Intent) -> Unit {
    override fun invoke(value: Intent) {
        // Ignore
    }
}
