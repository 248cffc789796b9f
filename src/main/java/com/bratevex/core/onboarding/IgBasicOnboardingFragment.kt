/*
 * Runs the intro onboarding screen. Four pages of photo URL and text are built from string
 * resources and passed to an IgBasicPager, and the continue button steps through them. The pager's
 * two callbacks switch that button's role. At the end it lifts, opens the onboarding offer screen
 * and reveals a second button for the product picker; otherwise it drops back and pages again. The
 * host activity is kept between onAttach and onDetach if it implements OnboardingActions.
 */
package com.bratevex.core.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IgBasicOnboardingFragment : Hilt_IgBasicOnboardingFragment(), AfterOnboardingAction {

    /**
     * Null when the host does not implement OnboardingActions or after onDetach, so each use goes
     * through a safe call.
     */
    private var onboardingActions: OnboardingActions? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding_ig_basic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onboardingActions?.configureEasterEggMenu(requireView().findViewById(R.id.logo))
        onboardingActions?.configureEnvironmentText(requireView().findViewById(R.id.environment))

        requireView().findViewById<MaterialButton>(R.id.ctaContinue).text = app.str(R.string.onboarding_v3_cta)
        requireView().findViewById<MaterialButton>(R.id.ctaOther).text = app.str(R.string.onboarding_v2_cta_other)

        // The login result goes to the activity, not this fragment, because startActivityForResult
        // is called on activity with IntroActivity.REQUEST_LOGIN.
        requireView().findViewById<ImageView>(R.id.accountButton)
            .setOnClickListener {
                activity?.startActivityForResult(
                        LoginActivity.newIntent(context, LoginFragment.LoginUIState.LOGIN),
                    IntroActivity.REQUEST_LOGIN
                )
            }

        // This is the starting click handler; the callbacks passed to submitList below replace it
        // whenever the pager invokes them.
        requireView().findViewById<MaterialButton>(R.id.ctaContinue).setOnClickListener {
            requireView().findViewById<IgBasicPager>(R.id.pager).nextPage()
        }

        val pager = requireView().findViewById<IgBasicPager>(R.id.pager)
        // The first lambda is for the end of the content and the second for when more remains.
        // Each resets the continue button's text, offset and click handler, so either state can
        // follow the other.
        pager.submitList(getData(), { // End of content, show the secondary CTA
            requireView().findViewById<MaterialButton>(R.id.ctaContinue).text = app.str(R.string.onboarding_v2_cta_main)
            animateCta(true)
            requireView().findViewById<MaterialButton>(R.id.ctaContinue).setOnClickListener {
                // Stored before the offer screen opens, so the flag is false whatever that
                // screen's result.
                PreferencesHelper.set("show-onboarding", false, context)
                activity?.let {
                    it.startActivityForResult(OnboardingOfferActivity.newIntent(it), IntroActivity.REQUEST_ONBOARDING_OFFER)
                }
            }
            requireView().findViewById<MaterialButton>(R.id.ctaOther).visible()
        }, { // Has more content, hide the secondary CTA
            requireView().findViewById<MaterialButton>(R.id.ctaContinue).text = app.str(R.string.onboarding_v3_cta)
            animateCta(false)
            requireView().findViewById<MaterialButton>(R.id.ctaOther).gone()
            requireView().findViewById<MaterialButton>(R.id.ctaContinue).setOnClickListener {
                requireView().findViewById<IgBasicPager>(R.id.pager).nextPage()
            }
        })

        // Also clears show-onboarding, then shows the product picker sheet on the activity's
        // fragment manager; nothing is shown without an activity.
        requireView().findViewById<MaterialButton>(R.id.ctaOther).setOnClickListener {
            PreferencesHelper.set("show-onboarding", false, context)
            activity?.supportFragmentManager?.let {
                SimpleProductPickerBottomSheet.newInstance().show(it, "onboardingFragment")
            }
        }
    }

    private fun animateCta(animateUp: Boolean) {
        // For example, true moves the button up by 48dp converted to pixels (a negative
        // translationY), while false returns it to its laid-out position; both take 250 ms.
        val offset = if (animateUp) -1 * Px.fromDP(48f).toFloat() else 0f
        requireView().findViewById<MaterialButton>(R.id.ctaContinue).animate().translationY(offset).setDuration(250)
    }

    /**
     * Four pages in fixed order, each pairing a URL resource with its matching text resource.
     */
    private fun getData(): List<IgBasicData> {
        val photoUrl1 = app.str(R.string.onboarding_v2_url_1)
        val body1 = app.str(R.string.onboarding_v2_text_1)
        val photoUrl2 = app.str(R.string.onboarding_v2_url_2)
        val body2 = app.str(R.string.onboarding_v2_text_2)
        val photoUrl3 = app.str(R.string.onboarding_v2_url_3)
        val body3 = app.str(R.string.onboarding_v2_text_3)
        val photoUrl4 = app.str(R.string.onboarding_v2_url_4)
        val body4 = app.str(R.string.onboarding_v2_text_4)
        return listOf(
            IgBasicData(photoUrl1, body1),
            IgBasicData(photoUrl2, body2),
            IgBasicData(photoUrl3, body3),
            IgBasicData(photoUrl4, body4),
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnboardingActions)
            onboardingActions = context
    }

    override fun onDetach() {
        super.onDetach()
        onboardingActions = null
    }

    /**
     * Launches the create flow through ActionUri using a URI with fixed product and source values;
     * it does nothing if there is no activity.
     */
    override fun afterOnboardingOffer() {
        activity?.let {
            ActionUri.launch(it, "bratevex://begincreate?product=1&source=2", true)
        }
    }

    companion object
}
