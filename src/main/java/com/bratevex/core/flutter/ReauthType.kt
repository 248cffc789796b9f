/*
 * ofRaw maps codes 0 and 1 to providers and returns null for any other code.
 */
package com.bratevex.core.flutter

enum class ReauthType(val raw: Int) {
  INSTAGRAM(0),
  FACEBOOK(1);

  companion object {
    fun ofRaw(raw: Int): ReauthType? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
