/*
 * An Exception subclass that only passes its message to Exception.
 */
package com.bratevex.core.actionuri

class ActionUriNotImplementedException(message: String) : Exception(message)
