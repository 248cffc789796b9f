/*
 * Shows the first-run welcome screen as Compose content inside a Hilt-injected fragment, and
 * routes its buttons to login, gift-code redemption, an optional onboarding offer, or the shop.
 * onCreateView logs a screen view, reads the holiday feature flag once, and builds OnboardingView.
 * Tapping get-started either starts OnboardingOfferActivity for a result or calls goToShop.
 * goToShop and afterOnboardingOffer both clear the "show-onboarding" preference and then call
 * showNotificationPrimer, differing only in the firstPurchase flag they pass. A long press on a
 * hidden area near the top opens an options dialog, and non-production environments get a corner
 * label.
 */
package com.bratevex.core.onboarding

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.analytics.viewed
import com.bratevex.composestyles.components.extensions.toColorOrNull
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blue
import com.bratevex.composestyles.theme.gray700
import com.bratevex.composestyles.theme.lightBlue
import com.bratevex.composestyles.theme.plum
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.checkout.giftsub.SubGiftCodeBottomSheet
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.models.enums.Environment
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.skydoves.landscapist.glide.GlideImage
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PrimaryButton
import unnamed.SecondaryButton

@AndroidEntryPoint
class DefaultOnboardingFragment : Hilt_DefaultOnboardingFragment(0), AfterOnboardingAction {

    /**
     * Holds the host activity only while attached, and only when it implements OnboardingActions;
     * onAttach sets it and onDetach clears it so the fragment keeps no reference to a detached
     * activity.
     */
    private var onboardingActions: OnboardingActions? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The flag is read once here, so a change to it only takes effect when the view is created
        // again; onGetStartedClick reads the same flag again at tap time.
        val isHolidayOnboardingEnabled = FeatureFlag.HOLIDAY_ONBOARDING.isOn()

        val context = requireContext()
        // log a viewed screen event.
        Analytics.log(
            context,
            Analytics.Event.screen.viewed(
                properties = hashMapOf(
                    "screen" to "welcome",
                )
            )
        )

