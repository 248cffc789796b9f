/*
 * Holds one card's texts, image URL, banner flag and the two URIs passed to the click callbacks.
 */
package com.bratevex.core.onboarding

class ThisOrThatProduct(val showBanner: Boolean, val url: String, val headerText: String, val subHeaderText: String,
                        val bodyText: String, val ctaText: String, val secondaryCtaText: String,
                        val ctaUri: String, val secondaryCtaUri: String)
