/*
 * Enumerates the kinds of rows the home list adapter can show.
 */
package com.bratevex.core.adapter

enum class RowType {
    BANNER,
    SHIPPING,
    RECENTLY_PURCHASED,
    GROUP,
    SECTION_HEADER,
    REAUTH_MESSAGE,
    EXPIRED_MESSAGE,
    DRAFT_GROUP,
    SUPPORT,
    DIVIDER,
    SMS,
    LOGIN_PROMPT,
    REDEEMABLE_GIFT,
}
