/*
 * Button action kinds, which the base action parcels by name.
 */
package com.bratevex.core.dialog

enum class DialogComponentButtonActionType {
  DISMISS, ALERT, BLOCK
}
