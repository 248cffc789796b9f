package com.bratevex.core.cart.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * The spinner shown over checkout while an order is placed (BaseCheckoutViewModel.showProgress).
 * Written from that caller: a plain dialog holding an indeterminate progress bar; the caller sets
 * cancelability and shows or dismisses it.
 */
class CartProgressDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
