/*
 * Shows a full-screen picker of gift subscription products as horizontally scrolling cards, plus a
 * how-it-works overlay once a product is selected. The activity reads an optional gift type from
 * its intent, asks ProductsViewModel for the gift product list, stores that list in
 * GiftSubViewModel and picks the preselected product by sku. The current selection lives in
 * GiftSubViewModel's model, and several paths write to it: tapping a card, opening its product
 * page, a non-OK result from that page, and back. The overlay is visible whenever the selected id
 * is not zero. The top-level HowItWorksView and HowItWorksItem build a how-it-works screen, and
 * getProductInfo maps a sku to card text and an image.
 */
package com.bratevex.core.checkout.giftsub

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratevex.analytics.Analytics
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blue_Alt
import com.bratevex.composestyles.theme.darkGreen
import com.bratevex.composestyles.theme.gray_20
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.core.R
import com.bratevex.core.checkout.ProductsViewModel
import com.bratevex.core.shop.ShopPageActivity
import com.bratevex.models.enums.SubscriptionGiftType
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.utils.Px
import com.skydoves.landscapist.glide.GlideImage
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PrimaryButton
import unnamed.VerticalSpacer
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.bratevex.composestyles.theme.beige_20
import com.bratevex.composestyles.theme.gray600
import com.bratevex.composestyles.theme.kiwi
import com.bratevex.composestyles.theme.pinkAlt
import com.bratevex.composestyles.theme.plum
import com.bratevex.core.Bratevex
import java.util.Locale

/**
 * Hosts the picker; Hilt injection arrives through the generated Hilt_ base class, and both view
 * models are created lazily through viewModels(), scoped to this activity.
 */
@AndroidEntryPoint
class GiftSubPickerActivity : Hilt_GiftSubPickerActivity()
{
    companion object
    {
        // Leaves the extra out when giftType is null, so onCreate falls back to
        // HARDCOVER_MONTHBOOKS; the enum goes in through the Serializable overload of putExtra and
        // is read back with getSerializableExtra.
        fun newIntent(context: Context, giftType: SubscriptionGiftType? = null): Intent
        {
            return Intent(context, GiftSubPickerActivity::class.java).apply {
                giftType?.run {
                    putExtra(EXTRA_PRODUCT_TYPE, giftType)
                }
            }
        }

        // The one key shared by newIntent and onCreate.
        private const val EXTRA_PRODUCT_TYPE = "EXTRA_SUB_GIFT_TYPE"
    }

    /**
     * Activity-scoped, so the composables, the result callback and showPDP all read and write the
     * same selection.
     */
    val giftSubViewModel: GiftSubViewModel by viewModels()

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * activity starts; showPDP launches through it, so the product page's result comes back to the
     * callback set there.
     */
    private lateinit var pdpLauncher: ActivityResultLauncher<Intent>

    /**
     * Only used as the initial value for observeAsState in GiftSubPickerView, so it has an effect
     * only if it is set before that first composition; once the view model emits, the emitted
     * model wins.
     */
    private var initialProductProperties: ProductProperties? = null

    /**
     * Called from the product list callback in onCreate with the product matching the intent's
     * gift type.
     */
    fun setInitialProductProperties(productProps: ProductProperties?)
    {
        initialProductProperties = productProps
    }

