/*
 * Wraps onComplete as a three-argument function object; each invocation forwards exists,
 * googleExists and username to it unchanged.
 */
package com.bratevex.core.viewmodel

class CheckEmailExistsCallback(private val onComplete: (exists: Boolean, googleExists: Boolean, username: String?) -> Unit) : (Boolean, Boolean, String?) -> Unit  {

    override fun invoke(exists: Boolean, googleExists: Boolean, username: String?) {
        onComplete(exists, googleExists, username)
    }

}
