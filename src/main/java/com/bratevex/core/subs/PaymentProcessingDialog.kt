/*
 * Declares a dialog fragment with no members beyond AppCompatDialogFragment.
 */
package com.bratevex.core.subs

import androidx.appcompat.app.AppCompatDialogFragment

class PaymentProcessingDialog : AppCompatDialogFragment()
