/*
 * Builds the book-editing screen in Jetpack Compose: a toolbar, an optional auto-ship banner,
 * either the rearranging controls or the upload status and call-to-action button, an optional
 * expiry banner, and a grid of the book's moments with floating add, sort, selection and drag
 * overlays. editBookContent wraps the activity's plain values in State holders and calls
 * EditBookComposeContent, whose invoke builds the tree. The activity's view model supplies title,
 * upload count and CTA data as LiveData observed here. User actions go back to the activity
 * through its methods and through small action objects. The gesture handlers, the grid and the
 * dragged-page overlay coordinate only through the MutableState holders they all receive.
 */
package com.bratevex.core.editbook.compose

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.components.Toolbar
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.black
import com.bratevex.composestyles.theme.blavender_UI
import com.bratevex.composestyles.theme.blue
import com.bratevex.composestyles.theme.gray_Selection
import com.bratevex.composestyles.theme.gray_SilverBack
import com.bratevex.composestyles.theme.red
import com.bratevex.core.R
import com.bratevex.core.extension.daysFromNow
import com.bratevex.core.extension.monthDay
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.Px
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.HorizontalSpacer
import unnamed.PrimaryButton
import unnamed.SecondaryButton
import unnamed.VerticalSpacer
import unnamed.secondaryButtonColors

