/*
 * A no-argument callback that dismisses the given dialog on its activity's UI thread; without an
 * activity it does nothing.
 */
package com.bratevex.core.fragment

internal class ReAuthRemoveDataSourceDismiss(private val fragment: ReAuthDialogFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.activity?.runOnUiThread {
            fragment.dismiss()
        }
    }
}
