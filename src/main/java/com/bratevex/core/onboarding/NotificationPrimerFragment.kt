/*
 * Shows an onboarding screen, drawn with Compose inside a fragment, that introduces notifications
 * and then moves the user on to HomeActivity. newInstance stores the intro-offer flag in the
 * arguments, and onCreateView copies it into routeToIntroOffer before setting the content. Tapping
 * Continue runs promptForNotifications. It either launches the permission request, whose callback
 * calls goToShop, or calls goToShop directly. goToShop picks the HomeActivity extra from
 * routeToIntroOffer and finishes the host activity.
 */
package com.bratevex.core.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blavender_10
import com.bratevex.composestyles.theme.gray900
import com.bratevex.composestyles.theme.plum
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.HomeActivity
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.skydoves.landscapist.glide.GlideImage
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PrimaryButton

@AndroidEntryPoint
class NotificationPrimerFragment : Hilt_NotificationPrimerFragment() {

    /**
     * Read only by goToShop to pick the extra passed to HomeActivity. It stays false until
     * onCreateView reads the arguments.
     */
    private var routeToIntroOffer = false

    companion object {
        /**
         * The key is written only when showIntroOffer is true, so newInstance(false) attaches an
         * empty Bundle.
         */
        fun newInstance(showIntroOffer: Boolean): NotificationPrimerFragment {
            val args = Bundle()
            val fragment = NotificationPrimerFragment()
            if (showIntroOffer) {
                args.putBoolean("EXTRA_INTRO_OFFER", true)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getBoolean returns false for a missing key, and the elvis covers null arguments, so both
        // cases give false.
        routeToIntroOffer = arguments?.getBoolean("EXTRA_INTRO_OFFER") ?: false
        val view = ComposeView(requireContext())
        view.setContent {
            NotificationPrimerView()
        }
        return view
    }

    /**
     * Registered in a property initializer, so it exists before the fragment reaches the created
     * state. The callback ignores the granted flag, so allowing and denying both mark the prompt
     * as seen and continue.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()){
            Preferences.setHasSeenNotifcationPrompt(requireContext(), true)
            goToShop()
        }

    fun goToShop() {
        // Clears the onboarding flag before leaving for the home screen.
        PreferencesHelper.set("show-onboarding", false, context)
        var intent = Intent(context, HomeActivity::class.java)
        // Exactly one extra is added. If routeToIntroOffer is true, HomeActivity gets
        // EXTRA_INTRO_OFFER=true; if false, it gets EXTRA_SHOW_CREATE=true.
        if(routeToIntroOffer) {
            intent.putExtra("EXTRA_INTRO_OFFER", true)
        } else {
            intent.putExtra("EXTRA_SHOW_CREATE", true)
        }
        requireActivity().startActivity(intent)
        // Finishing the host activity after the start means going back from HomeActivity does not
        // return to this screen.
        requireActivity().finish()
    }

    /**
     * Every branch ends in goToShop, either directly or through the permission callback.
     */
    private fun promptForNotifications() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip straight to goToShop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The seen flag is written only in the launcher callback, so a user who has already
            // answered the dialog is not asked again.
            if (!Preferences.hasSeenNotifcationPrompt(requireContext())) {
                // When the permission is already granted, no dialog is shown and the seen flag is
                // left as it was.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED) {
                    // Directly ask for the permission
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    goToShop()
                }
            } else {
                goToShop()
            }
        } else {
            goToShop()
        }
    }

    fun onContinueClick() {
        promptForNotifications()
    }

    /**
     * Triggered by a long press on the logo, and opens the options dialog on the host activity.
     */
    fun onEasterEggMenuHold(view: View) {
        Bratevex.showOptionsAlertDialog(requireActivity())
    }

    @OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
    @Composable
    fun NotificationPrimerView() {
        BreakfastTheme {
        // Captured here because it is passed to onEasterEggMenuHold from the long-press handler.
        val view = LocalView.current

        // testTagsAsResourceId exposes the "enable_notifications" tag as a resource id for UI
        // tests.
        Column(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("enable_notifications")
                .fillMaxSize()
                .background(color = BreakfastTheme.colors.blavender_10),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Top 75% - White background
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(75f)
                    .clip(RoundedCornerShape(bottomStart = 64.dp))
                    .background(color = Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // combinedClickable has an empty onClick, so only a long press on the logo does
                // anything.
                Image(
                    painter = painterResource(id = R.drawable.bratevex_logo_white),
                    contentDescription = "bratevex",
                    modifier = Modifier
                        .padding(top = 64.dp, bottom = 32.dp)
                        .height(32.dp)
                        .combinedClickable(
                            onLongClick = {
                                onEasterEggMenuHold(view)
                            },
                            onClick = {

                            },
                        ),
                    colorFilter = ColorFilter.tint(BreakfastTheme.colors.gray900),
                )
                // The title and body texts are loaded from string resources.
                Text(
                    text = app.str(R.string.onboarding_notification_title),
                    style = BreakfastTheme.typography.circular.titleLargeBold.copy(color = BreakfastTheme.colors.plum),
                    modifier = Modifier.padding(horizontal = 32.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = app.str(R.string.onboarding_notification_body),
                    style = BreakfastTheme.typography.circular.bodyMedium.copy(color = BreakfastTheme.colors.body, lineHeight = 25.5.sp),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(horizontal = 32.dp)
                )
                Spacer(modifier = Modifier.height(32.dp))
                // The image URL comes from a string resource. weight(1f) gives the image whatever
                // height is left in the white panel after the fixed spacers and texts.
                GlideImage(
                    imageModel = app.str(R.string.onboarding_notification_imag_url),
                    modifier = Modifier.weight(1f),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Fit
                )
                // Keeps a 64dp gap between the image and the panel's rounded bottom edge.
                Spacer(modifier = Modifier.height(64.dp))
            }

            // Bottom 25% - Continue button
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(25f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Pushes the button 50dp below the white panel.
                Spacer(modifier = Modifier.height(50.dp))
                // The button's only action is onContinueClick, which starts the permission flow.
                PrimaryButton(
                    text = app.str(R.string.onboarding_notification_continue),
                    onClick = {
                        onContinueClick()
                    },
                    modifier = Modifier.padding(horizontal = 24.dp)
                )
            }
        }
        }
    }
}
