package com.bratevex.core.series.settings.activity

/**
 * Stateless, so one instance serves as any do-nothing action.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // Nothing to do
    }

}
