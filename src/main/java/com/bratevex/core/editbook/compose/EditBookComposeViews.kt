/*
 * Compose UI for the book-editing screen and its related sheets: page thumbnails, drag and insert
 * previews, the cover preview, the title field, the add-photos and sort menus, order totals,
 * coupon entry and ship-date pickers. Most functions only draw what their parameters say and
 * report taps through callbacks. The ones with remembered local state (cover aspect ratio, title
 * draft, sort selection, coupon text, chosen ship date) keep that state only while they stay in
 * composition and pass results out through callbacks or view-model calls. The three sheet wrappers
 * each pair a fading scrim with a panel that slides up from the bottom, and both are driven by one
 * visibility flag the caller owns. The checkout views read view-model LiveData through
 * observeAsState and call back into those view models for address, payment, promo code and
 * checkout actions.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blavender
import com.bratevex.core.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import com.bratevex.composestyles.theme.gray700
import unnamed.VerticalSpacer
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.skydoves.landscapist.glide.GlideImage
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import com.bratevex.composestyles.theme.plum
import com.bratevex.models.room.model.moments.Moment
import android.view.ViewTreeObserver
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bratevex.composestyles.theme.blavender_UI
import com.bratevex.composestyles.theme.gray_Accent
import com.bratevex.composestyles.theme.gray_Eyebrow
import com.bratevex.composestyles.theme.gray_Title
import com.bratevex.composestyles.theme.notify
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.zIndex
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage as BumptechGlideImage
import com.bratevex.composestyles.theme.gray100
import com.bratevex.composestyles.theme.gray200
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.core.viewmodel.PaymentMethodViewModel
import com.bratevex.core.viewmodel.SendToPrintViewModel
import android.content.Intent
import com.bratevex.core.subs.NewCheckoutViewModel
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.window.Dialog
import com.bratevex.composestyles.components.Toolbar
import com.bratevex.core.Bratevex
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.subs.AddressSelectionView
import com.bratevex.core.checkout.subs.OrderSummaryView
import com.bratevex.core.checkout.subs.PaymentMethodSelectionView
import androidx.annotation.DrawableRes
import androidx.compose.material.Divider
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratevex.composestyles.theme.gray600
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.composestyles.theme.white
import com.bratevex.composestyles.theme.gray_60
import com.bratevex.composestyles.components.CustomTextField
import com.bratevex.composestyles.theme.gray_80
import unnamed.PrimaryButton
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.window.DialogProperties
import com.bratevex.composestyles.components.GenericDialog
import com.bratevex.composestyles.theme.kiwi
import com.bratevex.composestyles.theme.warn
import unnamed.HorizontalSpacer
import android.app.DatePickerDialog
import android.view.ContextThemeWrapper
import android.widget.DatePicker
import com.bratevex.composestyles.theme.blue_Alt
import java.util.Calendar
import java.util.Date
import com.bratevex.composestyles.theme.gray_Subtitle
import com.bratevex.models.enums.BookSize
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.bratevex.utils.strings.AppStringer
import java.text.SimpleDateFormat

// Rounded, coloured box with an add-photos icon.
@Composable
fun AddButton(modifier: Modifier) {
    // The caller's modifier comes first, so it sets size and placement; the clip comes before the
    // background, so the fill takes the 16dp rounded shape. The icon sits at the top start, inset
    // by 12dp.
    Box(
        modifier
            .clip(RoundedCornerShape(16.dp))
            .background(BreakfastTheme.colors.blavender),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_plus_24),
            contentDescription = "add photos",
            modifier = Modifier.padding(12.dp)
        )
    }
}

// Add-photos menu: a full-screen scrim with a bottom sheet that shows either
// the loading content or the list of photo sources.
@Composable
fun AddPhotosMenu(
    showAddPhotos: Boolean,
    options: List<EditBookViewModel.AddPhotoSource>,
    loading: Boolean,
    onAddPhotosSelect: (EditBookViewModel.AddPhotoSource) -> Unit,
    onAddPhotosClose: () -> Unit
) {
    // A full-size Box lets the scrim cover the whole screen and lets the sheet align to the
    // bottom. Both layers are keyed to the same showAddPhotos flag, so they appear and disappear
    // together: the scrim fades and the sheet slides.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        AnimatedVisibility(
            visible = showAddPhotos,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Tapping the scrim only calls onAddPhotosClose and does not change showAddPhotos
            // here. The caller has to flip the flag for the menu to animate away.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(BreakfastTheme.colors.gray700.copy(alpha = 0.6F))
                    .clickable { onAddPhotosClose() }
            )
        }
        // The offset lambdas return the sheet's full height, so the sheet starts and ends just
        // below the bottom edge. Only the enter animation uses a spring; the exit uses the default
        // slide spec.
        AnimatedVisibility(
            visible = showAddPhotos,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(animationSpec = spring(), initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            // Only the top corners are rounded, and the clip comes before the white background, so
            // the fill follows that shape. There is no bottom padding, so the last item sits on
            // the trailing 8dp spacer.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                    .background(Color.White)
                    .align(Alignment.BottomCenter)
                    .padding(start = 32.dp, end = 32.dp, top = 16.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Add to book",
                        style = BreakfastTheme.typography.circular.headline1Bold
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "close",
                        modifier = Modifier.clickable { onAddPhotosClose() }
                    )
                }
                VerticalSpacer(16.dp)
                // Inside a Column, AnimatedVisibility uses the ColumnScope defaults (fade plus
                // vertical expand and shrink). Flipping loading therefore swaps the small spinner
                // and the option list while the sheet height animates. The two conditions are
                // complementary, so one of them is visible at any time.
                AnimatedVisibility(
                    visible = loading
                ) {
                    loadingPlaceholderSmall()
                }
                AnimatedVisibility(
                    visible = !loading
                ) {
                    // Builds AddPhotosMenuContent from the option list and the select callback,
                    // then draws it with Content(). The menu does not close itself on selection;
                    // any closing is left to onAddPhotosSelect or the caller.
                    AddPhotosMenuContent(options, onAddPhotosSelect).Content()
                }
                VerticalSpacer(8.dp)
            }
        }
    }
}

/**
 * Shows the book cover between an 82dp spacer and an 82dp column of round buttons, so the cover
 * stays centred. Glide loads the cover; when it arrives, its bitmap's aspect ratio is reported
 * through onDisplay and used to size a shadow box behind the image. The zoom (preview) button is
 * always shown, and the edit button only when the book is not locked.
 */
