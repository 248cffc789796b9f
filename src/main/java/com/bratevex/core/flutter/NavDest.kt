/*
 * Maps integer codes from Flutter to navigation destinations. ofRaw scans every entry and returns
 * null for an unknown code.
 */
package com.bratevex.core.flutter

enum class NavDest(val raw: Int) {
  PROFILE(0),
  EMAILADDRESS(1),
  CHANGEPASSWORD(2),
  ADDRESSES(3),
  PAYMENTMETHODS(4),
  NOTIFICATIONS(5),
  SMSPREFERENCES(6),
  CREDITS(7),
  ORDERHISTORY(8),
  CODES(9),
  REFERRALS(10),
  GIFTCARDS(11),
  DELETEACCOUNT(12);

  companion object {
    fun ofRaw(raw: Int): NavDest? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
