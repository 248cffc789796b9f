package com.bratevex.core.utility

import android.util.Patterns

/**
 * The check the sign-in, checkout and gift card e-mail fields make before they go on: a non-blank
 * text that Android's e-mail address pattern matches as a whole.
 */
object EmailValidator {
    @JvmStatic
    fun isValid(email: CharSequence?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