    /**
     * Order matters here: the launcher is registered first, the product list request and window
     * flags follow, and setContent comes last, using the nav bar height computed just before it.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // A non-OK result, such as RESULT_CANCELED when the user leaves the product page with
        // back, resets the selection to the same empty ProductProperties that onBack uses;
        // RESULT_OK keeps the product that showPDP selected.
        pdpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result ->

                // Clear the selected product when the PDP returns without a result
                if (result.resultCode != RESULT_OK)
                {
                    giftSubViewModel.setModelProperties(productProperties = ProductProperties())
                }
        }

        // as? turns a missing or mismatched extra into null, which then defaults to
        // HARDCOVER_MONTHBOOKS.
        val prodId = intent.getSerializableExtra(EXTRA_PRODUCT_TYPE) as? SubscriptionGiftType
            ?: SubscriptionGiftType.HARDCOVER_MONTHBOOKS

        val productsViewModel by viewModels<ProductsViewModel>()

        // The callback fills the list that GiftSubScroller observes, then chooses the preselected
        // product from the same list.
        productsViewModel.getGiftSubProductProperties {
            productPropertiesList ->

            giftSubViewModel.setProductProperties(productPropertiesList)

            // Each gift type maps to exactly one sku, and first throws NoSuchElementException if
            // the list holds no product with that sku. Because the when is used as a value, it
            // must cover every SubscriptionGiftType.
            val selection = when (prodId) {
                SubscriptionGiftType.HARDCOVER_MONTHBOOKS ->
                {
                    productPropertiesList.first { it.sku == "gift-monthly-hard5x7-sub" }
                }
                SubscriptionGiftType.SOFTCOVER_MONTHBOOKS ->
                {
                    productPropertiesList.first { it.sku == "gift-monthly-soft5x7-sub" }
                }
                SubscriptionGiftType.MINIS -> productPropertiesList.first { it.sku == "gift-monthly-mini-sub" }
            }

            setInitialProductProperties(selection)
        }

        // Lets the content extend under the system bars, which is why the layout ends with a
        // spacer of navBarHeight.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // currentWindowMetrics exists only from API 30 (R), so older devices get null. On newer
        // devices, a null height stays null through ?.run, and both cases take the fallback passed
        // to setContent.
        val bottomNavHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Px.systemNavBarHeight(this, this.windowManager.currentWindowMetrics)
                ?.run {
                    Px.DPfromPx(this.toFloat()).dp
                }
        } else {
            null
        }

        setContent {
            // Fall back to a fixed height when the navigation bar height is unknown
            this.GiftSubPickerView(giftSubViewModel, showRedeemGift = true, navBarHeight = bottomNavHeight ?: 64.dp)
        }
    }

    @Composable
    fun GiftSubPickerView(
        viewModel: GiftSubViewModel,
        showRedeemGift: Boolean = true,
        navBarHeight: Dp
    ) {
        // Until currentGiftSubModel emits, the view shows a model built from
        // initialProductProperties, or from an empty ProductProperties while that is still null.
        val giftSubModelState = viewModel.currentGiftSubModel.observeAsState(
            GiftSubModel(
                productProperties = initialProductProperties ?: ProductProperties())
        )
        val giftSubModel by giftSubModelState

        // Back first clears the selected product, then leaves the picker
        val onBack: () -> Unit = {
            if (giftSubModel.productProperties.id != 0L)
            {
                viewModel.setModelProperties(productProperties = ProductProperties())
            }
            else
            {
                finish()
            }
        }

        // The same onBack is also handed to the overlay, so system back and the overlay's back
        // arrow follow one rule.
        BackHandler(onBack = onBack)        // Intercept back navigation

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.background(color = BreakfastTheme.colors.darkGreen)
        ) {
            // weight(1f) gives this box all the height left after the bottom spacer; the overlay
            // is drawn over the cards inside it.
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier
                .weight(1f)
            ) {
                // Read here, during composition, so it can be handed to the overlay.
                val baseContext = LocalContext.current

                // A card tap stores the tapped product as the selection. Learn more goes to
                // showPDP, which also selects the product before opening its page.
                GiftSubScroller(
                    viewModel = viewModel,
                    onProductSelected = { viewModel.setModelProperties(productProperties = it) },
                    onLearnMoreSelected = { showPDP(it) },
                    onBackPressed = onBack,
                    showRedeemGift
                )

                // How it works fades in over the cards only while a product is selected, using the
                // same id-not-zero rule as onBack.
                androidx.compose.animation.AnimatedVisibility(
                    visible = giftSubModel.productProperties.id != 0L,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Receives the State holder rather than its current value, together with
                    // onBack and the context.
                    with(GiftSubPickerHowItWorks(onBack, giftSubModelState, baseContext)) { invoke() }
                }

            }
            // Fills the strip under the navigation bar with the same green, since the window draws
            // beneath it.
            Box(
                modifier = Modifier
                    .height(navBarHeight)
                    .background(color = BreakfastTheme.colors.darkGreen)
            )
        }
    }

    /**
     * Picks a product page URL and an analytics category from the product's gift type. It marks
     * the product as selected, then opens the shop page through pdpLauncher so the result reaches
     * the callback registered in onCreate.
     */
    private fun showPDP(giftProdProps: ProductProperties)
    {
        // One product page URL per gift type; the when is a value, so every type needs a branch.
        val url = when (giftProdProps.giftType()) {
            SubscriptionGiftType.HARDCOVER_MONTHBOOKS -> "https://giftshop.example/webview/pdp-hcmb"
            SubscriptionGiftType.SOFTCOVER_MONTHBOOKS -> "https://giftshop.example/webview/pdp-scmb"
            SubscriptionGiftType.MINIS -> "https://giftshop.example/webview/pdp-monthly-minis"
        }
        // Minis are tagged MONTHLY_MINIS, and both Monthbooks types share MONTHBOOKS. For an enum,
        // === compares the single constant instance, so here it gives the same answer as ==.
        val category =
            if (giftProdProps.giftType() === SubscriptionGiftType.MINIS)
                Analytics.ProductCategory.MONTHLY_MINIS
            else Analytics.ProductCategory.MONTHBOOKS

        // Set before launching so that a non-OK return can clear it, while RESULT_OK leaves it
        // selected.
        giftSubViewModel.setModelProperties(
            productProperties = giftProdProps
        )

        pdpLauncher.launch(ShopPageActivity.newIntent(this, url, null, category, true))
    }

