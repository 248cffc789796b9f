/*
 * Callback that shows a short toast saying that sending to print failed.
 */
package com.bratevex.core.editbook.compose

import android.widget.Toast

internal data class PrintErrorToast(val host: EditBookComposeActivity) : () -> Unit {
    override fun invoke() {
        Toast.makeText(host, "Error sending to print", Toast.LENGTH_SHORT).show()
    }
}
