/*
 * Seven named styles for dialog buttons.
 */
package com.bratevex.core.dialog

enum class DialogComponentButtonStyle {
  STANDARD, STANDARD_TINTED, PRIMARY, POSITIVE, DESTRUCTIVE, DESTRUCTIVE_TINTED, OPTION
}
