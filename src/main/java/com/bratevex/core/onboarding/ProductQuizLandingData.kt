/*
 * Holds the content for one landing variant: the curved-text and image drawables, header texts,
 * body and button labels; url and secondaryCtaText are private.
 */
package com.bratevex.core.onboarding

import androidx.annotation.DrawableRes

data class ProductQuizLandingData(@DrawableRes val curvedTextResId: Int, val headerText: String, val subHeaderText: String?, @DrawableRes val resId: Int?, private val url: String?,
                                  val bodyText: String, val ctaText: String, private val secondaryCtaText: String?)
