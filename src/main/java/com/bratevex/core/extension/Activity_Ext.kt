package com.bratevex.core.extension

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard(vararg views: View) {
  val top = this.currentFocus
  val inputMethod = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
  // With no focused view there is no window token to use, so the tokens of the passed views are
  // used instead.
  if (top != null) {
    inputMethod.hideSoftInputFromWindow(top.windowToken, 0)
  } else {
    views.forEach { inputMethod.hideSoftInputFromWindow(it.windowToken, 0) }
  }
  // This also keeps the keyboard hidden when the window gets focus again.
  this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
}

/**
 * The activity this context belongs to, unwrapping ContextWrappers (a compose view's context is
 * often wrapped); null when there is none. Written for PaymentMethodComposeView, which shows a
 * bottom sheet through the activity's fragment manager.
 */
val android.content.Context.activity: androidx.fragment.app.FragmentActivity?
  get() {
    var context: android.content.Context? = this
    while (context is android.content.ContextWrapper) {
      if (context is androidx.fragment.app.FragmentActivity) return context
      context = context.baseContext
    }
    return null
  }
