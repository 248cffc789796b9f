/*
 * Runs a two-step illustrated onboarding screen: an offer step, then a quiz step. onViewCreated
 * sets the starting labels, wires the buttons and stores the offer step in currentState. Tapping
 * the continue button calls animateState, which rotates the background blob and swaps in the
 * step's body text and illustration. The first time, it also slides that button away and replaces
 * the logo with the header; later steps cross-fade the header and button labels instead. Accepting
 * the offer opens login with request code 99, and onActivityResult then fetches the promo and
 * moves to the quiz step whether or not the fetch succeeds.
 */
package com.bratevex.core.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.core.R
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.core.widget.ButtonCta
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.extension.crossfade
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.fadeIn
import com.bratevex.utils.fadeOut
import com.bratevex.utils.onAnimationEnd
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingIllustratedFragment : Hilt_OnboardingIllustratedFragment() {

    /**
     * Created on first access through vm, and used only when the login result arrives in
     * onActivityResult.
     */
    val userViewModel: UserViewModel by lazy { vm(UserViewModel::class.java) }
    /**
     * Stays null until onViewCreated. The button listeners read it at click time, so replacing it
     * changes what the buttons do without binding them again.
     */
    var currentState: OnboardingStepState? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_onboarding_illustrated, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Every onboardingActions call is skipped when the host context does not implement
        // OnboardingActions, because onAttach then leaves the field null.
        onboardingActions?.configureEasterEggMenu(requireView().findViewById(R.id.logo))
        onboardingActions?.configureEasterEggMenu(requireView().findViewById(R.id.header))
        onboardingActions?.configureEnvironmentText(requireView().findViewById(R.id.environment))
        requireView().findViewById<TextView>(R.id.header).text = app.str(R.string.onboarding_offer_title)
        requireView().findViewById<ButtonCta>(R.id.cta).text = app.str(R.string.onboarding_offer_cta)
        requireView().findViewById<ButtonCta>(R.id.ctaSecondary).text =
            app.str(R.string.onboarding_offer_cta_secondary)

        requireView().findViewById<MaterialButton>(R.id.accountButton).text =
            app.str(R.string.onboarding_already_have_an_account)
        requireView().findViewById<MaterialButton>(R.id.accountButton2).text =
            app.str(R.string.onboarding_sign_in)
        // Both account buttons start login through the activity with IntroActivity's REQUEST_LOGIN
        // code. The result therefore goes to the activity, not to this fragment's
        // onActivityResult.
        requireView().findViewById<MaterialButton>(R.id.accountButton).setOnClickListener {
            activity?.startActivityForResult(
                LoginActivity.newIntent(
                    context,
                    LoginFragment.LoginUIState.LOGIN
                ),
                IntroActivity.Companion.REQUEST_LOGIN
            )
        }

        requireView().findViewById<MaterialButton>(R.id.accountButton2).setOnClickListener {
            activity?.startActivityForResult(
                LoginActivity.newIntent(
                    context,
                    LoginFragment.LoginUIState.LOGIN
                ),
                IntroActivity.Companion.REQUEST_LOGIN
            )
        }

        // The offer step is only prepared here. Nothing on screen changes until the continue
        // button is tapped.
        currentState = getOnboardingOfferState()

        requireView().findViewById<FloatingActionButton>(R.id.ctaContinue).setOnClickListener {
            // With a duration of 1000, the first transition runs two phases of 500 ms each.
            animateState(1000, currentState)
        }

        requireView().findViewById<ButtonCta>(R.id.cta).setOnClickListener {
            // If currentState is null, or its callback is absent, the tap does nothing.
            currentState?.onCtaClick?.invoke()
        }
        requireView().findViewById<ButtonCta>(R.id.ctaSecondary).setOnClickListener {
            currentState?.onSecondaryCtaClick?.invoke()
        }
    }

    fun getOnboardingOfferState(): OnboardingStepState {
        // The stored amount is converted to text so it can be placed into the offer body string.
        val offerAmount = Preferences.onboardingOfferAmount(context).toString()
        // The blob rotation is absolute, so going from this step (90) to the quiz step (180) turns
        // the blob a further 90 degrees.
        return OnboardingStepState(
            90f,
            R.drawable.onboarding_illustration_candy,
            app.str(R.string.onboarding_illustrated_offer_header),
            app.str(R.string.onboarding_illustrated_offer_body, offerAmount),
            app.str(R.string.onboarding_illustrated_offer_cta),
            app.str(R.string.onboarding_illustrated_offer_secondary_cta),
            {
                activity?.let { activity ->
                    Analytics.log(
                        activity, Analytics.Event.screen.tapped(
                            properties = hashMapOf(
                                "screen" to "onboardingoffer",
                                "button_action" to "accept"
                            )
                        )
                    )
                    // The login is started from the fragment itself with code 99, so the result
                    // comes back to this fragment's onActivityResult, which checks for 99.
                    startActivityForResult(
                        LoginActivity.newIntent(
                            activity,
                            attribute = "onboardingPromo",
                            customLabel = app.str(R.string.onboarding_offer_login_label),
                            uiState = LoginFragment.LoginUIState.CREATE
                        ), 99
                    )
                }
            },
            {
                // Secondary CTA skips the offer and moves on to the quiz
                currentState = getQuizState()
                animateState(1000, currentState)
            })
    }

    fun getQuizState(): OnboardingStepState {
        return OnboardingStepState(
            180f,
            R.drawable.onboarding_illustration_books,
            app.str(R.string.onboarding_illustrated_quiz_header),
            app.str(R.string.onboarding_illustrated_quiz_body),
            app.str(R.string.onboarding_illustrated_quiz_cta),
            app.str(R.string.onboarding_illustrated_quiz_secondary_cta),
            {
                // Both quiz actions clear the "show-onboarding" preference before they act.
                PreferencesHelper.set("show-onboarding", false, context)

                // The quiz landing fragment is added on top of ctaContainer with the tag "quiz".
                // No back-stack entry is added.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.add(R.id.ctaContainer, ProductQuizLandingFragment.newInstance(), "quiz")
                    ?.commit()
            },
            {
                PreferencesHelper.set("show-onboarding", false, context)
                // The quiz's secondary action skips the quiz and opens the create action URI
                // instead.
                ActionUri.launch(context, "bratevex://create")
            })
    }

    /**
     * Held only between onAttach and onDetach.
     */
    private var onboardingActions: OnboardingActions? = null

    private fun animateState(
        duration: Long,
        state: OnboardingStepState?
    ) {
        // A null state is ignored, so the view stays as it is.
        if (state == null) return
        // For example, 1000 ms gives half = 500. Each chained phase of the first transition takes
        // 500 ms, so the whole transition ends at the full duration.
        val half = duration / 2

        // 1) Background blob
        requireView().findViewById<ImageView>(R.id.bgBlob)
            .animate()
            .rotation(state.blobRotation)
            .setDuration(duration)

        // 2) First transition swaps logo + FAB for header + CTA buttons; later ones cross-fade
        if (requireView().findViewById<ImageView>(R.id.logo).isVisible) {
            // A) LOGO + FAB -> HEADER + CTA Buttons
            //    a) Slide the FAB off-screen
            val screenWidth = screenWidth()
            // Moving the button by the screen width takes it past the right edge. Only once that
            // 500 ms slide ends do the two CTA buttons fade in.
            requireView().findViewById<FloatingActionButton>(R.id.ctaContinue).animate()
                .translationX(screenWidth.toFloat())
                .setDuration(half)
                .onAnimationEnd {
                    // then fade in the two CTA buttons
                    requireView().findViewById<ButtonCta>(R.id.cta).animate().fadeIn(half)
                    // On this first transition the header and CTA buttons keep the labels set in
                    // onViewCreated. The step's header and CTA texts are applied only in the
                    // cross-fade branch.
                    requireView().findViewById<ButtonCta>(R.id.ctaSecondary).animate().fadeIn(half)
                }

            //    b) Fade out the logo, then swap to header → fade in
            requireView().findViewById<ImageView>(R.id.logo)
                .animate()
                .fadeOut(half) {
                    // Hiding the logo makes isVisible false, so every later call takes the
                    // cross-fade branch.
                    requireView().findViewById<ImageView>(R.id.logo).gone()
                    requireView().findViewById<TextView>(R.id.header)
                        .animate()
                        .fadeIn(half)
                }

        } else {
            // B) HEADER -> HEADER with cross‐fade
            requireView().findViewById<TextView>(R.id.header).crossfade(duration) {
                // The new text is assigned in the callback passed to crossfade, not before the
                // call.
                requireView().findViewById<TextView>(R.id.header).text = state.headerText
            }
            requireView().findViewById<ButtonCta>(R.id.cta).crossfade(duration) {
                requireView().findViewById<ButtonCta>(R.id.cta).text = state.ctaText
            }
            requireView().findViewById<ButtonCta>(R.id.ctaSecondary).crossfade(duration) {
                requireView().findViewById<ButtonCta>(R.id.ctaSecondary).text =
                    state.secondaryCtaText
            }
        }

        // 3) Cross-fade the body text and the illustration
        requireView().findViewById<AppCompatTextView>(R.id.bodyText).crossfade(duration) {
            // The body text and illustration are replaced on every transition, in both branches.
            requireView().findViewById<AppCompatTextView>(R.id.bodyText).text = state.bodyText
        }
        requireView().findViewById<ImageView>(R.id.illustration).crossfade(duration) {
            requireView().findViewById<ImageView>(R.id.illustration)
                .setImageResource(state.bgImageRes)
        }
    }

    /**
     * headerText, ctaText and secondaryCtaText may be null, but bodyText may not. The two lambdas
     * are what the primary and secondary CTA buttons run while this step is current.
     */
    data class OnboardingStepState(
        val blobRotation: Float,
        val bgImageRes: Int,
        val headerText: String?,
        val bodyText: String,
        val ctaText: String?,
        val secondaryCtaText: String?,
        val onCtaClick: () -> Unit,
        val onSecondaryCtaClick: () -> Unit
    )

    override fun onAttach(context: Context) {
        /**
         * If the context is not an OnboardingActions, the cast yields null and the field is left
         * unchanged.
         */
        super.onAttach(context)
        (context as? OnboardingActions)?.let { onboardingActions = it }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared here so the fragment does not keep the detached host.
        onboardingActions = null
    }

    /**
     * Does the same as the offer step's secondary action: it moves to the quiz step.
     */
    private fun afterOffer() {
        currentState = getQuizState()
        animateState(1000, currentState)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful login started with code 99 is handled. A cancelled login leaves the
        // offer step on screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            // coming back from login during Onboarding with promo deets
            userViewModel.getOnboardingPromo(context, app) { success ->
                if (success) {
                    afterOffer()
                } else {
                    // A failed promo fetch shows a toast but still moves on, so the user is not
                    // held at the offer step.
                    Toast.makeText(
                        context,
                        app.str(R.string.onboarding_offer_generic_error),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    afterOffer()
                }
            }
        }
    }

    companion object {}
}
