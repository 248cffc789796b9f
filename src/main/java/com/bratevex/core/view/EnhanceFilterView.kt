/*
 * Shows a single switch whose label text comes from the injected AppStringer and whose state is
 * kept in isChecked. Only the secondary constructor sets the switch's initial state and attaches
 * the listener that copies later switch changes into isChecked.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratevex.core.R
import com.bratevex.core.databinding.FilterEnhanceBinding
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class EnhanceFilterView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): Hilt_EnhanceFilterView(context, attrs, defStyle) {

    @Inject
    lateinit var app: AppStringer
    /**
     * Inflated and attached to this card as a field initializer, so it exists before the init
     * block below uses it.
     */
    private var binding: FilterEnhanceBinding = FilterEnhanceBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // Own JVM names: MaterialCardView already has isChecked()/setChecked(boolean).
    @get:JvmName("isEnhanceChecked") @set:JvmName("setEnhanceChecked")
    var isChecked: Boolean = false

    /**
     * Runs after the Hilt base constructor, which performs the injection, so app is already set
     * when appStringify reads it.
     */
    init {
        appStringify()
    }

    constructor(context: Context, isChecked: Boolean) : this(context) {
        // Clearing the listener first means setting the initial state below triggers no listener.
        binding.qualitySwitch.setOnCheckedChangeListener(null)
        binding.qualitySwitch.isChecked = isChecked
        this.isChecked = isChecked
        binding.qualitySwitch.setOnCheckedChangeListener { _, isChecked ->
            this.isChecked = isChecked
        }
    }

    private fun appStringify() = with(binding) {
        qualitySwitch.text = app.str(R.string.photo_filter_enhance_title)
    }
}