@Composable
fun CoverPreview(
    coverUrl: String?,
    isLocked: Boolean,
    onDisplay: (aspectRatio: Float) -> Unit,
    onEditCoverClick: () -> Unit,
    onPreviewClick: () -> Unit
) {
    // Both values are written from the Glide listener callback and survive recomposition. An
    // aspectRatio of 0 means no ratio is known yet, and the shadow box is skipped while it stays
    // 0.
    var isDisplay by remember { mutableStateOf(false) }
    var aspectRatio by remember { mutableStateOf(0f) }

    Row(
        modifier = Modifier.fillMaxWidth().height(200.dp).animateContentSize().padding(bottom = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.width(82.dp))
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // While isDisplay is false, an empty full-size spacer holds the space. After the first
            // successful load the content becomes empty, and AnimatedContent animates the change.
            AnimatedContent(targetState = isDisplay) { ready ->
                // Placeholder until the cover has loaded
                if (!ready) {
                    Spacer(modifier = Modifier.fillMaxSize())
                }
            }
            // The shadow box takes the cover's shape. For example, a 1200x1600 bitmap gives 0.75;
            // the row is 200dp tall minus 8dp bottom padding, so the box is 192dp tall and 144dp
            // wide.
            if (aspectRatio != 0f) {
                Box(
                    modifier = Modifier.align(Alignment.Center)
                        .fillMaxHeight()
                        .shadow(5.dp)
                        .aspectRatio(aspectRatio)
                )
            }
            // Tapping the cover image calls onEditCoverClick. FillHeight scales the image to the
            // available height, so it lines up with the shadow box, which uses the same height and
            // the bitmap's ratio.
            GlideImage(
                modifier = Modifier.fillMaxHeight()
                    .clickable { onEditCoverClick() },
                imageModel = coverUrl,
                requestListener = object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Only a BitmapDrawable exposes pixel dimensions here. Any other drawable
                        // type leaves aspectRatio at 0 (no shadow box) but still sets isDisplay.
                        // onDisplay is called before the local state changes, so the caller gets
                        // the ratio first.
                        if (resource is BitmapDrawable) {
                            val width = resource.bitmap.width
                            val height = resource.bitmap.height
                            val ratio = width.toFloat() / height
                            onDisplay(ratio)
                            aspectRatio = ratio
                        }
                        isDisplay = true
                        // Returning false lets Glide hand the resource to the target as usual.
                        return false
                    }

                    // Returning false lets Glide carry on with its own failure handling. isDisplay
                    // is never set on failure, so the placeholder spacer stays in place.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                },
                contentScale = ContentScale.FillHeight
            )
        }
        Column(
            modifier = Modifier.width(82.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The preview button is a 38dp gray rounded square inset 16dp from the start, with the
            // zoom icon tinted white and centred by its own padded modifier.
            Box(
                modifier = Modifier.padding(start = 16.dp).size(38.dp).clip(RoundedCornerShape(16.dp))
                    .background(BreakfastTheme.colors.gray700).clickable {
                        onPreviewClick()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                val bgModifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp).align(Alignment.Center)
                androidx.compose.foundation.Image(
                    painterResource(id = R.drawable.ic_zoom_in),
                    contentDescription = "preview",
                    modifier = bgModifier,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
            // The edit button and the spacer above it appear only when isLocked is false. A locked
            // book shows just the preview button.
            if (isLocked.not()) {
                VerticalSpacer(8.dp)
                Box(
                    modifier = Modifier.padding(start = 16.dp).size(38.dp).clip(RoundedCornerShape(16.dp))
                        .background(BreakfastTheme.colors.gray700).clickable {
                            onEditCoverClick()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // This icon has no colour filter, unlike the zoom icon above, so it draws in
                    // its own drawable colours.
                    val bgModifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp).align(Alignment.Center)
                    Image(
                        painterResource(id = R.drawable.ic_edit_vector),
                        contentDescription = "edit",
                        modifier = bgModifier
                    )
                }
            }

        }
    }
}

// Preview of the page being dragged: stacked page layers behind the first page,
// plus a badge with the number of dragged moments.
@Composable
fun DraggingPage(
    aspectRatio: Float,
    moments: List<Moment>

) {
	// The preview is half the screen width, for example 200dp on a 400dp-wide screen. Each layer
	// inside fills that width minus 16dp padding on each side and takes the page aspect ratio.
	val configuration = LocalConfiguration.current
	Box(
		modifier = Modifier
			.width((configuration.screenWidthDp * 0.5f).dp)
	) {
		// The back layers are drawn first, so Box stacking puts them under the front page. The
		// back one is rotated 8° and holds only a white inset; the middle one is rotated 4° and
		// shows the second moment's page. A single moment shows just the flat front page.
		if (moments.size > 1) {
			Box(
				modifier = Modifier
					.graphicsLayer { rotationZ = 8f }
					.padding(16.dp)
					.fillMaxWidth()
					.aspectRatio(aspectRatio)
					.background(BreakfastTheme.colors.plum),
			) {
				Box(
					modifier = Modifier
						.padding(8.dp)
						.fillMaxWidth()
						.background(Color.White),
				)
			}

			Box(
				modifier = Modifier
					.graphicsLayer { rotationZ = 4f }
					.padding(16.dp)
					.fillMaxWidth()
					.aspectRatio(aspectRatio)
					.background(BreakfastTheme.colors.plum),
			) {
				// Indexing [1] only happens inside the size > 1 branch, so a second element is
				// always present here.
				GlideImage(
					imageModel = moments[1].skewyPageUrl,
					modifier = Modifier
						.padding(8.dp)
						.fillMaxWidth(),
				)
			}
		}

		// The front page shows the first moment. The list must hold at least one moment, because
		// first() throws on an empty list.
		Box(
			modifier = Modifier
				.padding(16.dp)
				.fillMaxWidth()
				.aspectRatio(aspectRatio)
				.background(BreakfastTheme.colors.plum),
		) {
			GlideImage(
				imageModel = moments.first().skewyPageUrl,
				modifier = Modifier
					.padding(8.dp)
					.fillMaxWidth(),
			)
		}


		// The count badge is drawn last, so it sits above every page layer at the top end. It
		// appears only for multi-moment drags, for example showing "3" when three moments are
		// dragged.
		if (moments.size > 1) {
			// The modifiers run in order: 32dp width, circle clip, plum fill, 1dp white ring, 2dp
			// inner padding, then a 1:1 ratio. The result is a 32dp circle with the count centred
			// inside.
			Box(
				modifier = Modifier
					.width(32.dp)
					.clip(CircleShape)
					.background(BreakfastTheme.colors.plum)
					.border(1.dp, Color.White, CircleShape)
					.padding(2.dp)
					.aspectRatio(1F)
					.align(Alignment.TopEnd)
			) {
				Text(
					text = moments.size.toString(),
					modifier = Modifier.align(Alignment.Center),
					color = Color.White,
					style = BreakfastTheme.typography.inter.footnoteBold
				)
			}
		}

	}
}

/**
 * Title editor with two modes. When unfocused it shows the view model's saved title with an edit
 * icon. When focused it edits a local draft, shows a clear icon and a remaining-character count,
 * and saves only on the keyboard's Done action. Losing focus without saving throws the draft away.
 */
@Composable
fun EditGroupTitleField(viewModel: EditBookViewModel) {
    val context = LocalContext.current
    // maxChars is 15 until the LiveData emits. The same value limits input and drives the
    // remaining-character counter.
    val maxChars by viewModel.maxTitleCharacterCount.observeAsState(15)
    // text is the local draft. previousText is the saved title from LiveData. Both fall back to
    // "My Book" when the title is null.
    var text by remember { mutableStateOf(TextFieldValue(viewModel.groupTitle.value ?: "My Book")) }
    val previousText: String = viewModel.groupTitle.observeAsState("My Book").value ?: "My Book"
    var isFocused by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    // Letters and digits are always allowed. This set adds the punctuation and the space that
    // survive filtering; any other character is dropped from input.
    val allowableCharacters = setOf(
        ',', '.', '!', '?', '\'', '-', '(', ')', '&', ':', ';',
        '@', '#', '$', '%', '^', '*', '+', '=', '_', '~', '`',
        '<', '>', '/', '\\', '|', '{', '}', '[', ']', '"', ' '
    )

    // Drop focus from the field once the soft keyboard has been dismissed
    DisposableEffect(viewTreeObserver) {
        // The listener runs on every global layout pass. If the root insets are null, the == false
        // check gives false, so focus is cleared only when the insets positively report the IME as
        // hidden.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            val isKeyboardHidden = insets?.isVisible(WindowInsetsCompat.Type.ime()) == false

            if (isKeyboardHidden) {
                focusManager.clearFocus()
            }
        }
        // The listener is added here and removed in onDispose. Because the effect is keyed on the
        // observer, a new observer instance triggers a fresh add and remove.
        viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    BreakfastTheme.apply {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .border(
                        width = 1.dp,
                        color = if (isFocused) BreakfastTheme.colors.blavender_UI else BreakfastTheme.colors.gray_Eyebrow,
                        shape = RoundedCornerShape(size = 16.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                    // The field shows the draft only while focused. Unfocused, it shows the live
                    // saved title, so outside changes to the title appear without touching the
                    // draft.
                    BasicTextField(
                        value = if (isFocused) text.text else previousText,
                        onValueChange = { newValue ->
                            if (newValue.length <= maxChars) {
                                // The length check runs on the raw input, before filtering. With
                                // maxChars 15, a 16-character entry is rejected outright and the
                                // old draft stays. A 15-character entry with two disallowed
                                // characters is kept as 13 characters.
                                val filteredText = newValue.filter { char ->
                                    char.isLetterOrDigit() || allowableCharacters.contains(char)
                                }
                                text = TextFieldValue(filteredText)
                            }
                        },
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp)
                            .onFocusChanged { focusState ->
                                isFocused = focusState.isFocused
                                // Gaining focus resets the draft to the saved title, so each edit
                                // session starts from the stored value, not from a leftover draft.
                                if (isFocused) {
                                    text = TextFieldValue(previousText)
                                }
                                // Losing focus with an unsaved change puts the draft back to the
                                // saved title, so the next focus starts clean and the counter
                                // matches the title.
                                if (!focusState.isFocused && text.text != previousText) {
                                    text = TextFieldValue(previousText)
                                }
                            },
                        textStyle = typography.circular.subHeadline.copy(color = colors.gray_Title),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            viewModel.updateGroupTitle(
                                text.text
                            ) {
                                // Hiding the keyboard and clearing focus happen only inside
                                // updateGroupTitle's callback. Until the view model invokes it,
                                // the field stays focused with the draft shown.
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            }
                        }),
                        maxLines = 1
                    )
                // The button clears the draft only when focused with text present. Focused with an
                // empty draft, no icon is drawn and a tap does nothing; unfocused, it shows the
                // edit icon, but the tap is also ignored.
                IconButton(
                    onClick = {
                        if (isFocused && text.text.isNotEmpty()) {
                            text = TextFieldValue("")
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                ) {
                    when {
                        isFocused && text.text.isNotEmpty() -> { // Clear text state
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = "Clear text",
                                tint = colors.gray_Accent
                            )
                        }

                        !isFocused -> { // Edit text state
                            Icon(
                                imageVector = Icons.Default.Edit,
                                contentDescription = "Edit text",
                                tint = colors.gray_Accent
                            )
                        }

                        else -> {}

                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            if (isFocused) {
                // For example, with maxChars 15 and a draft of "Summer" (6 characters), this shows
                // 9 remaining. The notify colour is used only at exactly 0.
                val charactersRemaining = maxChars - text.text.length

                Text(
                    text = "$charactersRemaining characters remaining",
                    color = when (charactersRemaining) {
                        0 -> colors.notify

                        else -> colors.gray_Accent
                    },
                    style = typography.circular.caption2Medium
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

// Draws the insert indicator: a full-width box with a white strip and a plum
// marker inside it.
@Composable
internal fun InsertIndicator(
    aspectRatio: Float,
) {
    // The outer box takes the page's size and aspect ratio, so the indicator lines up with a page
    // slot. The 5dp strip sits at the start edge and stops 16dp above the bottom. The plum bar
    // inset 1dp leaves a 3dp plum line inside a white rim.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .width(5.dp)
                .padding(bottom = 16.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White)
                .align(Alignment.CenterStart),
            contentAlignment = Alignment.TopStart,
        ) {
            Box(
                modifier = Modifier
                    .padding(1.dp)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(16.dp))
                    .background(BreakfastTheme.colors.plum)
                    .align(Alignment.Center),
            )
        }
    }
}

/**
 * One page thumbnail: a base layer (a flat grey box when selected, otherwise a white box with a
 * spinner), the page number, a fading image overlay and an optional exclude button. In selecting
 * mode everything shrinks to 82% width and moves down 8dp, and the number turns white. When
 * hovered, an insert indicator follows the page.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PhotoPage(
    modifier: Modifier = Modifier,
    pageNumber: Int,
    moment: Moment,
    selecting: Boolean,
    selected: Boolean,
    displayExcludeX: Boolean,
    showPlaceholder: Boolean,
    hovered: Boolean,
    aspectRatio: Float,
    onMomentClick: (Moment) -> Unit,
    onExclude: (Moment) -> Unit
) {
    // The number colour animates between white (selecting) and the subhead colour instead of
    // switching at once.
    val textColor = animateColorAsState(
        targetValue = if (selecting) Color.White else BreakfastTheme.colors.subhead
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (selecting) {
                VerticalSpacer(8.dp)
            }

            // Used only in the selected branch. Shadow comes after the background here, and
            // selected pages get a 1dp shadow instead of 4dp, so they look pressed.
            val placeholderModifier = Modifier
                .padding(2.dp)
                .fillMaxWidth(if (selecting) 0.82f else 1f)
                .aspectRatio(aspectRatio)
                .background(Color(0xFFD5D5D5))
                .shadow(elevation = if (selected) 1.dp else 4.dp)

            // When the page is not selected, the white box with a centred spinner sits under the
            // image overlay. It shows while the overlay is hidden or before Glide has drawn the
            // image.
            if (selected) {
                Box(modifier = placeholderModifier)
            } else {
                Box(modifier = Modifier
                    .padding(2.dp)
                    .fillMaxWidth(if (!selecting) 1f else 0.82f)
                    .aspectRatio(aspectRatio)
                    .background(Color.White)
                    .shadow(elevation = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.Center),
                        color = BreakfastTheme.colors.gray_30
                    )
                }
            }

            VerticalSpacer(16.dp)

            // A zIndex of -1 draws the page number beneath its Column siblings if they overlap.
            Text(
                text = "$pageNumber",
                modifier = Modifier.zIndex(-1f),
                style = BreakfastTheme.typography.circular.caption2,
                color = textColor.value
            )
            VerticalSpacer(24.dp)
        }

        // The overlay image is hidden while showPlaceholder is true and fades in when it becomes
        // false. It is aligned top-centre over the Column so it covers the base layer.
        AnimatedVisibility(
            visible = !showPlaceholder,
            modifier = Modifier.align(Alignment.TopCenter),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            val context = LocalContext.current
            Column(
                Modifier.padding(2.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This repeats the base layer's 8dp selecting spacer, so the image stays level
                // with the box beneath it.
                if (selecting) {
                    VerticalSpacer(8.dp)
                }

                Box(modifier = modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // Selected pages get a 6dp plum border, others a 1dp gray one. A tap reports
                    // the moment through onMomentClick, and the request builder is passed through
                    // unchanged.
                    BumptechGlideImage(modifier = Modifier
                        .animateContentSize()
                        .fillMaxWidth(if (selecting) 0.82f else 1f)
                        .aspectRatio(aspectRatio)
                        .clickable { onMomentClick(moment) }
                        .let {
                            if (selected) {
                                it.border(
                                    6.dp,
                                    BreakfastTheme.colors.plum
                                )
                            } else {
                                it.border(
                                    1.dp,
                                    BreakfastTheme.colors.gray100
                                )
                            }
                        },
                        model = moment.skewyPageUrl,
                        contentDescription = null,
                        requestBuilderTransform = { it }
                    )
                }
            }
        }

        // The exclude button scales in at the top start, 3dp in from the edge. Tapping it reports
        // the moment through onExclude.
        AnimatedVisibility(
            modifier = Modifier.padding(start = 3.dp),
            visible = displayExcludeX,
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .border(
                        width = 1.dp,
                        color = BreakfastTheme.colors.gray200,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
                    .clickable { onExclude(moment) },
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.Center),
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "delete",
                )
            }
        }
    }

    // The indicator is emitted after the Box as a sibling, so the caller's layout decides where it
    // goes. It is not drawn inside this page's Box.
    if (hovered) { InsertIndicator(aspectRatio) }
}

// Checkout bottom sheet: a fading scrim plus a panel sliding up from the bottom
// that hosts the send-to-print view.
@Composable
fun SendToPrintCheckoutBottomSheet(
    visible: Boolean,
    viewModel: SendToPrintViewModel,
    addressViewModel: AddressViewModel,
    paymentMethodViewModel: PaymentMethodViewModel,
    onDismiss: (Boolean) -> Unit,
    onStartAddPaypal: () -> Unit
) {
    // Tapping the scrim or dismissing from inside SendToPrintView both go to the same onDismiss.
    // Visibility stays the caller's job.
    Box(modifier = Modifier.fillMaxSize()) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Tapping the scrim dismisses the sheet
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = BreakfastTheme.colors.gray700.copy(alpha = 0.6f)
                    )
                    .clickable {
                        // The scrim reports false to onDismiss.
                        onDismiss(false)
                    }
            )
        }
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            visible = visible,
            enter = slideInVertically(
                animationSpec = spring()
            ) {
                // The slide offset is the panel's full height, so it enters from just below the
                // screen; the exit lambda mirrors this.
                it
            },
            exit = slideOutVertically {
                it
            },
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The panel takes full width. The same onDismiss and PayPal callbacks are passed
                // through, so dismissal from inside the view goes to the caller the same way as a
                // scrim tap.
                SendToPrintView(
                    modifier = Modifier.fillMaxWidth(),
                    viewModel,
                    addressViewModel = addressViewModel,
                    paymentMethodViewModel = paymentMethodViewModel,
                    onStartAddPaypal = onStartAddPaypal,
                    onDismiss = onDismiss
                )
            }
        }
    }
}

// Bottom sheet for a single order checkout: a dimmed scrim that dismisses on tap,
// and the order view sliding in from the bottom.
@Composable
fun SingleOrderCheckoutBottomSheet(
    visible: Boolean,
    viewModel: NewCheckoutViewModel,
    addressViewModel: AddressViewModel,
    paymentMethodViewModel: PaymentMethodViewModel,
    onSentToPrint: (Intent) -> Unit,
    onDismiss: (Boolean) -> Unit,
    onStartAddPaypal: () -> Unit,
) {
    // The structure matches the send-to-print sheet: one flag drives both the scrim and the
    // sliding panel. The content here is SingleOrderView.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // remember(onDismiss) keeps one click lambda across recompositions until the callback
            // instance changes. This scrim reports true.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(BreakfastTheme.colors.gray700.copy(alpha = 0.6f))
                        .clickable(onClick = remember(onDismiss) { { onDismiss(true) } }),
            )
        }

        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = visible,
            enter = slideInVertically(spring(), initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SingleOrderView(
                    modifier = Modifier.fillMaxWidth(),
                    viewModel = viewModel,
                    addressViewModel = addressViewModel,
                    paymentMethodViewModel = paymentMethodViewModel,
                    onSentToPrint = onSentToPrint,
                    onDismiss = onDismiss,
                    onStartAddPaypal = onStartAddPaypal,
                )
            }
        }
    }
}

/**
 * Single-order checkout: a scrollable area with the toolbar, address, payment method and order
 * summary, and a total section pinned below it. A remembered flag shows the coupon dialog. Address
 * and payment choices go to the view model's onAddressSelect and onPaymentMethodSelect, and the
 * checkout button calls viewModel.checkout.
 */
@Composable
fun SingleOrderView(
    modifier: Modifier = Modifier,
    viewModel: NewCheckoutViewModel,
    addressViewModel: AddressViewModel,
    paymentMethodViewModel: PaymentMethodViewModel,
    onSentToPrint: (intent: Intent) -> Unit,
    onDismiss: (Boolean) -> Unit,
    onStartAddPaypal: () -> Unit
) {
    val context = LocalContext.current
    // Both are observed as state with no initial value, so they are null until the view model
    // emits. Null goes straight to the selection views.
    val address = viewModel.selectedAddress.observeAsState()
    val paymentMethod = viewModel.selectedMethod.observeAsState()
    var showCouponCodeDialog by remember { mutableStateOf(false) }

    // The dialog closes on a dismiss request, or when setPromoCode invokes its callback. The
    // callback closes it whatever two arguments it receives.
    if (showCouponCodeDialog) {
        Dialog(onDismissRequest = { showCouponCodeDialog = false }) {
            CouponCodeView(
                { code -> viewModel.setPromoCode(code) { _, _ -> showCouponCodeDialog = false } },
                { showCouponCodeDialog = false }
            )
        }
    }

    Column(
        modifier = modifier.background(BreakfastTheme.colors.gray100).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val orderSummary = viewModel.orderSummary.observeAsState()

        // weight(1f) gives the scrolling content all the height left after the total section, so
        // the total and button stay at the bottom while the rest scrolls.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Toolbar(
                    title = "Review Order",
                    modifier = Modifier.background(Color.White),
                    onLeadingIconTap = { onDismiss.invoke(false) },
                )

                AddressSelectionView(
                    addressViewModel,
                    address.value,
                    context,
                    null,
                    onAddressSelection = { address -> viewModel.onAddressSelect(address) }
                )

                PaymentMethodSelectionView(
                    context = context,
                    paymentMethod = paymentMethod.value,
                    address = address.value,
                    paymentMethodViewModel = paymentMethodViewModel,
                    null,
                    onPaymentMethodSelection = { paymentMethod -> viewModel.onPaymentMethodSelect(paymentMethod) },
                    onStartAddPaypalCallback = onStartAddPaypal
                )

                // The summary block appears only once orderSummary has a value. Removing a promo
                // code calls setPromoCode with null and PromoCodeNoOp.
                orderSummary.value?.let {
                    OrderSummaryView(
                        modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 16.dp),
                        orderSummary = it,
                        onActivateCouponCode = { showCouponCodeDialog = true },
                        onRemovePromoCode = { viewModel.setPromoCode(null, PromoCodeNoOp) }
                    )
                }
            }
        }

        // canCheckout starts as false until the LiveData emits.
        val canCheckOut = viewModel.canCheckout.observeAsState(false)
        // The total section also waits for a summary. Its SubsCheckoutState is built again on
        // every recomposition from the CTA string and the current canCheckout value.
        orderSummary.value?.let {
            TotalSection(
                modifier =
                    Modifier.background(Color.White)
                        .wrapContentHeight(),
                subsCheckoutState =
                    SendToPrintViewModel.SubsCheckoutState(
                        false,
                        Bratevex.app.str(R.string.subs_add_on_cta),
                        null,
                        canCheckOut.value
                    ),
                orderSummary = it
            ) {
                // Checks out as a single subscription order. On success the caller gets the
                // post-send-to-print intent. On failure the error is shown in a long toast and the
                // screen stays open.
                viewModel.checkout(
                    CheckoutType.SUBS_SINGLE,
                    context,
                    SingleOrderSentToPrintHandler(context, it, onSentToPrint)
                )
            }
        }
    }
}

