/*
 * Wraps a single switch, labelled with a string fetched through the injected AppStringer, and
 * exposes the switch state as isChecked.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratevex.core.R
import com.bratevex.core.databinding.FilterQualityBinding
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Filter Quality View
 */
@AndroidEntryPoint
class QualityFilterView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : Hilt_QualityFilterView(context, attrs, defStyleAttr) {

    private val binding = FilterQualityBinding.inflate(LayoutInflater.from(context), this, true)
    @Inject lateinit var app: AppStringer
    var isChecked: Boolean = false

    init {
        // app is read here, so injection must already have happened while the Hilt base
        // constructor ran.
        appStringify()
    }

    /**
     * Alternate constructor
     */
    constructor(context: Context, isChecked: Boolean): this(context) {
        // When built through this constructor, isChecked starts at the given value and then
        // follows the switch. Assigning isChecked later does not move the switch.
        binding.qualitySwitch.setOnCheckedChangeListener(null)
        binding.qualitySwitch.isChecked = isChecked
        this.isChecked = isChecked
        binding.qualitySwitch.setOnCheckedChangeListener { _, isChecked_ ->
            this.isChecked = isChecked_
        }
    }

    /**
     * Sets the view's strings
     */
    private fun appStringify() {
        binding.qualitySwitch.text = app.str(R.string.photo_filter_quality_title)
    }

}
