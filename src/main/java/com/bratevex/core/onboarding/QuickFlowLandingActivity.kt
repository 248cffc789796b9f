/*
 * Builds the shared quick-flow landing screen. onCreate inflates the layout, calls getIntentData
 * so subclasses can read their extras, then fills the header, body and button from the abstract
 * getters. A null secondary text hides the secondary button; any other value opens the series
 * explainer URI. The skip button always launches the create URI.
 */
package com.bratevex.core.onboarding

import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.ActivityQuickFlowLandingBinding
import com.bratevex.utils.extension.invisible

// Base landing screen of the quick flow; subclasses supply the texts and the main action
abstract class QuickFlowLandingActivity : BratevexActivity() {
    private lateinit var binding : ActivityQuickFlowLandingBinding

    open fun getIntentData() { }
    abstract fun getBodyText() : String
    abstract fun getSecondaryText() : String?
    abstract fun getCtaText() : String
    abstract fun getCtaAction() : (() -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuickFlowLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run before the getters below, because subclasses may build their texts or
        // actions from intent data.
        getIntentData()

        binding.header.text = app.str(R.string.quick_flow_base_header)
        binding.body.text = getBodyText()
        binding.cta.text = getCtaText()

        // getCtaAction is called again on each click rather than once at setup.
        binding.cta.setOnClickListener { getCtaAction().invoke() }

        getSecondaryText()?.let {
            binding.secondaryCta.text = it
            binding.secondaryCta.setOnClickListener {
                ActionUri.launch(this, "bratevex://duploexplainer?product=series", true)
            }
        } ?: run {
            binding.secondaryCta.invisible()
        }

        binding.skip.text = app.str(R.string.quick_flow_base_skip)
        binding.skip.setOnClickListener { ActionUri.launch(this, "bratevex://create", true) }
    }
}