    @Composable
    fun GiftSubScroller(
        viewModel: GiftSubViewModel,
        onProductSelected: (ProductProperties) -> Unit,
        onLearnMoreSelected: (ProductProperties) -> Unit,
        onBackPressed: () -> Unit,
        showRedeemGift: Boolean = true
    ) {
        // Null until giftProductProperties emits; the let below draws nothing while it is null.
        val productPropertiesList by viewModel.giftProductProperties.observeAsState()

        BreakfastTheme {
            productPropertiesList?.let {
                // Built from the current list and both callbacks, then invoked once per index by
                // the LazyRow.
                val itemContent = GiftSubScrollerItemContent(it, this@GiftSubPickerActivity, onProductSelected, onLearnMoreSelected)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // With a null key, items are identified by position; every item gets the same
                    // contentType value, built over the whole list.
                    items(
                        count = it.size,
                        key = null,
                        contentType = GiftSubScrollerContentType(contentType = GiftSubScrollerNullType, items = it),
                        itemContent = { index -> with(itemContent) { invoke(index) } }
                    )
                }
            }
        }
    }

    /**
     * Draws one product card: the text and image come from getProductInfo by sku, the three prices
     * from properties.price, and both actions hand this product back to the caller.
     */
    @Composable
    fun GiftProductCard(
        properties: ProductProperties,
        onProductSelected: (ProductProperties) -> Unit,
        onLearnMoreSelected: (ProductProperties) -> Unit,
        preview: Boolean = false
    ) {
        // Card width is 80% of the screen width
        val screenWidth = (LocalConfiguration.current.screenWidthDp * 0.80f).dp

        // In preview mode, getProductInfo returns fixed content without reading string resources.
        val productInfo =
            getProductInfo(properties.sku, preview)

        // clip comes first so that the white fill and the border both follow the 24 dp rounded
        // corners; fillMaxHeight takes the height the row gives the card.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White)
                .border(
                    width = 2.dp,
                    color = BreakfastTheme.colors.gray_20)
                .fillMaxHeight()
                .width(screenWidth),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 28 sp size with an equal line height and no font padding keeps multi-line
                // titles tightly spaced.
                Text(
                    text = productInfo.title,
                    modifier = Modifier
                        .padding(
                            top = 24.dp,
                            bottom = 0.dp,
                            start = 0.dp,
                            end = 0.dp
                        ),
                    style = BreakfastTheme.typography.bookmania.body.copy(
                        fontSize = 28.sp,
                        color = BreakfastTheme.colors.body,
                        lineHeight = 28.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    textAlign = TextAlign.Center
                )
                Text(
                    text = productInfo.subtitle,
                    modifier = Modifier
                        .padding(
                            top = 0.dp,
                            bottom = 0.dp,
                            start = 0.dp,
                            end = 0.dp
                        ),
                    style = BreakfastTheme.typography.circular.footnoteMedium.copy(
                        color = BreakfastTheme.colors.subhead
                    ),
                    textAlign = TextAlign.Center
                )

                // weight(1f) gives the image whatever height the text, prices and buttons leave,
                // and Fit scales it to fit inside that space without cropping.
                GlideImage(imageModel = productInfo.imageUrl,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            horizontal = 0.dp,
                            vertical = 0.dp
                        ),
                    contentScale = ContentScale.Fit
                )

                Row(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 0.dp, bottom = 8.dp, end = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // All three durations use the same monthly price, and no discount is passed,
                    // so each column shows price times months.
                    PriceColumn(month = 3, price = properties.price)
                    PriceSeparator()
                    PriceColumn(month = 6, properties.price)
                    PriceSeparator()
                    PriceColumn(month = 12, properties.price)
                }

                // Only records the selection; GiftSubPickerView picks up the changed model through
                // its observed state.
                PrimaryButton(
                    modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
                    text = productInfo.buttonText,
                    enabled = true,
                    onClick = {
                        onProductSelected(properties)
                    })

                Text(
                    text = "Learn more",
                    modifier = Modifier
                        .clickable { onLearnMoreSelected(properties) },
                    style = BreakfastTheme.typography.circular.bodyBold.copy(
                        color = BreakfastTheme.colors.blue_Alt
                    ),
                    textAlign = TextAlign.Center
                )

                VerticalSpacer(24.dp)
            }
        }
    }

    /**
     * Shows a duration label above a total equal to price × month minus price ×
     * annualDiscountMultiplier, formatted with Locale.US so the decimal separator is always a dot.
     * With price 12.99 and month 6, the total is 77.94, shown as $77.94; with month 12 and a
     * multiplier of 2, it is 155.88 − 25.98 = 129.90.
     */
    @Composable
    fun PriceColumn(month: Int, price: Double, annualDiscountMultiplier: Int = 0)
    {
        Column (
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "$month months",
                style = BreakfastTheme.typography.circular.subHeadlineMedium.copy(
                    color = BreakfastTheme.colors.subhead
                ),
                textAlign = TextAlign.Center
            )
            Text(
                text = "$" + String.format(Locale.US, "%.2f", (price * month) - (price * annualDiscountMultiplier)),
                style = BreakfastTheme.typography.circular.headline2Bold.copy(
                    color = BreakfastTheme.colors.body
                ),
                textAlign = TextAlign.Center
            )
        }
    }
    /**
     * A 2 dp by 40 dp vertical bar; its 50 dp corner radius exceeds half the width, so both ends
     * come out fully rounded.
     */
    @Composable
    fun PriceSeparator()
    {
        Box(
            Modifier
                .clip(RoundedCornerShape(50.dp))
                .width(2.dp)
                .height(40.dp)
                .background(
                    BreakfastTheme.colors.gray_30,
                    shape = RoundedCornerShape(50.dp)
                ),
            contentAlignment = Alignment.TopStart,
        ) { }
    }

    /**
     * Holds the text and image for one card; getProductInfo builds it.
     */
    data class ProductCardInfo(val title: String, val subtitle: String, val imageUrl: String, val buttonText: String)

    /**
     * Passes preview = true with an empty ProductProperties, so the card renders from the fixed
     * fallback content.
     */
    @Preview
    @Composable
    fun GiftProductCardPreview() {
        GiftProductCard(
            properties = ProductProperties(),
            onProductSelected = {},
            onLearnMoreSelected = {},
            preview = true
        )
    }

}

