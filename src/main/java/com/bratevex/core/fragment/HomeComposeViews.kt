/*
 * Lays out the home list as composables that take their data, a loading flag and callbacks from
 * the caller and hold no state beyond the scroll position of the active-books row. Sections that
 * load show a placeholder while the flag is set and draw nothing for a null or empty list once it
 * clears. Tiles, section titles, shortcuts and banners share the private helpers at the end.
 * Clicks reach the caller's callbacks either directly or through wrapper objects that also carry
 * the item that was tapped.
 */
package com.bratevex.core.fragment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.core.R
import com.bratevex.core.extension.bratevex.timeZone
import com.bratevex.models.enums.GroupCategory
import com.bratevex.models.room.model.gifts.RedeemableGift
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.home.HomeDraft
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.orders.OutstandingShippingSummary
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.support.SupportHours
import com.bratevex.repositories.GroupsRepository
import com.bratevex.utils.strings.AppStringer
import unnamed.HorizontalSpacer
import unnamed.LoadingShimmerEffect
import unnamed.VerticalSpacer

/*
 * The composables of the home screen (HomeFragment). Their click and gesture handlers are the
 * neighbouring Home*Click / EmptyState* / *SectionGroupClick classes; the loading placeholders and
 * fixed rows are the lambdas of HomeComposeViewsSingletons.
 */

/**
 * Home for a user with no books: a banner, a title and body, the start button and the product
 * shortcuts.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EmptyState(
    bannerUrl: String,
    title: String,
    body: String,
    ctaLabel: String,
    onStartHereClick: () -> Unit,
    onPrintYourChatsClick: () -> Unit,
    onPrintYourAnchorsClick: () -> Unit,
    onGiftAChatbookClick: () -> Unit,
    onPrintYourSeriesClick: () -> Unit,
    onLogoClick: () -> Unit = {},
    onLogoLongPress: () -> Unit = {},
) {
    // Semantics come before padding, so the node carrying EmptyStateTestTags covers the padded
    // area too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(properties = EmptyStateTestTags)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "My books",
            style = BreakfastTheme.typography.circular.footnoteBold,
            modifier = Modifier.pointerInput(Unit) {
                // Keyed on Unit, so recomposition does not restart the gesture coroutine; taps and
                // long presses go through wrapper objects around the two logo callbacks, which
                // default to no-ops.
                detectTapGestures(onTap = EmptyStateLogoClick(onLogoClick), onLongPress = EmptyStateLongPress(onLogoLongPress))
            },
        )
        VerticalSpacer(16.dp)
        // The banner url is kept as the image's description until art is loaded from it; the box
        // is a plain placeholder (a shimmer here would animate for as long as the empty home shows).
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color.LightGray)
                .semantics { this.contentDescription = bannerUrl },
        )
        VerticalSpacer(16.dp)
        Text(text = title, style = BreakfastTheme.typography.circular.footnoteBold)
        VerticalSpacer(8.dp)
        Text(text = body, color = BreakfastTheme.colors.subhead, style = BreakfastTheme.typography.inter.footnoteMedium)
        VerticalSpacer(16.dp)
        // Full width, while the title and body text stay centred by the column's horizontal
        // alignment.
        Button(onClick = onStartHereClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = ctaLabel)
        }
        VerticalSpacer(16.dp)
        // Four shortcuts in a fixed order, each wired straight to its callback.
        HomeShortcut("Print your chats", onPrintYourChatsClick)
        HomeShortcut("Print your favorites", onPrintYourAnchorsClick)
        HomeShortcut("Gift a book", onGiftAChatbookClick)
        HomeShortcut("Print your series", onPrintYourSeriesClick)
    }
}

/**
 * Full width, so the whole row is the tap target.
 */
@Composable
private fun HomeShortcut(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = label)
    }
}

