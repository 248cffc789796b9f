/*
 * Activity that shows an inflated layout binding as its content and declares a GroupViewModel
 * through the activity's view model provider.
 */
package com.bratevex.core.subs

import android.os.Bundle
import androidx.activity.viewModels
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.MonthBookCompletionLayoutBinding
import com.bratevex.core.viewmodel.GroupViewModel

class VideoTestActivity : BratevexActivity() {

    private val viewModel by viewModels<GroupViewModel>()
    /**
     * Lazy, so layoutInflater is first read when onCreate touches binding, after the activity is
     * attached.
     */
    private val binding by lazy { MonthBookCompletionLayoutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }

    companion object
}
