/*
 * Lists the four display styles a CustomItem row can take.
 */
package com.bratevex.core.checkout.common

enum class CustomItemStyle {
    PRICE, DETAIL, SETTING, MANAGE
}
