/*
 * Enumerates the row kinds a list adapter distinguishes, such as banners, groups, messages and
 * dividers.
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
    REDEEMABLE_GIFT
}
