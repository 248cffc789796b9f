package com.bratevex.core.subs.gifting

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bratevex.composestyles.components.BannerShape
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blue
import com.bratevex.composestyles.theme.kiwi
import com.bratevex.composestyles.theme.lightGreen
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.viewmodel.KonfettiViewModel
import com.bratevex.models.enums.SubscriptionGiftPlanType
import com.bratevex.models.enums.SubscriptionGiftType
import com.bratevex.models.room.model.gifts.SubscriptionGift
import com.bratevex.utils.Preferences
import com.skydoves.landscapist.glide.GlideImage
import kotlinx.coroutines.delay
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener
import nl.dionsegijn.konfetti.core.PartySystem
import kotlin.time.Duration.Companion.milliseconds
import unnamed.FullScreenLoadingState
import unnamed.PrimaryButton
import unnamed.VerticalSpacer

@Composable
fun WelcomeContent(
    context: Context,
    subscriptionGift: SubscriptionGift,
    konfettiViewModel: KonfettiViewModel,
    setPassword: () -> Unit,
    login: () -> Unit,
    showPDP: () -> Unit,
    onContinue: () -> Unit,
) {
    val konfettiState by konfettiViewModel.state.observeAsState(KonfettiViewModel.State.Idle)
    // Starts as true so FullScreenLoadingState shows loading until one of the Glide callbacks
    // below sets it to false.
    val photoTransitionState = remember { MutableTransitionState(true) }

    // The key is a remembered object, so this runs once per entry into composition. If the screen
    // leaves within the 500 ms delay, the coroutine is cancelled and rain() is never called.
    LaunchedEffect(photoTransitionState) {
        delay(500.milliseconds)
        konfettiViewModel.rain()
    }

    BreakfastTheme {
        FullScreenLoadingState(state = photoTransitionState) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VerticalSpacer(44.dp)
                Box(contentAlignment = Alignment.TopStart) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Takes the top half of the screen height. The green box below then fills
                        // whatever height remains in the Column.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(0.5f),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .fillMaxHeight(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                BannerRow()
                                VerticalSpacer(26.dp)
                                Text(
                                    text = Bratevex.app.str(R.string.gifting_welcome_sender_gifted, subscriptionGift.purchaser?.firstName),
                                    color = BreakfastTheme.colors.title,
                                    textAlign = TextAlign.Center,
                                    style = BreakfastTheme.typography.circular.title3Bold,
                                )
                                // Quantity followed by the gift name, e.g. quantity 3 with a
                                // monthbooks gift gives "3 " plus the monthbooks string.
                                Text("${subscriptionGift.quantity} ${getSimpleGiftName(subscriptionGift.giftType)}",
                                    color = BreakfastTheme.colors.title,
                                    textAlign = TextAlign.Center,
                                    style = BreakfastTheme.typography.circular.titleLargeBold.copy(
                                        lineHeight = 14.sp,
                                    )
                                )
                                VerticalSpacer(8.dp)
                                Text(
                                    text = Bratevex.app.str(R.string.gifting_welcome_sender_subheader),
                                    color = BreakfastTheme.colors.blue,
                                    textAlign = TextAlign.Center,
                                    style = BreakfastTheme.typography.circular.bodyBold,
                                )
                            }
                        }
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .background(BreakfastTheme.colors.lightGreen),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            PrimaryButton(
                                text = Bratevex.app.str(R.string.gifting_welcome_redeem_button),
                                modifier = Modifier
                                    .padding(16.dp)
                                    .align(Alignment.BottomCenter),
                                onClick = {
                                    // if guest, send to password page
                                    if (Preferences.person(context).isGuest) {
                                        setPassword()
                                        return@PrimaryButton
                                    }
                                    if (Preferences.personEmail(context) == null) {
                                        login()
                                        return@PrimaryButton
                                    }
                                    // if has email, continue
                                    onContinue()
                                },
                            )
                        }
                    }
                    // Only giftType picks the image. The receiver's plan type does not change the
                    // result.
                    val image = subscriptionGift.planType.image(subscriptionGift.giftType)

                    // Placed after the Column inside the same Box and centred, so the image
                    // overlaps the boundary between the text half and the green half.
                    GlideImage(
                        imageModel = image,
                        modifier = Modifier
                            .padding(top = 32.dp, bottom = 32.dp)
                            .align(Alignment.Center),
                        requestListener = object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Both load outcomes clear the loading flag, so a failed image
                                // still dismisses the full-screen loading state. Returning false
                                // lets Glide run its usual failure handling.
                                photoTransitionState.targetState = false
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Returning true tells Glide this listener handled the result, so
                                // Glide does not deliver the drawable to the target itself.
                                photoTransitionState.targetState = false
                                return true
                            }
                        },
                        contentScale = ContentScale.FillWidth,
                        contentDescription = "stack of books",
                    )
                }
            }
        }
    }
    // Copied to a local because a property delegated with "by" cannot be smart-cast. The local
    // lets the "is Started" check expose party.
    val konfettiState2 = konfettiState
    if (konfettiState2 is KonfettiViewModel.State.Started) {
        // Declared after the themed content, so the confetti draws on top of the whole screen and
        // is not clipped by the layout inside it.
        KonfettiView(
            modifier = Modifier.fillMaxSize(),
            parties = konfettiState2.party,
            updateListener = object : OnParticleSystemUpdateListener {
                override fun onParticleSystemEnded(system: PartySystem, activeSystems: Int) {
                    // The listener fires as each party ends. ended() is called only after the last
                    // active system finishes, not once per party.
                    if (activeSystems == 0) {
                        konfettiViewModel.ended()
                    }
                }
            },
        )
    }
}

