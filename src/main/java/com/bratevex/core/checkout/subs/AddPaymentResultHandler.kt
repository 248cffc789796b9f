/*
 * Handles the result of adding a payment method. A non-null string is an error message shown in a
 * toast; null means success, which shows a confirmation toast and closes the activity.
 */
package com.bratevex.core.checkout.subs

import android.widget.Toast
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import com.bratevex.core.R

class AddPaymentResultHandler(
    private val scope: ColumnScope,
    private val activity: SubAddPaymentActivity,
    private val loading: MutableTransitionState<Boolean>
) : Function1<String?, Unit> {
    override fun invoke(error: String?) {
        if (error != null) {
            Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
            // Only the error path turns loading off, so the user can try again; on success the
            // activity finishes instead.
            loading.targetState = false
            return
        }
        
        Toast.makeText(activity, activity.app.str(R.string.sub_add_payment_sub_activated), Toast.LENGTH_LONG).show()
        activity.finish()
    }
}
