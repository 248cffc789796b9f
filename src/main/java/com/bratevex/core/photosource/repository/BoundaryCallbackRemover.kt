/*
 * Declares one operation, clearToken, for implementers to clear a token.
 */
package com.bratevex.core.photosource.repository

interface BoundaryCallbackRemover {
    fun clearToken()
}
