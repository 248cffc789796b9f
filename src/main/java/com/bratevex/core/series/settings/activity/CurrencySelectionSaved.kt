package com.bratevex.core.series.settings.activity

/**
 * Invoked once the market selection has been saved. Reloads the data on the UI thread when the
 * result is null, then passes the result on.
 */
class CurrencySelectionSaved(
    private val activity: SeriesSettingsActivity,
    private val onComplete: (String?) -> Unit
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        activity.runOnUiThread {
            // A null result triggers the reload; any other result skips it but still reaches
            // onComplete.
            if (result == null) {
                activity.reloadData(false, false, true, false)
            }
            onComplete(result)
        }
    }
}
