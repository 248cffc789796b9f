/*
 * Activity that inflates the month book completion layout and sets it as its content view, with
 * nothing else done in onCreate.
 */
package com.bratevex.subs

import android.os.Bundle

import androidx.activity.viewModels

import com.bratevex.activity.BratevexActivity
import com.bratevex.databinding.MonthBookCompletionLayoutBinding
import com.bratevex.viewmodel.GroupViewModel

class VideoTestActivity : BratevexActivity() {
    private val binding by lazy { MonthBookCompletionLayoutBinding.inflate(layoutInflater) }
    /**
     * viewModels() creates the view model lazily, only on first access.
     */
    private val groupViewModel: GroupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }

    companion object {
    }
}