/**
 * The header above the home list: the menu button, the title, the profile button and the start
 * button. A tap on the title runs onLogoClick, a long press onLogoLongPress.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HomeActivityHeader(
    title: String,
    onMenuButtonClick: () -> Unit,
    onProfileImageClick: () -> Unit,
    onStartABookClick: () -> Unit,
    onLogoClick: () -> Unit = {},
    onLogoLongPress: () -> Unit = {},
) {
    // With three children, SpaceBetween puts the menu button at the start, the title in the middle
    // and the two action buttons at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(properties = HomeActivityHeaderTestTags)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = onMenuButtonClick) { Text(text = "Menu") }
        Text(
            text = title,
            style = BreakfastTheme.typography.circular.footnoteBold,
            modifier = Modifier.pointerInput(Unit) {
                detectTapGestures(
                    onTap = HomeActivityHeaderLogoClick(onLogoClick),
                    onLongPress = HomeActivityHeaderLongPress(onLogoLongPress),
                )
            },
        )
        // The nested row keeps both buttons together as one child of the outer SpaceBetween row.
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onStartABookClick) { Text(text = "Start a book") }
            TextButton(onClick = onProfileImageClick) { Text(text = "Profile") }
        }
    }
}

/**
 * The top of the home list: active subscriptions and series (a shimmer while the subscriptions
 * load, then a row of tiles), then the caller's content (the shipment tracker).
 */
@Composable
fun HomeHeader(
    activeSubs: List<HomeSubscriptionGroup>?,
    activeSeries: List<HomeSeriesGroup>?,
    subsLoading: Boolean,
    onBookClick: (Group) -> Unit,
    onSubButtonClick: (Long, SubBook?, Boolean, Boolean) -> Unit,
    onSubTileClick: (Long) -> Unit,
    onSectionSeeAll: (GroupCategory) -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // When subsLoading turns false, the shimmer animates out while the tiles below are
        // composed at once.
        AnimatedVisibility(visible = subsLoading, content = HomeComposeViewsSingletons.lambda1)
        if (!subsLoading) {
            // Null lists count as empty, and the section is left out only when both are empty; for
            // example, null subs and two series give a section of two tiles.
            val subs = activeSubs.orEmpty()
            val series = activeSeries.orEmpty()
            if (subs.isNotEmpty() || series.isNotEmpty()) {
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    // "See all" opens the subscribed category even when only series tiles are
                    // shown.
                    SectionTitle("Active books") { onSectionSeeAll(GroupCategory.SUBSCRIBED) }
                    Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                        // Subscriptions come first, then series, and every tile, the last
                        // included, is followed by an 8 dp spacer.
                        subs.forEach { sub ->
                            HomeTile(sub.groupTitle) { onSubTileClick(sub.groupId) }
                            HorizontalSpacer(8.dp)
                        }
                        series.forEach { seriesGroup ->
                            HomeTile(seriesGroup.groupTitle) { onBookClick(seriesGroup.buildGroup()) }
                            HorizontalSpacer(8.dp)
                        }
                    }
                    VerticalSpacer(8.dp)
                    HomeComposeViewsSingletons.lambda3()
                }
            }
        }
        // The caller's content is drawn in every state, below the subscriptions area or under the
        // shimmer.
        content()
    }
}

/**
 * The shipment tracker of the header: nothing while loading or when nothing is under way.
 */
@Composable
fun OutstandingShipmentsSection(
    shipments: List<OutstandingShippingSummary>?,
    loading: Boolean,
    onShippingUpdateClick: (OutstandingShippingSummary) -> Unit,
) {
    // Loading, null and empty all draw nothing here, with no placeholder; after the isNullOrEmpty
    // check, the list is smart-cast to non-null for forEach.
    if (!loading && !shipments.isNullOrEmpty()) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            shipments.forEach { summary ->
                HomeTile(summary.groupTitle ?: summary.productName ?: "") { onShippingUpdateClick(summary) }
                VerticalSpacer(8.dp)
            }
        }
    }
}

