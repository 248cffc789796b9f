/*
 * Completion action that only writes a debug log entry after a credit extension.
 */
package com.bratevex.core.editbook.compose

import android.util.Log

object ExtendLogAction : () -> Unit {
    override fun invoke() {
        Log.d("FlutterExtendSubCredit", "extend")
    }
}
