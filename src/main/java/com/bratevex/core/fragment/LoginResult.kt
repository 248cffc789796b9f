/*
 * Immutable value carrying a success flag, an existing-email flag and optional error text.
 */
package com.bratevex.core.fragment

/**
 * Nothing ties error to success; any combination of the three values is allowed.
 */
data class LoginResult(
    val success: Boolean,
    val emailAlreadyExists: Boolean,
    val error: String?
)
