/*
 * Shows the product quiz landing screen in one of three variants, chosen by a serialized
 * ProductQuizLandingType argument. The factory methods store that argument, and onViewCreated
 * reads it back. onViewCreated then fills the views from the ProductQuizLandingData that
 * getDataForType builds and sets up the buttons. The primary button opens the question screen for
 * START and launches product-specific action URIs for the result variants. The secondary button
 * launches the same create URI for every variant.
 */
package com.bratevex.core.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isNotNullOrBlank
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_product_quiz_landing.*

@AndroidEntryPoint
class ProductQuizLandingFragment : Hilt_ProductQuizLandingFragment() {

    companion object {
        private const val ARG_LANDING_TYPE = "ARG_LANDING_TYPE"

        /**
         * Always builds the START variant.
         */
        fun newInstance(): ProductQuizLandingFragment {
            val args = Bundle()
            args.putSerializable(ARG_LANDING_TYPE, ProductQuizLandingType.START)
            val frag = ProductQuizLandingFragment()
            frag.arguments = args
            return frag
        }

        /**
         * Accepts any type, including START.
         */
        fun newInstanceQuizComplete(landingType: ProductQuizLandingType): ProductQuizLandingFragment {
            val args = Bundle()
            args.putSerializable(ARG_LANDING_TYPE, landingType)
            val frag = ProductQuizLandingFragment()
            frag.arguments = args
            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_product_quiz_landing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument bundle or key falls back to START.
        val landingType = arguments?.getSerializable(ARG_LANDING_TYPE) as ProductQuizLandingType? ?: ProductQuizLandingType.START
        updateUi(landingType)

        cta.setOnClickListener {
            when(landingType) {
                // The question fragment is added on top in the activity's overlayFragmentContainer
                // with no back stack entry, so this landing view stays underneath it.
                ProductQuizLandingType.START -> activity?.supportFragmentManager?.beginTransaction()?.add(R.id.overlayFragmentContainer, ProductQuizQuestionFragment.newInstance())?.commit()
                // CUSTOM and SERIES open the same explainer URI and differ only in the product
                // query value.
                ProductQuizLandingType.CUSTOM -> ActionUri.launch(context, "bratevex://duploexplainer?product=book", true)
                ProductQuizLandingType.SERIES -> ActionUri.launch(context, "bratevex://duploexplainer?product=series", true)
            }
        }

        secondaryCta.setOnClickListener {
            ActionUri.launch(context, "bratevex://create", true)
        }
    }

    private fun updateUi(landingType: ProductQuizLandingType) {
        val data = getDataForType(landingType)

        curvedText.setImageDrawable(context?.getDrawable(data.curvedTextResId))
        header.text = data.headerText
        body.text = data.bodyText
        cta.text = data.ctaText

        // A null resId leaves the image view as the layout defines it.
        data.resId?.let { image.setImageDrawable(context?.getDrawable(it)) }

        // The sub-header view is made visible only for non-blank text; START passes null, so that
        // view keeps the layout's own visibility.
        if (data.subHeaderText.isNotNullOrBlank()) {
            belowHeader.visible()
            belowHeader.text = data.subHeaderText
        }

        // The result extras show only for the two finished-quiz variants.
        when(landingType) {
            ProductQuizLandingType.START -> resultExtras.gone()
            ProductQuizLandingType.CUSTOM -> resultExtras.visible()
            ProductQuizLandingType.SERIES -> resultExtras.visible()
        }

        // The secondary button label comes from this one string resource for every variant.
        secondaryCta.text = app.str(R.string.product_quiz_cta_secondary)
    }

    private fun getDataForType(landingType: ProductQuizLandingType): ProductQuizLandingData {
        return when (landingType) {
            // CUSTOM and SERIES share the curved-text drawable, sub-header and button label and
            // differ in header, image and body; no variant sets a url.
            ProductQuizLandingType.START -> ProductQuizLandingData(R.drawable.product_quiz_meet_your, app.str(R.string.product_quiz_header), null,
                R.drawable.product_quiz_welcome, url = null, bodyText = app.str(R.string.product_quiz_body), ctaText = app.str(R.string.product_quiz_cta), secondaryCtaText = null)
            ProductQuizLandingType.CUSTOM -> ProductQuizLandingData(R.drawable.product_quiz_we_think_a, app.str(R.string.product_quiz_header_standard), app.str(R.string.product_quiz_below_header),
                R.drawable.product_quiz_standard, url = null, bodyText = app.str(R.string.product_quiz_body_standard), ctaText = app.str(R.string.product_quiz_cta_finished), secondaryCtaText = app.str(R.string.product_quiz_secondary_cta))
            ProductQuizLandingType.SERIES -> ProductQuizLandingData(R.drawable.product_quiz_we_think_a, app.str(R.string.product_quiz_header_series), app.str(R.string.product_quiz_below_header),
                R.drawable.product_quiz_series, url = null, bodyText = app.str(R.string.product_quiz_body_series), ctaText = app.str(R.string.product_quiz_cta_finished), secondaryCtaText = app.str(R.string.product_quiz_secondary_cta))
        }
    }
}