// A clickable row with an icon, a title and subtitle, and a chevron, followed by an indented divider.
@Composable
fun AddPhotosItem(
        @DrawableRes icon: Int,
        title: String,
        subtitle: String,
        onSelect: () -> Unit
) {
    // Padding comes before clickable in the chain, so the 16dp vertical padding is outside the
    // touch area. Only the content row responds to taps.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
                modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 16.dp)
                .clickable(
                    onClick = { onSelect.invoke() }
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
        ) {
            // The icon is 40dp with 16dp end padding. The text column takes the remaining width
            // through weight(1f), and the chevron sits at the end.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "local photos",
                modifier =
                Modifier
                    .padding(end = 16.dp)
                    .size(40.dp)
            )
            Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1f)
            ) {
                Text(text = title, style = BreakfastTheme.typography.circular.headline2Bold)
                VerticalSpacer(height = 0.dp)
                Text(
                    text = subtitle,
                    style = BreakfastTheme.typography.circular.caption1.copy(color = BreakfastTheme.colors.caption)
                )
            }
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                "continue",
                colorFilter = ColorFilter.tint(BreakfastTheme.colors.gray600)
            )
        }
        // The divider starts 32dp in, so it does not run under the icon edge.
        Divider(
            modifier = Modifier.padding(start = 32.dp),
            color = BreakfastTheme.colors.gray_30
        )
    }
}

