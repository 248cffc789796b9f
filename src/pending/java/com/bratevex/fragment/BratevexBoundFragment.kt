/*
 * Serves as a base for fragments built from a layout id and provides an injected AppStringer. On
 * create it logs an AndroidScreenView event under the class's simple name. On destroy it asks the
 * host to cancel calls tagged with the full class name; a non-null host must be a
 * BratevexActivity, or the cast throws.
 */
package com.bratevex.fragment

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.bratevex.activity.BratevexActivity
import com.bratevex.strings.AppStringer
import com.bratevex.utility.Analytics
import javax.inject.Inject

abstract class BratevexBoundFragment(
    @LayoutRes layout: Int
): Hilt_BratevexBoundFragment(layout) {
    
    @Inject
    lateinit var app: AppStringer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = javaClass.simpleName

        context?.let {
            Analytics.logEvent(
                it,
                "AndroidScreenView",
                Analytics.Map()
                    .apply { addAttribute(name) }
            )
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        (activity as BratevexActivity?)?.cancelCalls(this.javaClass.name)
    }

}
