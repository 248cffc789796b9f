/*
 * Holds the image, step label, title and subtitle for one paywall step.
 */
package com.bratevex.subs

data class PaywallStep(
    val drawableId: Int,
    val step: String,
    val title: String,
    val subtitle: String
)