/**
 * Lays out a how-it-works screen: a green header with a back arrow and an illustration, a one-line
 * banner, the caller's content stacked in a scrollable area, a continue button and an optional
 * learn-more link. The content area takes the height left between the banner and the button, and
 * only that area scrolls.
 */
@Composable
fun HowItWorksView(
    bannerText: String,
    buttonText: String,
    buttonSecondLineText: String? = null,
    content: @Composable () -> Unit,
    onBackPressed: () -> Unit,
    onContinuePressed: () -> Unit,
    onLearnMoreSelected: (() -> Unit)? = null,
) {
    // Arrangement.Bottom places the header, banner and lower column against the bottom edge
    // whenever their combined height is less than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BreakfastTheme.colors.beige_20),
        verticalArrangement = Arrangement.Bottom
    ) {
        //Header
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 64.dp,
                        bottomStart = 0.dp
                    )
                )
                .background(BreakfastTheme.colors.darkGreen),
        ) {
            //Header contents
            Column {
                Spacer(modifier = Modifier.height(32.dp))
                //Back
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_left),
                    contentDescription = "back",
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 4.dp)
                        .height(48.dp)
                        .width(48.dp)
                        .clickable(onClick = onBackPressed),
                    contentScale = ContentScale.Fit,
                )
                Spacer(modifier = Modifier.height(24.dp))
                //How it works image
                Image(
                    painter = painterResource(id = R.drawable.gl_how_it_works),
                    contentDescription = "how it works",
                    modifier = Modifier.padding(horizontal = 40.dp, vertical = 0.dp),
                )
                VerticalSpacer(height = 40.dp)
            }
        }
        // After this gap, the banner Text applies padding, then background, then padding again.
        // The outer 32 dp inset sits outside the kiwi fill and the inner 8 by 4 dp surrounds the
        // text inside it; the text stays on one line and ends with an ellipsis when too long.
        VerticalSpacer(height = 40.dp)
        //Banner text
        Text(
            text = bannerText,
            modifier = Modifier
                .padding(start = 32.dp)
                .background(color = BreakfastTheme.colors.kiwi)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            style = BreakfastTheme.typography.circular.caption1Bold.copy(color = BreakfastTheme.colors.plum),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // The 32 dp start padding lines the items and button up with the banner's inset.
        Column(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp)
        ) {
            VerticalSpacer(height = 44.dp)
            //Items
            Box(modifier = Modifier
                .weight(1F)
                .verticalScroll(rememberScrollState())
            ) {
                // Stacks the content children top to bottom. Each child is measured with the
                // incoming constraints, and the layout is as wide as the maximum width and as tall
                // as the children's heights added up. Each child is placed at the running total,
                // so children 120, 90 and 150 px tall give a 360 px layout with y = 0, 120 and
                // 210. Empty content folds to 0; under verticalScroll the height is unbounded, so
                // the sum is never capped.
                Layout(
                    content = content,
                    modifier = Modifier.wrapContentHeight()
                ) { measurables, constraints ->
                    //measure items
                    val items = measurables.map { it.measure(constraints) }
                    //dimensions
                    val maxHeight = items.fold(0){
                        h, p -> h + p.height
                    }
                    layout(constraints.maxWidth, maxHeight){
                        //position children
                        var y = 0
                        items.forEach{
                            it.placeRelative(0, y)
                            y += it.height
                        }
                    }
                }
            }

            VerticalSpacer(height = 16.dp)
            //Continue button
            PrimaryButton(
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = 16.dp
                ),
                text = buttonText,
                secondLineText = buttonSecondLineText,
                onClick = onContinuePressed
            )
            // The link and its spacer appear only when a callback is given, and the link text is
            // fixed.
            onLearnMoreSelected?.let {
                VerticalSpacer(height = 24.dp)
                //Learn more about subscriptions text
                Text(
                    text = "Learn more about Monthbooks",
                    modifier = Modifier
                        .clickable { it() }
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = BreakfastTheme.typography.circular.headline2Bold.copy(color = BreakfastTheme.colors.blue_Alt)
                )
            }
            VerticalSpacer(height = 42.dp)
        }
    }
}

