/*
 * Callback that reports whether auto-print is now enabled or disabled.
 */
package com.bratevex.core.confirmation.activity

interface AutoPrintPrefListener {
  fun onAutoPrintPrefChange(enabled: Boolean)
}