private class EditBookComposeContent(
    private val activity: EditBookComposeActivity,
    private val configuration: Configuration,
    private val autoShipDate: State<Date?>,
    private val selecting: State<Boolean>,
    private val showSort: MutableState<Boolean>,
    private val groupId: Long,
    private val parentGroupId: Long,
    private val daysUntilExpiry: State<String?>,
    private val isCreditExtendable: State<Boolean>,
    private val halfTileWidth: Dp,
    private val gridState: LazyGridState,
    private val tapStartOffset: MutableState<IntOffset>,
    private val moments: State<List<Moment>>,
    private val currentIndexOfDraggedItem: MutableState<Int?>,
    private val initiallyDraggedElement: MutableState<LazyGridItemInfo?>,
    private val calculatedOffset: MutableState<IntOffset>,
    private val currentIndexOfHoveredItem: MutableState<Int?>,
    private val overscrollJob: MutableState<Job?>,
    private val scope: CoroutineScope,
    private val editTitleEnabled: Boolean,
    private val isLocked: State<Boolean>,
    private val aspectRatio: MutableState<Float>,
    private val selectedMoments: State<List<Moment>>,
    private val showAddPhotos: MutableState<Boolean>,
    private val loading: State<Boolean?>,
    private val showSendToPrint: State<Boolean>,
    private val showSingleOrderCheckout: State<Boolean>,
) : @Composable () -> Unit {
    /**
     * Reading a holder's value during composition subscribes that part of the tree to it. A write
     * from a click or drag handler therefore makes the screen recompose with the new value, with
     * no explicit refresh call.
     */
    @Composable
    override fun invoke() {
        // Box draws its children in declaration order, each one above the previous. The order is
        // the main column, the selection drawer, the add-photos menu, the two checkout sheets, and
        // last the dragged-page overlay. Because of that order, a page being dragged is drawn
        // above every other part of the screen, including open sheets.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        Toolbar(
                            title = activity.viewModel.titleText.observeAsState().value
                                ?: "My Book",
                            onLeadingIconTap = { activity.finish() },
                        )

                        autoShipDate.value?.let { date: Date ->
                            VerticalSpacer(height = 12.dp)
                            // The auto-ship banner shows only when autoShipDate holds a date.
                            // Tapping anywhere on it runs ShowAutoShipExplainerAction, and the
                            // Edit button passes the same date to AutoShipDelayDialogAction. Dates
                            // whose daysFromNow is 7 or less, including zero or negative results,
                            // take the relative wording. Three days gives "Your book will auto
                            // ship in 3 days". Anything above 7 uses monthDay and reads "on "
                            // followed by that text. The inner autoShipDate string shadows the
                            // State field of the same name, so the class field cannot be read
                            // inside this block.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { ShowAutoShipExplainerAction(activity)() }
                                    .background(color = BreakfastTheme.colors.blue)
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start,
                                content = {
                                    val autoShipDate: String = if (date.daysFromNow() <= 7) {
                                        "in ${date.daysFromNow()} days"
                                    } else {
                                        "on ${date.monthDay()}"
                                    }

                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically,
                                        content = {
                                            Image(
                                                painter = painterResource(id = R.drawable.ic_clock),
                                                contentDescription = "Auto Ship Icon",
                                                modifier = Modifier.size(24.dp),
                                                colorFilter = ColorFilter.tint(color = Color.White),
                                            )

                                            HorizontalSpacer(width = 4.dp)

                                            Text(
                                                text = "Your book will auto ship $autoShipDate",
                                                color = Color.White,
                                                style = BreakfastTheme.typography.circular.footnoteMedium,
                                            )

                                            Spacer(modifier = Modifier.weight(weight = 1f))

                                            val secondaryButtonColors =
                                                secondaryButtonColors()

                                            Button(
                                                onClick = { AutoShipDelayDialogAction(activity, date)() },
                                                enabled = true,
                                                shape = RoundedCornerShape(8.dp),
                                                colors = secondaryButtonColors,
                                                content = { Text(text = "Edit") },
                                            )
                                        }
                                    )
                                }
                            )

                            // The banner gets 12 dp above and 12 dp below. These spacers sit
                            // inside the let block, so nothing is added when no auto-ship date is
                            // set.
                            VerticalSpacer(height = 12.dp)
                        }

                        if (selecting.value) {
                            // While selecting, the upload status and CTA are replaced by Sort and
                            // "Done rearranging". After the fixed 24 + 16 + 24 = 64 dp of spacers,
                            // the weights split the rest 2:3. On a 360 dp wide row that leaves 296
                            // dp, giving Sort about 118.4 dp and Done about 177.6 dp. Sort only
                            // sets showSort to true, which reveals the SortContent overlay placed
                            // over the grid further down. Its lambda is remembered so the same
                            // instance is reused across recompositions.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                content = {
                                    HorizontalSpacer(width = 24.dp)
                                    SecondaryButton(
                                        modifier = Modifier.weight(
                                            weight = 2f,
                                        ),
                                        text = "Sort",
                                        icon = R.drawable.ic_mtrl_sort,
                                        onClick = remember { { showSort.value = true } },
                                    )

                                    HorizontalSpacer(width = 16.dp)

                                    PrimaryButton(
                                        modifier = Modifier.weight(weight = 3f),
                                        text = "Done rearranging",
                                        onClick = ExitSelectModeAction(activity),
                                    )

                                    HorizontalSpacer(width = 24.dp)
                                }
                            )

                            // The 16 dp gap separating the selection buttons from the grid is
                            // added only in selecting mode. The CTA branch relies on the button's
                            // own 8 dp top padding instead.
                            VerticalSpacer(height = 16.dp)
                        } else {
                            // The initial value of 0 means that, until the LiveData emits, no
                            // upload is assumed. In that case the CTA branch is composed first.
                            val uploadCount: Int by activity.viewModel.momentUploadCount.observeAsState(
                                initial = 0,
                            )

                            // An active upload takes priority over the call-to-action. While the
                            // count is above zero the CTA button is not shown at all, whatever
                            // ctaText holds.
                            if (uploadCount > 0) {
                                // The current count is passed straight through, so the status
                                // element recomposes each time momentUploadCount emits a new
                                // number.
                                UploaderStatus(momentUploadCount = uploadCount)
                            } else {
                                // With no initial value, ctaText starts as null. The button below
                                // stays absent until the view model emits a non-null text.
                                val ctaText: String? by activity.viewModel.ctaText.observeAsState()
                                // A null secondary text is passed unchanged to PrimaryButton as
                                // secondLineText.
                                val ctaTextSecondary: String? by activity.viewModel.ctaTextSecondary.observeAsState()
                                // The default of true means that, before the view model reports
                                // otherwise, the CTA is shown enabled.
                                val ctaTextEnabled: Boolean by activity.viewModel.ctaTextEnabled.observeAsState(
                                    initial = true,
                                )

                                // The same ctaTextEnabled value drives the button's enabled state
                                // and is also passed to onCtaClick. A null personId is sent as 0,
                                // so onCtaClick always receives a non-null person id. groupId and
                                // parentGroupId are the fixed values given to this instance.
                                ctaText?.let { text: String ->
                                    PrimaryButton(
                                        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp),
                                        text = text,
                                        secondLineText = ctaTextSecondary,
                                        enabled = ctaTextEnabled,
                                        onClick = {
                                            activity.onCtaClick(
                                                groupId,
                                                parentGroupId,
                                                activity.personId ?: 0,
                                                ctaTextEnabled,
                                            )
                                        },
                                    )
                                }
                            }
                        }

                        daysUntilExpiry.value?.let { daysUntilExpiry: String ->
                            VerticalSpacer(height = 12.dp)
                            // The expiry banner shows only when daysUntilExpiry holds a string,
                            // which is inserted as-is after "expire in ". The whole banner is
                            // clickable in every case, but a tap does something only when the
                            // credit is extendable.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // isCreditExtendable is read when the tap happens, not
                                        // when the modifier was built. A change after composition
                                        // is therefore respected by the click handler.
                                        if (isCreditExtendable.value) {
                                            // Opening the expiring-credits sheet works through a
                                            // view model state change rather than showing a sheet
                                            // directly from here.
                                            activity.viewModel.setBottomSheetType(BottomSheetType.ExpiringCredits)
                                        }
                                    }
                                    .background(color = BreakfastTheme.colors.gray_Selection)
                                    .padding(horizontal = 16.dp, vertical = 12.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start,
                                content = {
                                    Text(
                                        text = "Your book will expire in $daysUntilExpiry",
                                        color = BreakfastTheme.colors.red,
                                        style = BreakfastTheme.typography.circular.subHeadlineMedium,
                                    )

                                    if (isCreditExtendable.value) {
                                        // The extend link appears under the same condition the
                                        // click handler checks, so the hint is shown only when a
                                        // tap will actually open the sheet.
                                        Text(
                                            text = "Extend the expiration >",
                                            color = BreakfastTheme.colors.blavender_UI,
                                            style = BreakfastTheme.typography.circular.subHeadlineBold,
                                        )
                                    }
                                },
                            )
                            // Mirrors the 12 dp spacer above the expiry banner. Both are skipped
                            // when there is no expiry text.
                            VerticalSpacer(height = 12.dp)
                        }

                        val gridBackground: State<Color> = animateColorAsState(
                            targetValue = if (selecting.value) {
                                // In selecting mode the grid area fades to the silver-gray
                                // backdrop. animateColorAsState moves toward the new target over
                                // several frames rather than switching at once.
                                BreakfastTheme.colors.gray_SilverBack
                            } else {
                                // Outside selecting mode the grid sits on white, and leaving
                                // selection animates back to it.
                                Color.White
                            },
                        )

                        Box(
                            modifier = Modifier
                                .weight(weight = 1f)
                                .background(color = gridBackground.value)
                                .animateContentSize(),
                            contentAlignment = Alignment.TopStart,
                            content = {
                                LazyVerticalGrid(
                                    columns = GridCells.Adaptive(halfTileWidth),
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .pointerInput(Unit) {
                                            // pointerInput is keyed on Unit, so this block and the
                                            // three handlers built here are created once and are
                                            // not rebuilt on recomposition. They receive State and
                                            // MutableState holders rather than values, so they
                                            // read the current drag, selection and moment data on
                                            // each event. The 24 dp padding offset is converted
                                            // once here and must match the grid's 24 dp start and
                                            // end contentPadding.
                                            // The decompiled drag pieces: a long press picks the page, drags move it, the end drops it.
                                            detectDragGesturesAfterLongPress(
                                                onDragStart = DragTapAction(gridState, tapStartOffset, activity, 2, moments, selecting, currentIndexOfDraggedItem, initiallyDraggedElement),
                                                onDragEnd = OnDragEnd(calculatedOffset, currentIndexOfHoveredItem, activity, 2, moments, currentIndexOfDraggedItem),
                                                onDragCancel = OnDragCancel(calculatedOffset, currentIndexOfDraggedItem),
                                                onDrag = OnDragHandler(gridState, this, calculatedOffset, tapStartOffset, activity, currentIndexOfHoveredItem, overscrollJob, initiallyDraggedElement, scope),
                                            )
                                        },
                                    state = gridState,
                                    contentPadding = PaddingValues(
                                        start = 24.dp,
                                        top = 0.dp,
                                        end = 24.dp,
                                        bottom = 0.dp,
                                    ),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalArrangement = Arrangement.Center,
                                    // The decompiled grid piece: cover, tap-and-hold hint, one page per moment.
                                    content = EditBookGridContent(activity, editTitleEnabled, isLocked, aspectRatio, selecting, moments, 2, selectedMoments, currentIndexOfDraggedItem, currentIndexOfHoveredItem),
                                )

                                androidx.compose.animation.AnimatedVisibility(
                                    modifier = Modifier.align(Alignment.BottomEnd),
                                    visible = selecting.value.not() && isLocked.value.not(),
                                    enter = fadeIn(),
                                    exit = fadeOut(),
                                    content = {
                                        Box(
                                            modifier = Modifier
                                                .padding(
                                                    start = 0.dp,
                                                    top = 18.dp,
                                                    end = 18.dp,
                                                    bottom = 18.dp,
                                                )
                                                .size(52.dp)
                                                .background(
                                                    color = BreakfastTheme.colors.black,
                                                    shape = CircleShape,
                                                )
                                                .border(
                                                    width = 2.dp,
                                                    color = Color.White,
                                                    shape = CircleShape,
                                                )
                                                .clickable(onClick = { showAddPhotos.value = true }),
                                            contentAlignment = Alignment.Center,
                                            content = {
                                                Image(
                                                    painter = painterResource(id = R.drawable.ic_mtrl_add),
                                                    contentDescription = "Add Photos Button",
                                                    modifier = Modifier.size(24.dp),
                                                    colorFilter = ColorFilter.tint(
                                                        color = Color.White,
                                                    ),
                                                )
                                            },
                                        )
                                    },
                                )

                                val sortIndex = remember { mutableStateOf(-1) }

                                // Overlay for sorting
                                androidx.compose.animation.AnimatedVisibility(
                                    modifier = Modifier.align(Alignment.TopStart),
                                    visible = showSort.value,
                                    // The decompiled sort menu piece (SortContent: old-to-new, new-to-old, date added).
                                    content = { SortContent(sortIndex, showSort, activity) },
                                )
                            },
                        )
                    },
                )


                // Next drawer
                AnimatedVisibility(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    visible = selecting.value,
                    exit = slideOutVertically { it },
                    enter = slideInVertically { it },
                    // The decompiled selection bar piece: Exclude, Collage (when the selection allows) and Copy to.
                    content = { SelectionActionsContent(activity, selectedMoments, moments, scope, gridState) },
                )

                AddPhotosMenu(
                    showAddPhotos = showAddPhotos.value,
                    options = listOf(
                        EditBookViewModel.AddPhotoSource.LOCAL_PHOTOS,
                        EditBookViewModel.AddPhotoSource.GOOGLE_PHOTOS,
                        EditBookViewModel.AddPhotoSource.TEXT_PAGE,
                        EditBookViewModel.AddPhotoSource.EXCLUDED_PHOTOS,
                    ),
                    loading = loading.value ?: true,
                    // The decompiled pieces: a picked source starts its picker, closing clears the flag.
                    onAddPhotosSelect = AddPhotoSourceSelected(activity, gridState, showAddPhotos),
                    onAddPhotosClose = remember {
                        {
                            // Closing only clears the flag that was set by the floating add
                            // button's click. The lambda is remembered so the menu gets the same
                            // callback instance on each recomposition. The close path is separate
                            // from source selection, which is handled by AddPhotoSourceSelected
                            // with its own reference to showAddPhotos.
                            showAddPhotos.value = false
                        }
                    },
                )

                SendToPrintCheckoutBottomSheet(
                    visible = showSendToPrint.value,
                    viewModel = activity.sendToPrintViewModel,
                    addressViewModel = activity.addressViewModel,
                    paymentMethodViewModel = activity.paymentMethodViewModel,
                    onDismiss = SendToPrintResult(activity),
                    onStartAddPaypal = StartPaypalAction(activity),
                )

                SingleOrderCheckoutBottomSheet(
                    visible = showSingleOrderCheckout.value,
                    viewModel = activity.checkoutViewModel,
                    addressViewModel = activity.addressViewModel,
                    paymentMethodViewModel = activity.paymentMethodViewModel,
                    onSentToPrint = SingleOrderCheckoutIntent(activity),
                    onDismiss = SingleOrderCheckoutResult(activity),
                    onStartAddPaypal = StartPaypalAction(activity),
                )

                val startWidth: Int = Px.fromDP(configuration.screenWidthDp.toFloat()) / 2

                // 'hover element': the decompiled pieces move it with the finger
                // (DraggedItemLayerBlock), grow it from 82% (DraggedSizeScale) and draw the
                // dragged pages (DraggingOverlay).
                AnimatedVisibility(
                    modifier = Modifier.graphicsLayer(DraggedItemLayerBlock(startWidth, calculatedOffset, tapStartOffset)),
                    visible = currentIndexOfDraggedItem.value != null,
                    enter = expandIn(
                        initialSize = DraggedSizeScale,
                        expandFrom = Alignment.Center,
                    ).plus(fadeIn()),
                    exit = ExitTransition.None,
                    content = { DraggingOverlay(currentIndexOfDraggedItem, selectedMoments, aspectRatio)(this) },
                )
            }
        )
    }
}