/**
 * Draws one step row: a tinted icon, optionally with a vertical line below it, beside a header and
 * a body. IntrinsicSize.Min makes the row only as tall as its content needs, so the line's
 * fillMaxHeight stretches to the paragraph's bottom instead of growing without limit.
 */
@Composable
fun HowItWorksItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    header: String,
    body: String,
    showParagraphBorder: Boolean
){
    //item
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        // icon
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = header,
                modifier = Modifier.size(28.dp),
                colorFilter = ColorFilter.tint(BreakfastTheme.colors.plum),
            )
            if (showParagraphBorder) {
                Spacer(modifier = Modifier.height(4.dp))
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = BreakfastTheme.colors.gray600,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        //Paragraph
        Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp)) {
            //Title
            Text(
                text = header,
                style = BreakfastTheme.typography.circular.title3Bold.copy(color = BreakfastTheme.colors.pinkAlt)
            )
            VerticalSpacer(height = 4.dp)
            //Body
            Text(
                text = body,
                modifier = Modifier.fillMaxWidth(),
                style = BreakfastTheme.typography.circular.subHeadline.copy(color = BreakfastTheme.colors.body),
            )
            // This 40 dp gap separates rows and also sets how far the icon line runs below the
            // body text.
            VerticalSpacer(height = 40.dp)
        }
    }
}

