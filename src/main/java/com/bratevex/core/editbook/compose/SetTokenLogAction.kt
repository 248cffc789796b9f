/*
 * Completion action that only writes a debug log entry on success.
 */
package com.bratevex.core.editbook.compose

import android.util.Log

object SetTokenLogAction : () -> Unit {
    override fun invoke() {
        Log.d("FlutterBaseActivity", "successfully set token and env")
    }
}
