package com.bratevex.core.viewmodel

import android.app.Activity
import android.content.Context

/**
 * If the context is an activity, sets its result to OK and finishes it.
 */
internal class CloseActivityWithResult(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        finishActivity()
    }

    /**
     * The result is set before finish so the caller receives it. A non-activity context is left
     * untouched.
     */
    private fun finishActivity() {
        (context as? Activity)?.setResult(Activity.RESULT_OK)
        (context as? Activity)?.finish()
    }
}