/**
 * Maps a sku to card content. isFallback returns fixed Softcover Monthbooks values without
 * touching string resources. Otherwise each of the three gift skus reads its four strings from
 * resources through the application object, and a null or unmatched sku falls through the when and
 * returns four empty strings.
 */
fun getProductInfo(sku: String?, isFallback: Boolean = false): GiftSubPickerActivity.ProductCardInfo {
    if(isFallback){
        return GiftSubPickerActivity.ProductCardInfo(
            "Softcover Monthbooks",
            "30 pages | 5x5",
            "https://cdn.sample-shop.example/mk/gas/gift_picker_sc_mb.png",
            "Gift Softcover Monthbooks",
        )
    }

    var productTitle = ""
    var productDescription = ""
    var productImageUrl = ""
    var buttonText = ""

    when (sku) {
        "gift-monthly-mini-sub" -> {
            productTitle =
                Bratevex.app.str(R.string.gift_subs_picker_minis_title)
            productDescription =
                Bratevex.app.str(R.string.gift_subs_picker_minis_subtitle)
            productImageUrl =
                Bratevex.app.str(R.string.gift_subs_picker_minis_imageURL)
            buttonText =
                Bratevex.app.str(R.string.gift_subs_picker_minis_button_text)
        }
        "gift-monthly-hard5x7-sub" -> {
            productTitle =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_hard_title)
            productDescription =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_hard_subtitle)
            productImageUrl =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_hard_imageURL)
            buttonText =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_hard_button_text)
        }
        "gift-monthly-soft5x7-sub" -> {
            productTitle =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_soft_title)
            productDescription =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_soft_subtitle)
            productImageUrl =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_soft_imageURL)
            buttonText =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_soft_button_text)
        }
    }

    return GiftSubPickerActivity.ProductCardInfo(
        productTitle,
        productDescription,
        productImageUrl,
        buttonText,
    )
}
