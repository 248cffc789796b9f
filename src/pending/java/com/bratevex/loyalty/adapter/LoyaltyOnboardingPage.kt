/*
 * One onboarding page: an image resource, header and body text, an optional second header, and
 * four highlight edge values.
 */
package com.bratevex.loyalty.adapter

data class LoyaltyOnboardingPage(
    val imageResourceId: Int,
    val header: String,
    val body: String,
    val header2: String?,
    val highlightStart: Int,
    val highlightTop: Int,
    val highlightEnd: Int,
    val highlightBottom: Int,
)