/**
 * Two add-photos rows in a grey rounded panel on a white sheet with rounded top corners. The first
 * row calls onImportFromGallery and the second onImportCoverImage.
 */
@Composable
fun BottomAddPhotosComposeView(onImportFromGallery: () -> Unit, onImportCoverImage: () -> Unit) {
    Column(
            modifier =
            Modifier.background(color = BreakfastTheme.colors.white,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .padding(16.dp)
    ) {
        Column(
                modifier =
                Modifier.fillMaxWidth()
                    .background(
                        color = BreakfastTheme.colors.gray_60,
                        shape = RoundedCornerShape(10.dp)
                    )
        ) {
            AddPhotosItem(
                R.drawable.widget_photos_icon,
                stringResource(R.string.editBookSelectIndivPhotoTitle),
                stringResource(R.string.editBookSelectIndivPhotoSubtitle)
            ) { onImportFromGallery() }
            AddPhotosItem(
                R.drawable.widget_camera_icon,
                stringResource(R.string.editBookCoverPhotoTitle),
                stringResource(R.string.editBookCoverPhotoSubtitle)
            ) { onImportCoverImage() }
        }
    }
}

/**
 * Shows the add-photos sheet at the bottom of a full-size background in the preview pane, with
 * no-op callbacks.
 */
@Composable
@Preview
private fun AddPhotosComposePreview() {
    Box(
            modifier =
            Modifier.fillMaxWidth()
                .fillMaxHeight()
                .background(color = BreakfastTheme.colors.selfPublishingBG),
            contentAlignment = Alignment.BottomCenter
    ) { BottomAddPhotosComposeView(onImportFromGallery = {}, onImportCoverImage = {}) }
}

// The coupon code entry view. It draws a promo code field and an apply button,
// and reports the entered code to the caller.
@Composable
fun CouponCodeView(
    onCodeAdded: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The code is kept in local state. Both the keyboard's Done action and the Apply button send
    // its current value, which may be empty, to onCodeAdded.
    var promoCode by remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .background(Color.White)
            .clip(RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Promo Code",
            style = BreakfastTheme.typography.circular.caption1Medium.copy(
                color = BreakfastTheme.colors.gray_80,
            ),
        )

        VerticalSpacer(size = 8.dp)

        CustomTextField(
            modifier = Modifier.padding(bottom = 8.dp),
            placeholderText = "Enter promo code",
            text = promoCode,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = { onCodeAdded(promoCode) },
            ),
            onValueChange = { promoCode = it }
        )

        VerticalSpacer(size = 8.dp)

        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Apply",
            onClick = { onCodeAdded(promoCode) },
        )
    }
}