        // The UI comes from a ComposeView rather than an inflated layout; redeemGifts is passed as
        // true, so the gift-redemption rows are shown.
        return ComposeView(context).apply {
            setContent {
                OnboardingView(isHoliday = isHolidayOnboardingEnabled, redeemGifts = true)
            }
        }

    }

    @OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
    @Composable
    fun OnboardingView(isHoliday: Boolean, redeemGifts: Boolean) {
        BreakfastTheme {
            // Exposes testTag values as resource ids so UI Automator tests can find the button; it
            // is applied only to the get-started button modifier.
            val buttonsSemanticModifier = Modifier.semantics { testTagsAsResourceId = true }
            val view = LocalView.current
            // Wrapping the fragment methods in lambdas gives the buttons plain () -> Unit
            // callbacks.
            val onGetStartedClickAction = { onGetStartedClick() }
            val onLoginButtonClickAction = { onLoginClick() }
            val backgroundHexColor = if (isHoliday) {
                "#F1EBE0"
            } else {
                "#87A1EF"
            }
            val imageUrl = if (isHoliday) {
                "https://cdn.storefront.example/mk/holiday22/holiday_ob.png"
            } else {
                "https://cdn.storefront.example/mk/holiday22/normal_onboarding.png"
            }
            // Despite the name, this colour is used for the "already a member" text and the "or"
            // dividers and label: white on the holiday screen, gray700 otherwise.
            val primaryFillButtonHexColor = if (isHoliday) {
                Color.White
            } else {
                BreakfastTheme.colors.gray700
            }

            // This is the colour actually painted behind the image. In holiday mode the hex string
            // is parsed, and the theme blue is used if parsing returns null. Otherwise the theme
            // lightBlue is used, so the non-holiday hex string has no effect on the screen.
            val categoryLinkColor = if (isHoliday) {
                backgroundHexColor.toColorOrNull() ?: BreakfastTheme.colors.blue
            } else {
                BreakfastTheme.colors.lightBlue
            }

            // Children of this Box are drawn in order: background, full-screen image, the
            // invisible long-press area, the bottom button column, then the environment label.
            // Each one is drawn over the ones before it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(categoryLinkColor)
            ) {
                // Crop with TopCenter alignment fills the whole screen and cuts off the bottom or
                // the sides of the image, never the top.
                GlideImage(
                    imageModel = imageUrl,
                    contentScale = ContentScale.Crop,
                    alignment = Alignment.TopCenter,
                    modifier = Modifier.fillMaxSize()
                )
                // A 200x32dp invisible target near the top centre. combinedClickable requires an
                // onClick, so it gets an empty one; only the long press does anything.
                val easterEggModifier = Modifier
                    .padding(top = 64.dp, bottom = 32.dp)
                    .align(alignment = Alignment.TopCenter)
                    .height(32.dp)
                    .width(200.dp)
                    .combinedClickable(
                        onClick = { },
                        onLongClick = { onEasterEggMenuHold(view) }
                    )
                Box(
                    easterEggModifier
                )
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val buttonModifier = Modifier
                        .padding(vertical = 0.dp, horizontal = 24.dp)
                        .then(buttonsSemanticModifier)
                        .testTag("btn_get_started")

                    PrimaryButton(
                        modifier = buttonModifier,
                        text = app.str(R.string.get_started),
                        onClick = onGetStartedClickAction
                    )
                    // The Text takes its natural width and the SecondaryButton's weight of 1 gives
                    // it all remaining row width, with a 16dp gap between them.
                    Row(
                        modifier = Modifier
                            .padding(24.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = app.str(R.string.onboarding_already_a_chatbooker),
                            style = BreakfastTheme.typography.inter.subHeadlineMedium.copy(
                                color = primaryFillButtonHexColor
                            )
                        )
                        SecondaryButton(
                            modifier = Modifier
                                .wrapContentHeight()
                                .weight(weight = 1f),
                            text = app.str(R.string.onboarding_continue),
                            onClick = onLoginButtonClickAction
                        )
                    }
                    if (redeemGifts) {
                        Row(
                            modifier = Modifier
                                .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 24.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Two weighted dividers with equal weight split the leftover width
                            // evenly, which centres the "or" label between two lines.
                            Divider(
                                modifier = Modifier
                                    .height(1.dp)
                                    .weight(
                                        weight = 1f
                                    ), color = primaryFillButtonHexColor
                            )
                            Text(
                                text = "or",
                                style = BreakfastTheme.typography.inter.subHeadlineMedium.copy(
                                    color = primaryFillButtonHexColor
                                )
                            )
                            Divider(
                                modifier = Modifier
                                    .height(1.dp)
                                    .weight(
                                        weight = 1f
                                    ), color = primaryFillButtonHexColor
                            )
                        }
                        // The whole padded row is the click target, so tapping the icon, the text
                        // or the space around them opens the gift-code sheet.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 48.dp)
                                .clickable(onClick = { onRedeemGiftClick() }),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_cart_gift_note),
                                contentDescription = "gift card",
                                modifier = Modifier.padding(
                                    horizontal = 8.dp,
                                    vertical = 0.dp
                                ),
                            )
                            Text(
                                text = app.str(R.string.onboarding_redeem_gift),
                                style = BreakfastTheme.typography.circular.bodyBold
                            )
                        }
                    } else {
                        // Used only when gift redemption is off, as bottom spacing under the login
                        // row in place of the gift rows.
                        Spacer(modifier = Modifier.height(64.dp))
                    }
                }
                // The label is drawn only when configureEnvironmentText returns a non-null string,
                // so no text appears for unlisted environments.
                configureEnvironmentText()?.let { environmentText ->
                    Text(
                        text = environmentText,
                        style = BreakfastTheme.typography.circular.allCaps.copy(
                            color = BreakfastTheme.colors.plum
                        ),
                        modifier = Modifier
                            .padding(4.dp)
                            .align(Alignment.BottomEnd)
                    )
                }
            }
        }
    }

    /**
     * Starts the login activity in its LOGIN state through the host activity, so the REQUEST_LOGIN
     * result goes to the activity's onActivityResult and not to this fragment's.
     */
    fun onLoginClick() {
        this.activity?.startActivityForResult(
            LoginActivity.newIntent(context, LoginFragment.LoginUIState.LOGIN),
            IntroActivity.REQUEST_LOGIN)
    }

    /**
     * Clears the "show-onboarding" preference before leaving the screen, then continues with
     * firstPurchase set to false.
     */
    fun goToShop() {
        PreferencesHelper.set("show-onboarding", false, context)
        showNotificationPrimer(false)
    }

    /**
     * Below API 33, the level that added the runtime notification permission, it goes straight to
     * HomeActivity and asks it to open its create flow. From API 33 up, it replaces the fragment
     * container with NotificationPrimerFragment and passes firstPurchase through.
     */
    fun showNotificationPrimer(firstPurchase: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("EXTRA_SHOW_CREATE", true)
            startActivity(intent)
        } else {
            val fragment = NotificationPrimerFragment.newInstance(firstPurchase)
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, fragment, "onboardingFragment")
                .commit()
        }
    }

    /**
     * Logs the tap first, then picks where to go. With the holiday flag on, it goes to the shop.
     * Otherwise the offer activity opens only when the toggle is on and the stored offer amount is
     * above zero. For example, with the toggle on and an amount of 0, it still goes to goToShop.
     */
    fun onGetStartedClick() {

        val context = requireContext()
        Analytics.log(
            context,
            Analytics.Event.screen.tapped(
                properties = hashMapOf(
                    "screen" to "welcome",
                    "button_action" to "continue"
                )
            )
        )
        if(FeatureFlag.HOLIDAY_ONBOARDING.isOn()){
            goToShop()
        } else {
            val showOfferFlag = app.tog(R.string.toggle_show_onboarding_offer)
            if(showOfferFlag && Preferences.onboardingOfferAmount(context) > 0){
                // Returns without navigating when the fragment has no activity; the offer intent
                // needs a non-null activity.
                val activity = activity ?: return
                this.activity?.startActivityForResult(
                    OnboardingOfferActivity.newIntent(activity),
                    IntroActivity.REQUEST_ONBOARDING_OFFER)
            } else {
                goToShop()
            }
        }
    }

    /**
     * Shows the gift-code bottom sheet on the parent fragment manager under the tag "redeem code".
     */
    fun onRedeemGiftClick() {
        val frag = SubGiftCodeBottomSheet()
        frag.show(this.parentFragmentManager, "redeem code")
    }

    @Suppress("UNUSED_PARAMETER")
    fun onEasterEggMenuHold(view: View) {
        // The long-pressed view is not used; the dialog is shown on the hosting activity.
        Bratevex.showOptionsAlertDialog(this.requireActivity())
    }

    /**
     * Maps the stored environment to a short label for staging and the two dev environments; any
     * other value returns null and no label is drawn.
     */
    fun configureEnvironmentText(): String? {
        val environment = Preferences.environment(requireContext())
        return when (environment) {
            Environment.STAGING -> "Staging - store"
            Environment.DEV -> "Dev - store"
            Environment.DEV_LINUX -> "Dev Linux - store"
            else -> null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnboardingActions) {
            this.onboardingActions = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.onboardingActions = null
    }

    /**
     * Called through AfterOnboardingAction. It does the same as goToShop but passes firstPurchase
     * as true, so the notification primer can tell that the user came through the offer path.
     */
    override fun afterOnboardingOffer() {
        PreferencesHelper.set("show-onboarding", false, context)
        showNotificationPrimer(true)
    }

    companion object {

        /**
         * Attaches an empty argument Bundle; the fragment reads no arguments from it.
         */
        fun newInstance(): DefaultOnboardingFragment {
            val args = Bundle()
            val fragment = DefaultOnboardingFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