@Composable
private fun BannerRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .size(width = 100.dp, height = 30.dp)
                .clip(
                    BannerShape(
                        15.dp,
                        30.dp,
                    )
                )
                .background(BreakfastTheme.colors.primary),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                text = Bratevex.app.str(R.string.gifting_welcome_your_gift),
                modifier = Modifier.padding(start = 16.dp),
                color = BreakfastTheme.colors.kiwi,
                textAlign = TextAlign.Center,
                style = BreakfastTheme.typography.circular.allCaps2,
            )
        }
    }
}

private fun getSimpleGiftName(giftType: SubscriptionGiftType): String {
    return when (giftType) {
        // Hardcover and softcover share one display name. The when has no else branch, so a new
        // enum value fails to compile until it is mapped here.
        SubscriptionGiftType.HARDCOVER_MONTHBOOKS -> Bratevex.app.str(R.string.gifting_monthbooks)
        SubscriptionGiftType.SOFTCOVER_MONTHBOOKS -> Bratevex.app.str(R.string.gifting_monthbooks)
        SubscriptionGiftType.MINIS -> Bratevex.app.str(R.string.gifting_monthly_minis)
    }
}

/**
 * Exhaustive over the plan types, so adding a plan requires adding its string here.
 */
val SubscriptionGiftPlanType.planNamePlural: String
    get() = when (this) {
        SubscriptionGiftPlanType.THREE_MONTH -> Bratevex.app.str(R.string.gifting_3_months)
        SubscriptionGiftPlanType.SIX_MONTH -> Bratevex.app.str(R.string.gifting_6_months)
        SubscriptionGiftPlanType.TWELVE_MONTH -> Bratevex.app.str(R.string.gifting_12_months)
    }

/**
 * Returns a string resource value used as the Glide image model. It is chosen per gift type.
 */
fun SubscriptionGiftPlanType.image(giftType: SubscriptionGiftType): String {
    return when (giftType) {
        SubscriptionGiftType.HARDCOVER_MONTHBOOKS -> Bratevex.app.str(R.string.gifting_welcome_sender_image_hardcover)
        SubscriptionGiftType.SOFTCOVER_MONTHBOOKS -> Bratevex.app.str(R.string.gifting_welcome_sender_image_softcover)
        SubscriptionGiftType.MINIS -> Bratevex.app.str(R.string.gifting_welcome_sender_image_minis)
    }
}