/**
 * Sort options with a remembered selected index: 0 is oldest to newest, 1 is newest to oldest, 2
 * is order added. Choosing an option calls its sort callback, and Cancel calls onDismiss if one is
 * given.
 */
@Composable
fun SortMenu(
    initialSelectedIndex: Int = 0,
    onDismiss: (() -> Unit)? = null,
    onOldToNewSort: () -> Unit,
    onNewToOldSort: () -> Unit,
    onDateAddedSort: () -> Unit
) {
    // remember has no key, so initialSelectedIndex is read only on the first composition. Later
    // changes to the argument do not move the highlight.
    var selectedIndex by remember { mutableStateOf(initialSelectedIndex) }

    Column(
        modifier = Modifier
            .padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
            .clip(RoundedCornerShape(21.dp))
            .shadow(5.dp, RoundedCornerShape(21.dp))
            .background(Color.White)
            .border(1.dp, BreakfastTheme.colors.gray100, RoundedCornerShape(21.dp))
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Sort Pages By...",
            style = BreakfastTheme.typography.circular.title3Bold
        )
        VerticalSpacer(24.dp)
        // Each option only fires its callback when it is not already selected
        SortMenuItem(
            "Oldest photos to newest", selected = selectedIndex == 0,
            onClick = { if (selectedIndex != 0) {selectedIndex = 0; onOldToNewSort()} }
        )
        VerticalSpacer(8.dp)
        SortMenuItem("Newest photos to oldest", selected = selectedIndex == 1,
            onClick = { if (selectedIndex != 1) {selectedIndex = 1; onNewToOldSort()} }
        )
        VerticalSpacer(8.dp)
        SortMenuItem("Order added to book", selected = selectedIndex == 2,
            onClick = { if (selectedIndex != 2) {selectedIndex = 2; onDateAddedSort()} }
        )
        VerticalSpacer(16.dp)
        // With a null onDismiss, tapping Cancel does nothing. The padding comes after clickable,
        // so it stays inside the touch area.
        Text(
            text = "Cancel",
            style = BreakfastTheme.typography.circular.headline1Bold,
            modifier = Modifier
                .align(Alignment.End)
                .clickable { if (onDismiss != null) onDismiss() }
                .padding(end = 16.dp, bottom = 8.dp)
        )
    }
}

