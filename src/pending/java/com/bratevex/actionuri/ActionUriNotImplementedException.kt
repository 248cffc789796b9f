/*
 * Exception type carrying only a message, with no extra state.
 */
package com.bratevex.actionuri

class ActionUriNotImplementedException(message: String) : Exception(message)
