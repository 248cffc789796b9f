/*
 * Kinds of settings entry; each SeriesSetting subclass here passes one to its base.
 */
package com.bratevex.core.series.settings.adapter

enum class SeriesSettingType {
    NICKNAME,
    SHIPPING_ADDRESS,
    PAYMENT_METHOD,
    CURRENCY,
    CATCH_UP_PLAN,
    SOURCES,
    TITLE,
    OPTIONS,
    LAYOUT,
    CONTRIBUTORS
}