// Order total with an optional estimate hint and discount line, followed by the checkout button.
@Composable
fun TotalSection(
    modifier: Modifier = Modifier,
    subsCheckoutState: SendToPrintViewModel.SubsCheckoutState,
    orderSummary: NewCheckoutViewModel.OrderSummary,
    onCtaClick: () -> Unit,
) {
    // Draws the order total, an optional estimate info icon and a discount line, then a
    // PrimaryButton whose text, secondary text and enabled flag come from subsCheckoutState. The
    // button calls onCtaClick. Tapping the info icon sets a remembered flag that opens a
    // price-alert dialog.
    val context = LocalContext.current
    var showPriceAlert by remember { mutableStateOf(false) }

    Column(modifier, Arrangement.Top, Alignment.Start) {
        // The Dialog shows in its own window, so its place inside the Column does not affect the
        // layout. It closes through back, an outside tap or its positive button.
        if (showPriceAlert) {
            Dialog(
                onDismissRequest = { showPriceAlert = false },
                DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
            ) {
                GenericDialog(
                    Bratevex.app.str(R.string.paypal_price_alert_title),
                    Bratevex.app.str(R.string.paypal_price_alert_message),
                    Bratevex.app.str(R.string.paypal_price_alert_button),
                    positiveClick = { showPriceAlert = false }
                )
            }
        }

        Divider(color = BreakfastTheme.colors.gray_30)
        // The total row is held between 54dp and 120dp tall, so long totals or discount text
        // cannot push the button very far.
        Row(
            Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp)
                .heightIn(min = 54.dp, max = 120.dp),
            Arrangement.Start, Alignment.Top
        ) {

            Column(Modifier.weight(1f), Arrangement.Top, Alignment.Start) {
                Text(
                    text = "Order Total",
                    style = BreakfastTheme.typography.circular.headline1Bold.copy(color = BreakfastTheme.colors.title)
                )
                Text(
                    text = "Review and place order",
                    style = BreakfastTheme.typography.circular.caption1Medium.copy(color = BreakfastTheme.colors.gray_80)
                )
            }

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                    // The info icon and its 4dp spacer appear only when the summary is an
                    // estimate. Only there can the price alert be opened.
                    if (orderSummary.hasEstimate) {
                        Image(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = "info",
                            modifier = Modifier
                                .size(14.dp)
                                .clickable { showPriceAlert = true },
                            colorFilter = ColorFilter.tint(BreakfastTheme.colors.warn)
                        )
                        HorizontalSpacer(4.dp)
                    }

                    Text(
                        text = orderSummary.total,
                        style = BreakfastTheme.typography.circular.headline1Bold.copy(color = BreakfastTheme.colors.title)
                    )
                }

                // The discount line is drawn only when the summary carries a discount string.
                orderSummary.discount?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .background(BreakfastTheme.colors.kiwi)
                            .padding(horizontal = 0.dp, vertical = 6.dp),
                        style = BreakfastTheme.typography.circular.caption1Medium.copy(color = BreakfastTheme.colors.plum)
                    )
                }
            }

        }
        // The button's label, secondary label and enabled flag come straight from
        // subsCheckoutState, so the caller decides whether checkout can be tapped.
        PrimaryButton(
            Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            subsCheckoutState.ctaText,
            subsCheckoutState.ctaSecondaryText,
            subsCheckoutState.ctaEnabled,
            onClick = { onCtaClick() }
        )
    }
}

// Auto-ship delay picker: a scrollable column that shows the chosen ship date,
// opens a date picker dialog on tap, and saves the date with a button.
@Composable
fun AutoShipDelayerView(
    modifier: Modifier = Modifier,
    onDateChange: (Date) -> Unit,
    onDismiss: () -> Unit
) {
    // Ship-date picker. It shows the chosen date as a tappable row that opens a DatePickerDialog
    // limited to today through 30 days ahead. Save reports the chosen date through onDateChange.
    val context = LocalContext.current

    // Calendar.set(year, month, day) keeps the other fields, so this calendar still holds the
    // current moment, time of day included.
    val calendar = Calendar.getInstance().apply {
        val year = get(Calendar.YEAR)
        val month = get(Calendar.MONTH)
        val day = get(Calendar.DAY_OF_MONTH)
        set(year, month, day)
    }
    // Only the chosen date is remembered. The calendar and dialog are built on each composition,
    // so the date is what carries the user's pick across recompositions.
    val date = remember {
        mutableStateOf(calendar.time)
    }

    // Builds a fresh Calendar with the picked date and the current time of day. Month is
    // zero-based, as both DatePicker and Calendar use it.
    fun onDateSelected(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        date.value = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time
    }
    val dialog = DatePickerDialog(
        ContextThemeWrapper(context, R.style.AlertDialogTheme),
        { view, year, month, dayOfMonth ->  onDateSelected(view, year, month, dayOfMonth) },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )

    // Selectable range: from today up to 30 days ahead
    dialog.datePicker.minDate = calendar.time.time
    // The upper bound is now plus 30 calendar days; the lower bound set just above is the
    // calendar's current moment.
    dialog.datePicker.maxDate = Calendar.getInstance().apply {
        time = Date()
        add(Calendar.DAY_OF_MONTH, 30)
    }.time.time


    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(10.dp)
        Box(
            modifier = Modifier
                .background(BreakfastTheme.colors.gray_30)
                .clip(RoundedCornerShape(16.dp))
                .align(Alignment.CenterHorizontally)
                .width(40.dp)
                .height(4.dp)
        )
        VerticalSpacer(12.dp)
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                .align(Alignment.CenterHorizontally),
            text = "Need More Time?",
            style = BreakfastTheme.typography.circular.title1Bold,
        )

        VerticalSpacer(8.dp)
        Text(
            modifier = Modifier
                .padding(horizontal = 48.dp, vertical = 0.dp)
                .align(Alignment.CenterHorizontally),
            text = "Select when you would like your book to ship",
            style = BreakfastTheme.typography.circular.bodyMedium,
            color = BreakfastTheme.colors.subhead
        )

        VerticalSpacer(24.dp)
        // Tapping the date row opens the dialog. A pick made in the dialog updates date, and the
        // row text recomposes.
        Row(
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 0.dp)
                .clickable { dialog.show() }
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Formats the current choice as a weekday, month and day without a year.
            Text(
                text = scheduleEmailText(date.value),
                style = BreakfastTheme.typography.circular.calloutMedium.copy(
                    color = BreakfastTheme.colors.blue_Alt
                )
            )

            Image(
                painter = painterResource(id = R.drawable.chevron_down),
                contentDescription = "select",
                colorFilter = ColorFilter.tint(
                    color = BreakfastTheme.colors.blue_Alt
                )
            )
        }
        VerticalSpacer(16.dp)
        // The remembered lambda reads date.value when clicked, so it reports the latest pick even
        // though the lambda is kept across recompositions.
        PrimaryButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            text = "Save",
            enabled = true,
            onClick = remember(onDateChange) {
                {
                    onDateChange(date.value)
                }
            }
        )

        VerticalSpacer(16.dp)
    }
}

