package com.bratevex.utils.extension

import android.os.Bundle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Runs the action after the delay; calls made while a run is still pending are dropped.
fun ((Bundle?) -> Unit).debounce(
    scopeContext: CoroutineContext,
    delayMillis: Long
): (Bundle?) -> Unit {
    var debounceJob: Job? = null

    return { param: Bundle? ->
        if (debounceJob?.isCompleted != false) {
            debounceJob = CoroutineScope(scopeContext).launch {
                delay(delayMillis)
                this@debounce(param)
            }
        }
    }
}