/**
 * The order tracker: one row per outstanding shipment, each with a dismiss button.
 */
@Composable
fun HomeOrderTracker(
    shipments: List<OutstandingShippingSummary>,
    isLoading: Boolean,
    onOutstandingShipmentClick: (OutstandingShippingSummary) -> Unit,
    onDismissClick: (OutstandingShippingSummary) -> Unit,
) {
    // Loading swaps in HomeSectionLoading with no animation, and an empty list that is not loading
    // still leaves an empty padded column.
    if (isLoading) {
        HomeSectionLoading()
    } else {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            shipments.forEach { summary ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Each wrapper holds the callback and this row's summary, so a tap or dismiss
                    // reports the row's own shipment.
                    HomeTile(summary.groupTitle ?: summary.productName ?: "", HomeOrderTrackerShipmentClick(onOutstandingShipmentClick, summary))
                    TextButton(onClick = HomeOrderTrackerDismissClick(onDismissClick, summary)) { Text(text = "Dismiss") }
                }
            }
        }
    }
}

/**
 * The drafts section: a placeholder while loading, then one tile per draft and "See all".
 */
@Composable
fun DraftSection(
    draftsState: List<HomeDraft>?,
    loading: Boolean,
    onDraftClick: (Group) -> Unit,
    onSectionSeeAll: (GroupCategory) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The placeholder animates out when loading clears, while the drafts below appear at once.
        AnimatedVisibility(visible = loading, content = HomeComposeViewsSingletons.lambda4)
        // Without drafts, the title and "See all" are hidden too, so the section adds only its
        // padding.
        if (!loading && !draftsState.isNullOrEmpty()) {
            SectionTitle("Drafts") { onSectionSeeAll(GroupCategory.DRAFTS) }
            draftsState.forEach { draft ->
                HomeTile(draft.groupTitle, DraftSectionGroupClick(onDraftClick, draft))
                VerticalSpacer(8.dp)
            }
        }
    }
}

/**
 * The past orders section: a placeholder while loading, then one tile per order and "See all".
 */
@Composable
fun PastOrderSection(
    pastOrdersState: List<PreviousOrderHomeGroup>?,
    loading: Boolean,
    onGroupClick: (Group) -> Unit,
    onSectionSeeAll: (GroupCategory) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        AnimatedVisibility(visible = loading, content = HomeComposeViewsSingletons.lambda5)
        // Same pattern as the drafts; "See all" here opens the recently purchased category.
        if (!loading && !pastOrdersState.isNullOrEmpty()) {
            SectionTitle("Past orders") { onSectionSeeAll(GroupCategory.RECENTLY_PURCHASED) }
            pastOrdersState.forEach { order ->
                HomeTile(order.groupTitle, PastOrderSectionGroupClick(onGroupClick, order))
                VerticalSpacer(8.dp)
            }
        }
    }
}

/**
 * The support tile at the bottom of the list: the support hours (when known) and the chat button.
 */
@Composable
fun HomeSupportTile(
    supportHours: SupportHours?,
    app: AppStringer,
    onChatButtonClick: () -> Unit,
) {
    // The first padding acts as an outer margin, clip and background tint a rounded card, and the
    // second padding insets the content inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(BreakfastTheme.colors.subhead.copy(alpha = 0.1f))
            .padding(16.dp),
    ) {
        // The title comes from a string resource through the injected AppStringer.
        Text(text = app.str(R.string.support), style = BreakfastTheme.typography.circular.footnoteBold)
        // With no hours, both the 4 dp spacer and the line are skipped, leaving the chat button 8
        // dp below the title.
        supportHours?.let {
            VerticalSpacer(4.dp)
            Text(text = it.timeZone, color = BreakfastTheme.colors.subhead, style = BreakfastTheme.typography.inter.footnoteMedium)
        }
        VerticalSpacer(8.dp)
        Button(onClick = HomeSupportTileChatClick(onChatButtonClick)) {
            Text(text = "Chat")
        }
    }
}