/**
 * The auto-ship explainer screen: a scrollable column with a header, an image,
 * three step rows, a footnote and a call-to-action button that dismisses it.
 */
@Composable
fun AutoShipExplainerView(
    modifier: Modifier = Modifier,
    bookSize: BookSize,
    onDismiss: () -> Unit
) {
    // The label is "Minis" for the 5x5 size and "Monthbooks" for every other size. It is passed as
    // the header string's format argument.
    val size = if (bookSize == BookSize.SIZE_5X5) "Minis" else "Monthbooks"
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top
    ) {
        VerticalSpacer(size = 10.dp)

        Box(
            modifier = Modifier
                .background(color = BreakfastTheme.colors.gray_30)
                .clip(RoundedCornerShape(size = 16.dp))
                .align(Alignment.CenterHorizontally)
                .width(width = 40.dp)
                .height(height = 4.dp)
        )

        VerticalSpacer(size = 12.dp)

        Text(
            text = Bratevex.app.str(R.string.edit_book_auto_ship_explainer_header, size),
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                .align(Alignment.CenterHorizontally),
            style = BreakfastTheme.typography.circular.title3Bold
        )

        VerticalSpacer(size = 28.dp)

        // The explainer image is loaded from a URL kept in a string resource, at a fixed 185dp
        // height.
        GlideImage(
            imageModel = Bratevex.app.str(R.string.edit_book_auto_ship_explainer_image_url),
            modifier = Modifier
                .height(height = 185.dp),
            contentScale = ContentScale.Fit
        )

        VerticalSpacer(size = 28.dp)

        // The three step rows share one layout: a 24dp tinted icon, a 16dp gap, and bold text
        // aligned to the top of the row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_photo_feed_photo),
                contentDescription = "info",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(BreakfastTheme.colors.gray_Subtitle)
            )

            HorizontalSpacer(16.dp)

            Text(
                text = Bratevex.app.str(R.string.edit_book_auto_ship_explainer_text_1),
                modifier = Modifier.align(Alignment.Top),
                color = BreakfastTheme.colors.title,
                style = BreakfastTheme.typography.circular.bodyBold
            )
        }

        VerticalSpacer(size = 24.dp)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_auto_ship_step_2),
                contentDescription = "info",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(BreakfastTheme.colors.gray_Subtitle)
            )

            HorizontalSpacer(16.dp)

            Text(
                text = Bratevex.app.str(R.string.edit_book_auto_ship_explainer_text_2),
                modifier = Modifier.align(Alignment.Top),
                color = BreakfastTheme.colors.title,
                style = BreakfastTheme.typography.circular.bodyBold
            )
        }

        VerticalSpacer(size = 24.dp)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_filter),
                contentDescription = "info",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(BreakfastTheme.colors.gray_Subtitle)
            )

            HorizontalSpacer(16.dp)

            Text(
                text = Bratevex.app.str(R.string.edit_book_auto_ship_explainer_text_3),
                modifier = Modifier.align(Alignment.Top),
                color = BreakfastTheme.colors.title,
                style = BreakfastTheme.typography.circular.bodyBold
            )
        }

        VerticalSpacer(size = 24.dp)

        Text(
            text = Bratevex.app.str(R.string.edit_book_auto_ship_explainer_text_footnote),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = Color.Black,
            style = BreakfastTheme.typography.circular.caption1
        )

        VerticalSpacer(size = 16.dp)

        // The call-to-action does not save anything; it only calls onDismiss.
        PrimaryButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            text = Bratevex.app.str(R.string.auto_ship_explainer_cta),
            enabled = true,
            onClick = { onDismiss() }
        )

        VerticalSpacer(size = 16.dp)
    }
}

/**
 * Confirm sheet for sending a book to print. It shows the product image and name, the first
 * product's name, and the ship-to address from SendToPrintViewModel's LiveData, then calls
 * viewModel.sendToPrint when confirmed.
 */
@Composable
fun QuickSendToPrintView(modifier: Modifier = Modifier,
                         viewModel: SendToPrintViewModel,
                         onDismiss: (Boolean) -> Unit,
                         onSentToPrint: () -> Unit)  {

    val context = LocalContext.current

    // Null until the view model emits. The ship-to row then shows the "Default Address" fallback.
    val address = viewModel.sendToPrintAddress.observeAsState()

    val colors = BreakfastTheme.colors
    val typography = BreakfastTheme.typography.circular

    Column(modifier = modifier
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        val summary = viewModel.sendToPrintOrderSummary.observeAsState()
        VerticalSpacer(10.dp)
        // Drag handle
        Box(modifier = Modifier
            .background(colors.gray_30)
            .clip(RoundedCornerShape(16.dp))
            .align(Alignment.CenterHorizontally)
            .width(40.dp)
            .height(4.dp)
        )
        VerticalSpacer(12.dp)
        // The !! here and on the "ships to" label throw if the string lookup returns null.
        Text(text = Bratevex.app.str(R.string.edit_book_send_to_print_sheet_title)!!,
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                .align(Alignment.CenterHorizontally),
            style = typography.title3Bold
        )
        VerticalSpacer(8.dp)
        // Two weighted spacers around a weighted column keep the preview at the middle third of
        // the width, in a fixed 150dp-tall column.
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            Spacer(modifier = Modifier.weight(1f))
            Column(modifier = Modifier
                .weight(1f)
                .height(150.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                GlideImage(imageModel = summary.value?.productImage,
                    modifier = Modifier,
                    contentScale = ContentScale.Fit,
                    contentDescription = "product preview")
                VerticalSpacer(8.dp)
                Text(text = summary.value?.productName ?: "",
                    color = colors.gray_Subtitle, style = typography.caption2)
            }
            Spacer(modifier = Modifier.weight(1f))
        }
        VerticalSpacer(40.dp)
        // Main book details
        Row(
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 0.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Falls back to "Book" when there is no summary or the product list is empty. The
            // right-hand text repeats the summary's productName, or stays empty.
            Text(
                modifier = Modifier.align(Alignment.Top),
                text = summary.value?.products?.firstOrNull()?.productName ?: "Book",
                color = colors.title,
                style = typography.bodyBold
            )
            Text(
                modifier = Modifier.align(Alignment.Top),
                text = summary.value?.productName ?: "",
                color = colors.gray_Subtitle,
                textAlign = TextAlign.End,
                style = typography.footnote
            )
        }
        VerticalSpacer(24.dp)
        // Shipping Details
        Row(
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 0.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = Bratevex.app.str(R.string.send_to_print_sheet_ships_to)!!,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Top),
                color = colors.title,
                style = typography.bodyBold)
            // The formatted address appears right-aligned, with "Default Address" while none has
            // loaded.
            Text(
                modifier = Modifier.align(Alignment.Top),
                text = address.value?.formattedString ?: "Default Address",
                color = colors.gray_Subtitle,
                textAlign = TextAlign.End,
                style = typography.footnote
            )
        }
        VerticalSpacer(24.dp)
        PrimaryButton(modifier = Modifier.padding(
            start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            text = Bratevex.app.str(R.string.send_to_print_sheet_confirm),
            enabled = true,
            onClick = {
                // The sheet is always dismissed with the result first, and onSentToPrint runs
                // only after a send without an order, so callers see the dismissal before any
                // follow-up navigation.
                viewModel.sendToPrint(QuickSendToPrintResult(this@Column, context, onDismiss, onSentToPrint))
            })
        VerticalSpacer(16.dp)
    }
}

