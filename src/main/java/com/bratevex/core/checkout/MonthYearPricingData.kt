/*
 * Carries monthly and yearly prices, their original amounts and optional discounts, and the locale
 * they belong to.
 */
package com.bratevex.core.checkout

import java.util.Locale

/**
 * The originals and the monthly discount stay private.
 */
data class MonthYearPricingData(private val monthlyOriginal: Double,
                                val monthlyPrice: Double,
                                private val monthlyDiscount: Double?,
                                private val yearlyOriginal: Double,
                                val yearlyPrice: Double,
                                val yearlyDiscount: Double?,
                                val locale: Locale)
