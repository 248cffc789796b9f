package com.bratevex.core.fragment

import androidx.annotation.LayoutRes
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BratevexBoundFragment(@LayoutRes contentLayoutId: Int) : Hilt_BratevexBoundFragment(contentLayoutId) {
    @Inject
    lateinit var app: AppStringer

    /**
     * cancelCalls gets the class name as its key, the same key BratevexFragment passes when
     * enqueueing.
     */
    override fun onDestroy() {
        super.onDestroy()
        val act = activity as BratevexActivity?
        act?.cancelCalls(javaClass.name)
    }
}
