package com.bratevex.core.series.adapter

/**
 * The adapter uses the ordinal as the view type.
 */
enum class SeriesRowType {
    SETTINGS, CONTRIBUTORS, STATUS, REAUTH, SUBSCRIBE, SUBSCRIPTION, DISCOUNT, START_DATE, SHIPMENT, BOOK, BOOKS
}
