/*
 * Shows the welcome screen a recipient sees when redeeming a subscription gift, then walks them
 * through sign-in, a "how it works" overlay, a cover picker and finally creation of the
 * subscription book group. The activity gets the gift either directly from the intent or by id
 * after a login round trip, and every later step reads the shared lateinit subscriptionGift. Three
 * result launchers chain the flow: login reloads the gift, the product page leads to the cover
 * picker, and the cover picker's result builds and tags the group. The composables below draw the
 * welcome page, play confetti through KonfettiViewModel and pick texts and images from the gift
 * and plan types.
 */
package com.bratevex.core.subs.gifting

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import com.bratevex.analytics.Analytics
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.checkout.ProductsViewModel
import com.bratevex.core.checkout.giftsub.GiftSubViewModel
import com.bratevex.core.checkout.giftsub.HowItWorksItem
import com.bratevex.core.checkout.giftsub.HowItWorksView
import com.bratevex.core.checkout.view.GuestAddPasswordBottomSheet
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.shop.ShopPageActivity
import com.bratevex.core.subs.covers.SubCoverCategoriesActivity
import com.bratevex.core.viewmodel.GiftsViewModel
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.KonfettiViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.enums.SubscriptionGiftType
import com.bratevex.models.room.model.gifts.SubscriptionGift
import com.bratevex.utils.ExceptionUtils
import nl.dionsegijn.konfetti.core.models.Shape
import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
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
import com.bratevex.models.enums.SubscriptionGiftPlanType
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

/**
 * Holds the gift being redeemed and owns the three activity-result launchers; welcome(),
 * createSubscription() and showPDP() all read subscriptionGift, so one of the two onCreate paths
 * must assign it before any of them runs.
 */
class GiftingWelcomeActivity: BratevexActivity() {
    /**
     * Launched from onCreate when the intent carries only an id, and again from the welcome UI for
     * signed-out users; both cases share one result handler that reloads the gift by
     * subscriptionGiftId.
     */
    internal lateinit var loginLauncher: ActivityResultLauncher<Intent>
    /**
     * Its result handler reads subscriptionGift, so it is launched only through
     * createSubscription(), after the gift is loaded.
     */
    private lateinit var createLauncher: ActivityResultLauncher<Intent>
    /**
     * Opens the product page; a RESULT_OK result goes on to createSubscription().
     */
    private lateinit var pdpLauncher: ActivityResultLauncher<Intent>

    /**
     * Created lazily through vm(), so the shapes set in onCreate and the state observed by
     * WelcomeContent come from the same instance.
     */
    private val konfettiViewModel: KonfettiViewModel by lazy { vm(KonfettiViewModel::class.java) }
    /**
     * Assigned either from the EXTRA_GIFT parcel or from the login reload; reading it before
     * either happens throws UninitializedPropertyAccessException.
     */
    lateinit var subscriptionGift: SubscriptionGift
    /**
     * Stays 0 until onCreate sets it; on the id path it becomes the EXTRA_GIFT_ID extra, or -1
     * when that extra is absent.
     */
    private var subscriptionGiftId: Int = 0

    companion object {
        /**
         * Passing the whole gift lets onCreate skip the login step and show the welcome page at
         * once.
         */
        fun newIntent(context: Context, subscriptionGift: SubscriptionGift): Intent {
            val intent = Intent(context, GiftingWelcomeActivity::class.java)
            intent.putExtra("EXTRA_GIFT", subscriptionGift)
            return intent
        }

        /**
         * Passing only an id makes onCreate require a sign-in before the gift is fetched.
         */
        fun newIntent(context: Context, id: Int): Intent {
            val intent = Intent(context, GiftingWelcomeActivity::class.java)
            intent.putExtra("EXTRA_GIFT_ID", id)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The logo is added as a confetti shape only when the drawable resolves; if getDrawable
        // returns null, setShapes is not called at all.
        val drawable = ContextCompat.getDrawable(this, R.drawable.logo_png)
        if (drawable != null)
            konfettiViewModel.setShapes(listOf(
                Shape.DrawableShape(drawable, false),
                Shape.Circle,
                Shape.Square,
            ))

        // Activity Result API launchers must be registered before the activity reaches STARTED,
        // which is why all three are created here in onCreate. Any result other than RESULT_OK
        // closes the screen.
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.resultCode == RESULT_OK) {
                // viewModels() gives a lazy, activity-scoped delegate, so repeated logins reuse
                // the same GiftsViewModel.
                val model by viewModels<GiftsViewModel>()
                // Login success reloads the gift by subscriptionGiftId. If no gift comes back,
                // the activity finishes.
                model.getSubscriptionGift(subscriptionGiftId) { gift ->
                    if(gift != null) {
                        subscriptionGift = gift

                        welcome()
                    } else {
                        finish()
                    }
                }
            } else {
                finish()
            }
        }