// Sort menu row: highlighted and showing a check mark when selected.
@Composable
internal fun SortMenuItem(
    itemTitle: String,
    selected: Boolean,
    onClick: () -> Unit
) = Row(
    modifier = Modifier
        .clip(RoundedCornerShape(16.dp))
        .background(if (selected) BreakfastTheme.colors.gray100 else Color.White)
        .clickable(onClick = onClick)
        .padding(16.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    // The title has a fixed 200dp width and a 40dp spacer follows it, so every row lines up the
    // same way whatever the title length.
    Text(
        itemTitle,
        Modifier.width(200.dp),
        style = BreakfastTheme.typography.circular.bodyMedium
    )
    Spacer(Modifier.width(40.dp))
    // When the item is not selected, a 22dp spacer takes the check mark's place, so rows keep the
    // same width whether or not they are selected.
    when (selected) {
        true -> Image(
            painter = painterResource(R.drawable.ic_check_green),
            contentDescription = "check",
            modifier = Modifier.size(22.dp),
            colorFilter = ColorFilter.tint(Color.Black)
        )
        else -> HorizontalSpacer(22.dp)
    }
}

// Hint shown in place of a photo: asks to tap and hold, or tells that a locked book went to print.
@Composable
internal fun TapAndHoldPhoto(
    aspectRatio: Float,
    selecting: Boolean,
    isLocked: Boolean
) {
    // Locked takes priority: a locked book always shows the lock icon and the sent-to-print
    // message, whatever the selecting state. Selecting only changes the tint and text colour to
    // white.
    val color = if (selecting) Color.White else BreakfastTheme.colors.subhead
    val iconRes = if (isLocked) R.drawable.ic_locked else R.drawable.ic_touch_app
    val text = when (isLocked) {
        true -> Bratevex.app.str(R.string.locked_book_has_been_sent_to_print)
        else -> Bratevex.app.str(R.string.tap_hold_pages_to_rearrange)
    }

    Column(
        Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = "tap and hold",
            colorFilter = ColorFilter.tint(color)
        )
        VerticalSpacer(16.dp)
        // The !! throws if the string lookup returns null.
        Text(
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 0.dp),
            text = text!!,
            color = color,
            style = BreakfastTheme.typography.circular.caption1,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Inline ship-date chooser. An Android DatePicker, wrapped with AndroidView, is limited to the day
 * after printDate through one month from today and starts at today. The CTA sends the picked date
 * through onDateChange.
 */
@Composable
fun AutoShipContent(printDate: Date, onDateChange: (Date) -> Unit) {
    val context = LocalContext.current
    // Remembered Compose state. It stays null until the user changes the picker, so
    // tapping the button before any change reports nothing.
    var selectedDate by remember { mutableStateOf<Date?>(null) }
    // remember has no key, so the picker and its range are built once from the printDate of the
    // first composition. A later printDate does not rebuild them.
    val datePicker = remember {
        DatePicker(context).apply {
            // Selectable range: the day after the print date up to one month from today.
            val calendar = Calendar.getInstance()
            calendar.time = printDate
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            // The earliest date is printDate plus one day, at the same time of day as printDate.
            minDate = calendar.time.time
            calendar.time = Date()
            calendar.add(Calendar.MONTH, 1)
            // The latest date is one calendar month after the current moment.
            maxDate = calendar.time.time
            calendar.time = Date()
            // The picker starts at today. Its change listener stores each new pick in
            // selectedDate, which the button reads later.
            init(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            ) { _, year, monthOfYear, dayOfMonth ->
                val newCalendar = Calendar.getInstance()
                newCalendar.set(year, monthOfYear, dayOfMonth)
                selectedDate = newCalendar.time
            }
        }
    }

    BreakfastTheme {
        Column(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = Bratevex.app.str(R.string.auto_ship_delay_title),
                    color = BreakfastTheme.colors.title,
                    style = BreakfastTheme.typography.circular.title1Bold,
                    modifier = Modifier.padding(bottom = 8.dp),
                    textAlign = TextAlign.Center)
            Text(text = Bratevex.app.str(R.string.auto_ship_delay_sub_title),
                    color = BreakfastTheme.colors.subhead,
                    style = BreakfastTheme.typography.circular.bodyMedium,
                    modifier = Modifier.padding(horizontal = 32.dp),
                    textAlign = TextAlign.Center)
            // The factory returns the remembered picker instead of building a new one, so the view
            // and its listener stay the same across recompositions.
            AndroidView(factory = { datePicker }, modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp))
            PrimaryButton(text = Bratevex.app.str(R.string.auto_ship_delay_cta),
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 32.dp),
                    onClick = {
                        selectedDate?.let { onDateChange(it) }
                    })
        }
    }
}

/**
 * Draws a single Text with the fixed label "photo grid".
 */
@Composable fun PhotoGrid() {
  Text("photo grid")
}

/**
 * Blank slot after the last page, sized to the page aspect ratio. When hovered, it is followed by
 * the same insert indicator the pages use.
 */
@Composable fun LastPageInsert(
  aspectRatio: Float,
  hovered: Boolean,
) {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .aspectRatio(aspectRatio),
  )
  // The indicator is drawn after the placeholder box, not inside it
  if (hovered) {
    InsertIndicator(aspectRatio)
  }
}

/**
 * Syncing badge: a plum spinner and a count message on a rounded grey background. A count of
 * exactly 1 uses the singular string; any other value, including 0, uses the plural string
 * formatted with the count, for example 5.
 */
@Composable fun UploaderStatus(
  momentUploadCount: Int,
) {
  val app: AppStringer = Bratevex.app
  val countText = if (momentUploadCount == 1) {
    app.str(R.string.one_photo_syncing_)
  } else {
    app.str(R.string._photos_syncing_, momentUploadCount)
  }
  BreakfastTheme {
    Row(
      modifier = Modifier
        .clip(shape = RoundedCornerShape(16f.dp))
        .background(BreakfastTheme.colors.gray_30)
        .padding(16f.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
      content = {
        CircularProgressIndicator(
          modifier = Modifier.size(24f.dp),
          color = BreakfastTheme.colors.plum,
        )
        HorizontalSpacer(horizontalSpace = 12f.dp)
        Text(
          text = countText!!,
        )
      },
    )
  }
}

/**
 * Formats with the "EEEE, MMMM d" pattern, giving the full weekday, full month name and day of
 * month with no year. A new SimpleDateFormat is made on each call, using the default locale.
 */
private fun scheduleEmailText(date: Date): String {
  val dateFormat = SimpleDateFormat("EEEE, MMMM d")
  return dateFormat.format(date)
}