/**
 * The edit screen's content as EditBookComposeActivity calls it. The activity's drag, sort and
 * photo-picker values only seed the screen's own holders, which the drag handlers and overlays
 * share; the observed values are followed through rememberUpdatedState.
 */
@Composable
fun editBookContent(
    context: EditBookComposeActivity,
    configuration: Configuration,
    autoShipDate: Date?,
    selecting: Boolean,
    dragEntered: Boolean,
    groupId: Long,
    parentGroupId: Long,
    daysUntilPrintExpires: String?,
    creditExtendable: Boolean,
    mediaSize: Dp,
    lazyGridState: LazyGridState,
    initialOffset: IntOffset,
    moments: List<Moment>?,
    lastFromIndex: Int?,
    draggingEnabledAndStarted: LazyGridItemInfo?,
    gridItemOffset: IntOffset,
    lastToIndex: Int?,
    autoScrollForItem: Job?,
    coroutineScope: CoroutineScope,
    isSubtitlingEnabled: Boolean,
    isLocked: Boolean,
    pageScale: Float,
    selectedMoments: List<Moment>,
    showPhotoPickerSheet: Boolean,
    loading: Boolean?,
    showSendToPrint: Boolean,
    showSingleOrderCheckout: Boolean,
) {
    // Two kinds of holder are built here. rememberUpdatedState holders follow the caller: a new
    // selecting or isLocked value on a later recomposition updates the State the class reads.
    // remember { mutableStateOf(x) } holders use their argument only on first composition. After
    // that, dragEntered, initialOffset, lastFromIndex, pageScale, showPhotoPickerSheet and the
    // other seeds are ignored, and only the handlers inside the screen change those holders. A
    // null moments list becomes an empty list, so the grid and drag handlers never see null.
    // Because remember is used, this must be called from composition.
    EditBookComposeContent(
        activity = context,
        configuration = configuration,
        autoShipDate = rememberUpdatedState(autoShipDate),
        selecting = rememberUpdatedState(selecting),
        showSort = remember { mutableStateOf(dragEntered) },
        groupId = groupId,
        parentGroupId = parentGroupId,
        daysUntilExpiry = rememberUpdatedState(daysUntilPrintExpires),
        isCreditExtendable = rememberUpdatedState(creditExtendable),
        halfTileWidth = mediaSize,
        gridState = lazyGridState,
        tapStartOffset = remember { mutableStateOf(initialOffset) },
        moments = rememberUpdatedState(moments.orEmpty()),
        currentIndexOfDraggedItem = remember { mutableStateOf(lastFromIndex) },
        initiallyDraggedElement = remember { mutableStateOf(draggingEnabledAndStarted) },
        calculatedOffset = remember { mutableStateOf(gridItemOffset) },
        currentIndexOfHoveredItem = remember { mutableStateOf(lastToIndex) },
        overscrollJob = remember { mutableStateOf(autoScrollForItem) },
        scope = coroutineScope,
        editTitleEnabled = isSubtitlingEnabled,
        isLocked = rememberUpdatedState(isLocked),
        aspectRatio = remember { mutableStateOf(pageScale) },
        selectedMoments = rememberUpdatedState(selectedMoments),
        showAddPhotos = remember { mutableStateOf(showPhotoPickerSheet) },
        loading = rememberUpdatedState(loading),
        showSendToPrint = rememberUpdatedState(showSendToPrint),
        showSingleOrderCheckout = rememberUpdatedState(showSingleOrderCheckout),
    ).invoke()
}