        // Maps the gift type to product fields. For example, HARDCOVER_MONTHBOOKS gives the
        // monthbook title, SIZE_5X7 and a hard cover; SOFTCOVER_MONTHBOOKS gives the same title
        // and size with a soft cover; MINIS gives the minis title, SIZE_5X5 and a soft cover.
        // Results other than RESULT_OK are ignored.
        createLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.resultCode == RESULT_OK) {
                val type = if(subscriptionGift.giftType == SubscriptionGiftType.MINIS) { app.str(R.string.product_title_monthly_minis) } else { app.str(R.string.product_title_monthbook) }
                val size = if(subscriptionGift.giftType == SubscriptionGiftType.MINIS) { BookSize.SIZE_5X5 } else { BookSize.SIZE_5X7 }
                val cover = if(subscriptionGift.giftType == SubscriptionGiftType.HARDCOVER_MONTHBOOKS) { CoverType.HARD } else { CoverType.SOFT }
                // Falls back to 0 both when the result has no data intent and when the
                // EXTRA_COLOR_SET extra is missing.
                val colorSet = result.data?.getIntExtra("EXTRA_COLOR_SET", 0) ?: 0
                // The shared creation manager must be filled before createGroup, because the same
                // manager object is handed to createGroup below.
                Bratevex.getGroupCreationManager().setFields(
                    BookCreationModelType.SUBSCRIPTION_BOOK_GROUP,
                    null,
                    null,
                    size = size,
                    isHardcover = cover == CoverType.HARD,
                    colorId = colorSet,
                    isRoxie = false
                )

                // The dialog cannot be cancelled, so it blocks the screen until the failure
                // callback or the property callback dismisses it.
                val dialog = ProgressDialog(this)
                dialog.setMessage(app.str("creating_", R.string.creating_))
                dialog.isIndeterminate = true
                dialog.setCancelable(false)
                dialog.show()

                val model by viewModels<GroupViewModel>()
                // The first lambda handles failure; runOnUiThread posts the Toast to the main
                // thread whichever thread invokes the callback.
                model.createGroup(this, Intent(), type, Bratevex.getGroupCreationManager(), {
                    dialog.dismiss()
                    ExceptionUtils.logException(IllegalStateException("Failed to create group"))
                    runOnUiThread {
                        Toast.makeText(this, app.str("failed_to_create_product", R.string.failed_to_create_product), Toast.LENGTH_SHORT).show()
                    }
                }) { group, _ ->
                    if(group != null) {
                        val groupId = group.id
                        // The group is tagged with the gift id as a string. Only after that call
                        // completes does the screen open the congratulations page and finish, so
                        // the user never leaves before the tag is written.
                        model.addGroupProperty(groupId, "giftId", subscriptionGift.id.toString()) {
                            dialog.dismiss()
                            startActivity(GiftingCongratulationsActivity.newIntent(this@GiftingWelcomeActivity, group))
                            finish()
                        }
                    }
                }
            }
        }

        // Any non-OK result leaves the user on the current screen.
        pdpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.resultCode == RESULT_OK) {
                createSubscription()
            }
        }

        val productsModel by viewModels<ProductsViewModel>()
        viewModels<GiftSubViewModel>()

        // When a parcelled gift is present, the id is copied from it so that a later login reload
        // from the welcome UI can find the same gift.
        val gift = intent.extras?.getParcelable<SubscriptionGift>("EXTRA_GIFT")
        if(gift != null) {
            subscriptionGift = gift
            subscriptionGiftId = gift.id
            productsModel.getGiftSubProductProperties { }

            welcome()
        } else {
            // Without a gift in the extras, sign in first and then load it by id
            subscriptionGiftId = intent.extras?.getInt("EXTRA_GIFT_ID", -1) ?: -1

            // Uses the CREATE login state with a gifting-specific label; the result comes back to
            // loginLauncher's handler, which reads the subscriptionGiftId set just above.
            loginLauncher.launch(LoginActivity.newIntent(this, LoginFragment.LoginUIState.CREATE, customLabel = app.str(R.string.gifting_welcome_login_text)))
        }
    }

    /**
     * Derives the book size and cover type the same way the createLauncher handler does, then
     * builds an uppercase banner in the form "YOUR GIFT: <plan name> OF <gift name>" from string
     * resources. The cover picker's result flows back into createLauncher.
     */
    fun createSubscription() {
        val type = if(subscriptionGift.giftType == SubscriptionGiftType.MINIS) { BookSize.SIZE_5X5 } else { BookSize.SIZE_5X7 }
        val cover = if(subscriptionGift.giftType == SubscriptionGiftType.HARDCOVER_MONTHBOOKS) { CoverType.HARD } else { CoverType.SOFT }
        val title = ("YOUR GIFT: " + subscriptionGift.planType.planNamePlural + " OF " + getSimpleGiftName(subscriptionGift.giftType)).uppercase()

        createLauncher.launch(SubCoverCategoriesActivity.newIntent(
            context = this@GiftingWelcomeActivity,
            bookSize = type,
            coverType = cover,
            giftBannerText = title,
        ))
    }

    /**
     * Calling setContent replaces the whole UI, so running this again after a login reload
     * rebuilds the screen from scratch with the freshly loaded gift. The remembered transition
     * state starts hidden and toggles the "how it works" overlay.
     */
    fun welcome() {
        setContent {
            // False means the overlay is hidden; onContinue and onBackPressed flip targetState,
            // and AnimatedVisibility follows it.
            val welcomeTransitionState = remember { MutableTransitionState(false) }

            Box(Modifier.fillMaxSize(), Alignment.TopStart) {
                WelcomeContent(
                    context = this@GiftingWelcomeActivity,
                    subscriptionGift = subscriptionGift,
                    konfettiViewModel = konfettiViewModel,
                    setPassword = {
                        val sheet = GuestAddPasswordBottomSheet.newInstance(true)
                        sheet.show(supportFragmentManager, "GUEST_ADD_PASSWORD")
                    },
                    login = {
                        loginLauncher.launch(LoginActivity.newIntent(this@GiftingWelcomeActivity, LoginFragment.LoginUIState.CREATE))
                    },
                    showPDP = {
                        showPDP(subscriptionGift)
                    },
                    onContinue = {
                        welcomeTransitionState.targetState = true
                    }
                )

                // Declared after WelcomeContent inside the same Box, so it draws on top and slides
                // down over the welcome page, then slides back up off the top on exit.
                AnimatedVisibility(
                    visibleState = welcomeTransitionState,
                    enter = slideInVertically(),
                    exit = slideOutVertically(targetOffsetY = {-it})
                ) {
                    // Built the same way as the banner in createSubscription, so the overlay and
                    // the cover picker show the same text.
                    val title = ("YOUR GIFT: " + subscriptionGift.planType.planNamePlural + " OF " + getSimpleGiftName(subscriptionGift.giftType)).uppercase()

                    // "Get started" goes straight to the cover picker, while "learn more" routes
                    // through the product page, whose OK result also ends in createSubscription().
                    HowItWorksView(
                        bannerText = title,
                        buttonText = "Get started",
                        onBackPressed = { welcomeTransitionState.targetState = false },
                        content = {
                            HowItWorksItem(
                                icon = 2114388371,
                                header = "Customize",
                                body = app.str(R.string.gift_sub_redeem_hiw_body_1),
                                showParagraphBorder = true
                            )
                            HowItWorksItem(
                                icon = R.drawable.ic_mtrl_book,
                                header = "Print books",
                                body = app.str(R.string.gift_sub_redeem_hiw_body_2),
                                showParagraphBorder = true
                            )
                            HowItWorksItem(
                                icon = R.drawable.ic_mtrl_magic,
                                header = "Enjoy",
                                body = app.str(R.string.gift_sub_redeem_hiw_body_3, subscriptionGift.quantity),
                                showParagraphBorder = false
                            )
                        },
                        onContinuePressed = {
                            createSubscription()
                        },
                        onLearnMoreSelected = {
                            showPDP(subscriptionGift)
                        }
                    )
                }
            }
        }
    }

    /**
     * Picks a product web page for each of the three gift types; the when has no else branch
     * because it covers every enum value. Minis are reported under the MONTHLY_MINIS analytics
     * category, and both monthbook types under MONTHBOOKS.
     */
    fun showPDP(subscriptionGift: SubscriptionGift) {
        val link = when (subscriptionGift.giftType) {
            SubscriptionGiftType.HARDCOVER_MONTHBOOKS -> {
                "https://store.example/webview/pdp-hcmb"
            }
            SubscriptionGiftType.SOFTCOVER_MONTHBOOKS -> {
                "https://store.example/webview/pdp-scmb"
            }
            SubscriptionGiftType.MINIS -> {
                "https://store.example/webview/pdp-monthly-minis"
            }
        }
        val category = if(subscriptionGift.giftType == SubscriptionGiftType.MINIS) { Analytics.ProductCategory.MONTHLY_MINIS } else { Analytics.ProductCategory.MONTHBOOKS }
        pdpLauncher.launch(ShopPageActivity.newIntent(this@GiftingWelcomeActivity, link, category = category))
    }
}

