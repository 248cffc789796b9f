/*
 * Credit kinds whose ordinals CreditAdapter compares with stored credit types.
 */
package com.bratevex.core.adapter

public enum class CreditType {
    NONE, PURCHASE, CUSTOMER_REFERRAL, SUPPORT, CREW, AMBASSADOR, GIFT_CODE, GIVEAWAY, USER_TESTING, GIFT_CARD_CREDIT,
    ALL_STAR
}
