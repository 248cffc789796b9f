/*
 * Forwards each invocation unchanged to the wrapped click callback it was given.
 */
package com.bratevex.core.series.activity

class TotalSectionCtaClick(
    private val onCtaClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCtaClick()
    }
}