/**
 * Renders the welcome page for one gift. It shows the loading state until the gift image either
 * loads or fails, starts a confetti burst half a second after first composition, and overlays the
 * confetti until every particle system has ended. Navigation is left to the callbacks, so this
 * composable holds no flow state of its own.
 */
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
    // Starts as Idle until the view model emits; only the Started state draws confetti.
    val konfettiState by konfettiViewModel.state.observeAsState(KonfettiViewModel.State.Idle)
    // Starts true and is flipped to false by the image listener on both success and failure, so
    // the loading state always changes once Glide has finished.
    val photoTransitionState = remember { MutableTransitionState(true) }

    // The key is a remembered object that stays the same across recompositions, so the 500 ms
    // delay and rain() run once each time this composable enters the composition.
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
                        // Takes half of the available height; the green box below fills the height
                        // that is left under it.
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
                                // Formats the sender line with the purchaser's first name, read
                                // through a safe call because purchaser is nullable.
                                Text(
                                    text = Bratevex.app.str(R.string.gifting_welcome_sender_gifted, subscriptionGift.purchaser?.firstName),
                                    color = BreakfastTheme.colors.title,
                                    textAlign = TextAlign.Center,
                                    style = BreakfastTheme.typography.circular.title3Bold,
                                )
                                // For example, a quantity of 6 with a minis gift shows "6"
                                // followed by the minis gift name.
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
                            // The checks run in order: a guest is asked to set a password first, a
                            // user with no stored email is sent to login, and only a user who has
                            // an email continues to the overlay.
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
                                        // A successful login reloads the gift and calls welcome()
                                        // again, which rebuilds this page.
                                        login()
                                        return@PrimaryButton
                                    }
                                    // if has email, continue
                                    onContinue()
                                },
                            )
                        }
                    }
                    // The image string depends only on the gift type, so every plan length of one
                    // gift type shows the same image.
                    val image = subscriptionGift.planType.image(subscriptionGift.giftType)

                    // Centred in the outer Box on top of the two-part column, so the image
                    // straddles the text area and the green button area.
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
                                // Clearing the loading state on failure as well keeps the screen
                                // from waiting forever when the image cannot load.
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
                                // Returning false lets Glide deliver the drawable to the target
                                // itself.
                                photoTransitionState.targetState = false
                                return false
                            }
                        },
                        contentScale = ContentScale.FillWidth,
                        contentDescription = "stack of books",
                    )
                }
            }
        }
    }
    // konfettiState is a delegated local, so Kotlin cannot smart-cast it; copying it into a plain
    // val allows the Started check to expose party.
    val konfettiState2 = konfettiState
    if (konfettiState2 is KonfettiViewModel.State.Started) {
        // Drawn outside BreakfastTheme and after it, so the confetti covers the whole page.
        KonfettiView(
            modifier = Modifier.fillMaxSize(),
            parties = konfettiState2.party,
            updateListener = object : OnParticleSystemUpdateListener {
                override fun onParticleSystemEnded(system: PartySystem, activeSystems: Int) {
                    // The view model is told the burst has ended only when the last active
                    // particle system finishes, not when each one does.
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

/**
 * Hardcover and softcover monthbooks share one display name; the when covers every gift type
 * without an else branch.
 */
private fun getSimpleGiftName(giftType: SubscriptionGiftType): String {
    return when (giftType) {
        SubscriptionGiftType.HARDCOVER_MONTHBOOKS -> Bratevex.app.str(R.string.gifting_monthbooks)
        SubscriptionGiftType.SOFTCOVER_MONTHBOOKS -> Bratevex.app.str(R.string.gifting_monthbooks)
        SubscriptionGiftType.MINIS -> Bratevex.app.str(R.string.gifting_monthly_minis)
    }
}

/**
 * Maps each plan length to its plural display name; both banner titles read it.
 */
val SubscriptionGiftPlanType.planNamePlural: String
    get() = when (this) {
        SubscriptionGiftPlanType.THREE_MONTH -> Bratevex.app.str(R.string.gifting_3_months)
        SubscriptionGiftPlanType.SIX_MONTH -> Bratevex.app.str(R.string.gifting_6_months)
        SubscriptionGiftPlanType.TWELVE_MONTH -> Bratevex.app.str(R.string.gifting_12_months)
    }

/**
 * Chooses the welcome image from the string resource for the given gift type; the same string is
 * used as the GlideImage model.
 */
fun SubscriptionGiftPlanType.image(giftType: SubscriptionGiftType): String {
    return when (giftType) {
        SubscriptionGiftType.HARDCOVER_MONTHBOOKS -> Bratevex.app.str(R.string.gifting_welcome_sender_image_hardcover)
        SubscriptionGiftType.SOFTCOVER_MONTHBOOKS -> Bratevex.app.str(R.string.gifting_welcome_sender_image_softcover)
        SubscriptionGiftType.MINIS -> Bratevex.app.str(R.string.gifting_welcome_sender_image_minis)
    }
}
