/*
 * Shows an intro screen with a background image, body text, a continue button and an account
 * button. Continue swaps the intro for a pager with two products. Either of a product's
 * call-to-action buttons clears the show-onboarding preference, stores that button's URI and
 * starts the onboarding offer activity through the host. afterOnboardingOffer then launches the
 * stored URI. If the host activity implements OnboardingActions, it is kept from onAttach to
 * onDetach and used to set up the logo and environment views.
 */
package com.bratevex.core.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.widget.ButtonCta
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThisOrThatOnboardingFragment: Hilt_ThisOrThatOnboardingFragment(), AfterOnboardingAction {

    /**
     * Set only when the host implements OnboardingActions; every call goes through ?., so those
     * calls are skipped otherwise.
     */
    private var onboardingActions: OnboardingActions? = null
    /**
     * Null until a pager call-to-action is tapped; afterOnboardingOffer passes it on as is.
     */
    private var pendingActionUri: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding_this_or_that, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onAttach runs before onViewCreated, so onboardingActions is already set here if the host
        // provides it.
        onboardingActions?.configureEasterEggMenu(requireView().findViewById(R.id.logo))
        onboardingActions?.configureEnvironmentText(requireView().findViewById(R.id.environment))

        requireView().findViewById<ImageView>(R.id.background_image).loadUrl(app.str(R.string.onboarding_v3_background_url))
        requireView().findViewById<AppCompatTextView>(R.id.bodyText).text = app.str(R.string.onboarding_v3_body)
        requireView().findViewById<ButtonCta>(R.id.ctaContinue).setText(app.str(R.string.onboarding_v3_cta))

        requireView().findViewById<ImageView>(R.id.accountButton).setOnClickListener {
            // The login request is started on the activity, so the REQUEST_LOGIN result goes to
            // the activity rather than to this fragment.
            activity?.run {
                startActivityForResult(
                    LoginActivity.newIntent(context, LoginFragment.LoginUIState.LOGIN),
                    IntroActivity.REQUEST_LOGIN
                )
            }
        }

        requireView().findViewById<ButtonCta>(R.id.ctaContinue).setOnClickListener {
            showPager()
        }
    }

    private fun showPager() {
        // Skipped when the fragment has no context, so the pager never opens while detached.
        context?.let { context ->
            requireView().findViewById<ImageView>(R.id.background_image).setBackgroundColor(ContextCompat.getColor(context, R.color.brand_200))
            requireView().findViewById<ImageView>(R.id.background_image).setImageDrawable(null)
            requireView().findViewById<AppCompatTextView>(R.id.bodyText).gone()
            requireView().findViewById<ButtonCta>(R.id.ctaContinue).gone()

            // Primary and secondary buttons both go to onCtaClick; each passes its own URI, so
            // only the URI differs between them.
            requireView().findViewById<ThisOrThatPager>(R.id.thisOrThatView).submitList(getProducts(), { uri -> onCtaClick(uri) }, { uri -> onCtaClick(uri) })
            requireView().findViewById<ThisOrThatPager>(R.id.thisOrThatView).visible()
        }
    }

    private fun onCtaClick(uri: String) {
        // Written before the offer starts, so the preference is already false even if the offer
        // never completes.
        PreferencesHelper.set("show-onboarding", false, context)
        pendingActionUri = uri
        activity?.run {
            // Started on the activity, so the offer result is delivered to the activity, not to
            // this fragment.
            activity?.startActivityForResult(
                OnboardingOfferActivity.newIntent(this),
                IntroActivity.REQUEST_ONBOARDING_OFFER
            )
        }
    }

    private fun getProducts(): List<ThisOrThatProduct> {
        // List order is the pager order: the entry built with true comes first, then the one built
        // with false. Each entry's texts and both URIs come from string resources.
        return listOf(
            ThisOrThatProduct(
                true,
                app.str(R.string.onboarding_v3_url_ig),
                app.str(R.string.onboarding_v3_header_ig),
                app.str(R.string.onboarding_v3_sub_header_ig),
                app.str(R.string.onboarding_v3_body_ig),
                app.str(R.string.onboarding_v3_cta_text_ig),
                app.str(R.string.onboarding_v3_cta2_text_ig),
                app.str(R.string.onboarding_v3_cta_uri_ig),
                app.str(R.string.onboarding_v3_cta2_uri_ig)
            ),
            ThisOrThatProduct(
                false,
                app.str(R.string.onboarding_v3_url_standard),
                app.str(R.string.onboarding_v3_header_standard),
                app.str(R.string.onboarding_v3_sub_header_standard),
                app.str(R.string.onboarding_v3_body_standard),
                app.str(R.string.onboarding_v3_cta_text_standard),
                app.str(R.string.onboarding_v3_cta2_text_standard),
                app.str(R.string.onboarding_v3_cta_uri_standard),
                app.str(R.string.onboarding_v3_cta2_uri_standard)
            )
        )
    }

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves onboardingActions null.
        if (context is OnboardingActions) {
            onboardingActions = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onboardingActions = null
    }

    override fun afterOnboardingOffer() {
        // Does nothing while the fragment is detached from its activity.
        activity?.let {
            ActionUri.launch(it, pendingActionUri)
        }
    }
}