/**
 * Shimmering section placeholder: a title bar above a content block.
 */
@Composable
fun HomeSectionLoading() {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // A 22 by 90 dp bar, 8 dp of space, then a 120 dp full-width block; each is clipped before
        // its background so the shimmer follows the rounded corners.
        Box(
            modifier = Modifier
                .height(22.dp)
                .width(90.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(LoadingShimmerEffect()),
        )
        VerticalSpacer(8.dp)
        Box(
            modifier = Modifier
                .height(120.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(LoadingShimmerEffect()),
        )
    }
}

/**
 * Banner of a gift subscription waiting to be redeemed; the button passes the gift's action uri.
 */
@Composable
fun GiftSubBanner(gift: RedeemableGift, width: Dp, height: Dp, onRedeemClick: (String) -> Unit) {
    HomeBanner(width, height, "You have a gift to redeem") {
        // The click does nothing when the gift has no action uri; otherwise it passes the uri to
        // onRedeemClick.
        Button(onClick = { gift.redeemActionUri?.let(onRedeemClick) }, content = HomeComposeViewsSingletons.lambda6)
    }
}

/**
 * Banner of photo sources that need to be connected again: reconnect, learn more, dismiss.
 */
@Composable
fun ReauthBanner(
    modifier: Modifier,
    reauthSources: GroupsRepository.ReauthSources,
    width: Dp,
    height: Dp,
    onReconnectClick: () -> Unit,
    onInfoClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    // Expired and expiring sources are counted together, with null lists as zero; two expired and
    // a null expiring list give "Reconnect 2 photo source(s)".
    val count = reauthSources.expiredSources.orEmpty().size + reauthSources.expiringSources.orEmpty().size
    // Only this banner passes a caller modifier through to HomeBanner.
    HomeBanner(width, height, "Reconnect $count photo source(s)", modifier) {
        // The lambda2 row is drawn above the three buttons.
        HomeComposeViewsSingletons.lambda2()
        Row {
            TextButton(onClick = onReconnectClick) { Text(text = "Reconnect") }
            TextButton(onClick = onInfoClick) { Text(text = "Learn more") }
            TextButton(onClick = onDismissClick) { Text(text = "Dismiss") }
        }
    }
}

/**
 * Banner of a payment method that is about to expire; the button opens the payment update.
 */
@Composable
fun ExpiringBanner(paymentMethod: PaymentMethod, width: Dp, height: Dp, onUpdateClick: () -> Unit) {
    HomeBanner(width, height, "Your payment method is expiring") {
        Button(onClick = onUpdateClick) { Text(text = "Update") }
    }
}

/**
 * Shared frame of the gift, reauth and expiring banners: a fixed-size tinted card with a title
 * above the banner's own content.
 */
@Composable
private fun HomeBanner(width: Dp, height: Dp, title: String, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The caller's modifier comes first, then the fixed size; SpaceBetween pins the title to the
    // top of that height and the content to the bottom.
    Column(
        modifier = modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(24.dp))
            .background(BreakfastTheme.colors.subhead.copy(alpha = 0.1f))
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = title, style = BreakfastTheme.typography.circular.footnoteBold)
        content()
    }
}

@Composable
private fun SectionTitle(title: String, onSeeAll: () -> Unit) {
    // SpaceBetween puts the title at the start and "See all" at the end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title, style = BreakfastTheme.typography.circular.footnoteBold)
        TextButton(onClick = onSeeAll) { Text(text = "See all") }
    }
}

@Composable
private fun HomeTile(title: String, onClick: () -> Unit) {
    // Clip comes before clickable so the press ripple keeps the rounded shape, and padding comes
    // after it so the padded area is part of the tap target.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0x14000000))
            .clickable(onClick = onClick)
            .padding(16.dp),
    ) {
        Text(text = title, style = BreakfastTheme.typography.inter.footnoteMedium)
    }
}
