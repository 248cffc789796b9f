/*
 * Provides theme-styled Compose text inputs: a bordered free-text field, a labeled field, three
 * card-entry fields built on the labeled one, and a static dropdown display. The card fields keep
 * their raw digits in a caller-owned MutableState and cap its length in onValueChange. Each hands
 * the labeled field a VisualTransformation whose filter inserts separators and pads the rest with
 * a light-gray mask, while its OffsetMapping keeps the cursor aligned between raw and displayed
 * text. The expiration and number fields also register an AutofillNode, keep its bounds in sync
 * with layout and request or cancel autofill as focus changes. Both general text fields clip input
 * to maxChar before calling back and can show a remaining-character counter below the box.
 */
package com.bratevex.composestyles.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray400
import com.bratevex.composestyles.theme.gray_30
import kotlin.text.substring
import kotlin.text.take
import kotlin.text.takeLast

/**
 * @param maxChar set a max limit of characters, null is default and is optional.
 * @param onValueChange Callback that is triggered when the input service updates the text.
 * An updated value comes as a parameter of the callback. The callback should be handled and the updated
 * value should be passed back to the [text] parameter.
 */
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    paddingLeadingIconEnd: Dp = 0.dp,
    paddingTrailingIconStart: Dp = 0.dp,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholderText: String = "",
    singleLine: Boolean = true,
    height: Dp? = null,
    maxChar: Int? = null,
    text: String = "",
    isErrored: Boolean = false,
    fillMaxHeight: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: ((String) -> Unit)? = null
) {
    // Border uses the theme's error color while isErrored is true and the gray outline otherwise;
    // LabeledTextField makes the same choice.
    val borderColor = if (isErrored) {
        BreakfastTheme.colors.error
    } else {
        BreakfastTheme.colors.gray_30
    }

    // Content is wrapped in BreakfastTheme so the typography and colors read below come from that
    // theme.
    BreakfastTheme {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Bordered, rounded box holding the icons and the input; with fillMaxHeight it takes
            // weight 1f, so inside the Column it fills the height left over after the counter.
            Box(
                modifier = Modifier
                    .border(
                        BorderStroke(
                            2.dp,
                            borderColor
                        ),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(16.dp)
                    .fillMaxWidth()
                    .let { if (fillMaxHeight) it.weight(1f) else it },
                contentAlignment = Alignment.TopStart
            ) {
                // An explicit height fixes the input row's height; with null the row wraps its
                // content.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .let {
                            if (height != null) {
                                it.height(height)
                            } else {
                                it
                            }
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Icons sit on either side of the text field in the same row; a null icon adds
                    // nothing.
                    leadingIcon?.invoke()
                    // The text is controlled: value comes from text, and an edit only appears once
                    // the caller feeds the new string back through text. The callback is
                    // remembered per maxChar and onValueChange; a string at or over maxChar is cut
                    // to its first maxChar characters, e.g. maxChar 5 and typed "abcdef" gives
                    // "abcde". With onValueChange null, edits are dropped.
                    BasicTextField(
                        value = text,
                        onValueChange = remember(maxChar, onValueChange) {
                            { value: String ->
                                onValueChange?.invoke(
                                    if (maxChar == null || value.length < maxChar) value else value.replaceRange(
                                        startIndex = maxChar,
                                        endIndex = value.length,
                                        replacement = ""
                                    )
                                )
                            }
                        },
                        textStyle = BreakfastTheme.typography.circular.callout.copy(
                            color = BreakfastTheme.colors.title,
                        ),
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = singleLine,
                        cursorBrush = SolidColor(
                            BreakfastTheme.colors.primary
                        ),
                        decorationBox = { innerTextField ->
                            Box {
                                // Placeholder is drawn only while text is empty, in the same Box
                                // as the input so both start at the same spot.
                                if (text.isEmpty()) {
                                    Text(text = placeholderText)
                                }
                                innerTextField()
                            }
                        }
                    )
                    trailingIcon?.invoke()
                }
            }
            // Counter appears only when maxChar is set and shows maxChar minus the current length,
            // e.g. maxChar 10 with 7 characters reads "3 characters left".
            maxChar?.let {
                // Plural suffix is dropped only when exactly one character remains; zero remaining
                // gives "0 characters left".
                val e = if (maxChar - text.length == 1) {
                    ""
                } else {
                    "s"
                }
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "${maxChar - text.length} character$e left",
                        modifier = Modifier.align(Alignment.TopEnd),
                        style = BreakfastTheme.typography.circular.caption1Medium
                    )
                }
            }
        }
    }
}

// MM/YY
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CreditCardExpirationInput(
    mutableText: MutableState<String>,
    modifier: Modifier = Modifier,
    label: String = "Expiration",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // Node is remembered per state object, so the same node is reused across recompositions; when
    // autofill fills it, the value is written straight into mutableText without the four-character
    // cap that onValueChange applies.
    val cardExpirationNode = remember(mutableText) { AutofillNode(
        autofillTypes = listOf(AutofillType.CreditCardExpirationMonth, AutofillType.CreditCardExpirationYear),
        onFill = { mutableText.value = it }
    ) }
    val autofill = LocalAutofill.current
    // Adds the node to the autofill tree on each composition so the autofill service can reach it.
    LocalAutofillTree.current += cardExpirationNode

    // The caller's modifier is extended rather than replaced, so position and focus tracking
    // attach to the labeled field's outer Column. Typed input is capped at four characters, and
    // the keyboard type is forced to Number while the other keyboard options are kept.
    LabeledTextField(
        modifier = modifier
            .onGloballyPositioned {
                // Keeps the node's window bounds current after every layout pass, so autofill
                // knows where the field is on screen.
                cardExpirationNode.boundingBox = it.boundsInWindow()
            }
            .onFocusChanged {
                // LocalAutofill can be null, and then focus changes do nothing; otherwise gaining
                // focus requests autofill for this node and losing focus cancels it.
                autofill?.run {
                    if (it.isFocused) {
                        requestAutofillForNode(cardExpirationNode)
                    } else {
                        cancelAutofillForNode(cardExpirationNode)
                    }
                }
            },
        label = label,
        text = mutableText.value,
        visualTransformation = remember {
            // Remembered once; the filter turns raw digits like "1225" into "12/25" for display,
            // while the stored value stays four digits.
            VisualTransformation {
                creditCardExpirationFilter(
                    "MM/YY",
                    it
                )
            }
        },
        keyboardOptions = keyboardOptions.copy(keyboardType = KeyboardType.Number),
        keyboardActions = keyboardActions,
        onValueChange = { mutableText.value = it.take(4) })
}


// 1234  5678  1234  5678
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CreditCardNumberInput(
    mutableText: MutableState<String>,
    modifier: Modifier = Modifier,
    label: String = "Card Number",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // Same autofill wiring as the expiration field, but with the single CreditCardNumber type;
    // autofilled values skip the 16-character cap applied to typed input.
    val cardNumberNode = remember(mutableText) { AutofillNode(
        autofillTypes = listOf(AutofillType.CreditCardNumber),
        onFill = { mutableText.value = it }
    ) }
    val autofill = LocalAutofill.current
    LocalAutofillTree.current += cardNumberNode

    // Typed input is capped at 16 characters, and the keyboard is forced to Number.
    LabeledTextField(
        modifier = modifier
            .onGloballyPositioned {
                cardNumberNode.boundingBox = it.boundsInWindow()
            }
            .onFocusChanged {
                autofill?.run {
                    if (it.isFocused) {
                        requestAutofillForNode(cardNumberNode)
                    } else {
                        cancelAutofillForNode(cardNumberNode)
                    }
                }
            },
        label = label,
        text = mutableText.value,
        visualTransformation = remember {
            // The filter groups the digits in fours with two spaces between groups, e.g. "12345"
            // shows as "1234  5" followed by the gray rest of the mask.
            VisualTransformation {
                creditCardNumberFilter(
                    "1234  5678  1234  5678",
                    it
                )
            }
        },
        keyboardOptions = keyboardOptions.copy(keyboardType = KeyboardType.Number),
        keyboardActions = keyboardActions,
        onValueChange = { mutableText.value = it.take(16) }
    )
}

/**
 * @param maxChar set a max limit of characters, null is default and is optional.
 * @param onValueChange Callback that is triggered when the input service updates the text.
 * An updated value comes as a parameter of the callback. The callback should be handled and the updated
 * value should be passed back to the [text] parameter.
 */
@Composable
fun LabeledTextField(
    modifier: Modifier = Modifier,
    label: String,
    paddingLeadingIconEnd: Dp = 0.dp,
    paddingTrailingIconStart: Dp = 0.dp,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholderText: String = "",
    singleLine: Boolean = true,
    height: Dp? = null,
    maxChar: Int? = null,
    text: String = "",
    isErrored: Boolean = false,
    textStyle: TextStyle = BreakfastTheme.typography.inter.subHeadlineMedium.copy(
        color = BreakfastTheme.colors.title,
    ),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: ((String) -> Unit)? = null
) {
    // Same border logic as CustomTextField, with a label above the input and the caller's
    // textStyle and visualTransformation passed through.
    val borderColor = if (isErrored) {
        BreakfastTheme.colors.error
    } else {
        BreakfastTheme.colors.gray_30
    }

    BreakfastTheme {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Vertical padding is smaller than in CustomTextField so the label and the input fit
            // in one bordered box; there is no fillMaxHeight option here.
            Box(
                modifier = Modifier
                    .semantics {

                    }
                    .testTag("card_number")
                    .border(
                        BorderStroke(
                            2.dp,
                            borderColor
                        ),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .let {
                            if (height != null) {
                                it.height(height)
                            } else {
                                it
                            }
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    leadingIcon?.invoke()
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Label is always shown in small gray text above the input, whether or not
                        // text is empty.
                        Text(
                            text = label,
                            style = BreakfastTheme.typography.inter.caption2.copy(
                                color = BreakfastTheme.colors.gray400
                            )
                        )
                        // Same controlled behavior and maxChar clipping as CustomTextField;
                        // visualTransformation changes only what is drawn, so the value passed
                        // back stays the raw string.
                        BasicTextField(
                            value = text,
                            onValueChange = remember(maxChar, onValueChange) {
                                { value: String ->
                                    onValueChange?.invoke(
                                        if (maxChar == null || value.length < maxChar) value else value.replaceRange(
                                            startIndex = maxChar,
                                            endIndex = value.length,
                                            replacement = ""
                                        )
                                    )
                                }
                            },
                            textStyle = textStyle,
                            keyboardOptions = keyboardOptions,
                            keyboardActions = keyboardActions,
                            singleLine = singleLine,
                            visualTransformation = visualTransformation,
                            cursorBrush = SolidColor(
                                BreakfastTheme.colors.primary
                            ),
                            decorationBox = { innerTextField ->
                                Box {
                                    // Placeholder depends on the raw text, not on the transformed
                                    // display.
                                    if (text.isEmpty()) {
                                        Text(text = placeholderText)
                                    }
                                    innerTextField()
                                }
                            }
                        )
                    }
                    trailingIcon?.invoke()
                }
            }
            // Counter below the box works as in CustomTextField, but its Box uses fillMaxSize
            // rather than fillMaxWidth.
            maxChar?.let {
                val e = if (maxChar - text.length == 1) {
                    ""
                } else {
                    "s"
                }
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "${maxChar - text.length} character$e left",
                        modifier = Modifier.align(Alignment.TopEnd),
                        style = BreakfastTheme.typography.circular.caption1Medium
                    )
                }
            }
        }
    }
}

/**
 * Builds the displayed card number: at most the first 16 characters, grouped in fours with two
 * spaces between groups, then the unused tail of the 22-character mask in light gray, so the field
 * always shows 22 characters. Example: raw "12345" builds "1234  5" (7 characters) and then
 * appends the mask's last 15 characters, "678  1234  5678".
 */
private fun creditCardNumberFilter(mask: String, string: AnnotatedString): TransformedText {
    // Raw text over 16 characters is cut here, so the display never grows past the mask length and
    // takeLast never gets a negative count.
    val trimmed = if (string.text.length >= 16) string.text.substring(0..15) else string.text

    val annotatedString = AnnotatedString.Builder().run {
        for (i in trimmed.indices) {
            append(trimmed[i])
            // A spacer goes after indices 3, 7 and 11, and never after the sixteenth digit.
            if (i % 4 == 3 && i != 15) {
                append("  ")
            }
        }
        // Everything appended after pushStyle is gray, so only the mask tail is styled and the
        // real digits keep the default style.
        pushStyle(SpanStyle(color = Color.LightGray))
        // this.length is the builder's current length, so the mask supplies exactly the characters
        // that are not yet covered.
        append(mask.takeLast(mask.length - this.length))
        toAnnotatedString()
    }

    val creditCardOffsetTranslator = object : OffsetMapping {
        // Each completed group of four shifts later positions by two spaces: raw offset 4 maps to
        // 6, just past the first spacer; 8 maps to 12; 16 maps to 22, the end of the display.
        override fun originalToTransformed(offset: Int): Int {
            return when {
                offset <= 3 -> offset
                offset <= 7 -> offset + 2
                offset <= 11 -> offset + 4
                offset <= 16 -> offset + 6
                else -> 22
            }
        }

        // Inverse mapping: display offsets past a spacer drop the spaces before them, e.g. 5,
        // between the first two spaces, maps to 3, and 12 maps to 8. The result is clamped to the
        // raw length, so tapping in the gray mask puts the cursor after the last real digit; for
        // raw "12345", display offset 20 gives 14, clamped to 5.
        override fun transformedToOriginal(offset: Int): Int {
            val offsetValue = when {
                offset <= 4 -> offset
                offset <= 10 -> offset - 2
                offset <= 16 -> offset - 4
                offset <= 22 -> offset - 6
                else -> 0
            }
            // Coerce to prevent IndexOutOfBoundsException
            return offsetValue.coerceAtMost(trimmed.length)
        }
    }

    return TransformedText(annotatedString, creditCardOffsetTranslator)
}

/**
 * Builds the expiration display: up to four raw characters with a slash after the second, then the
 * gray tail of "MM/YY". Raw "1" shows "1" plus "M/YY"; raw "12" shows "12/" plus "YY"; raw "1225"
 * shows "12/25" with no mask left.
 */
private fun creditCardExpirationFilter(mask: String, string: AnnotatedString): TransformedText {
    val trimmed = if (string.text.length >= 4) string.text.substring(0..3) else string.text

    val annotatedString = AnnotatedString.Builder().run {
        for (i in trimmed.indices) {
            // The slash is appended right after index 1, so it only appears once at least two
            // characters exist.
            if (i == 1) {
                append(trimmed[i])
                append("/")
            } else {
                append(trimmed[i])
            }
        }
        pushStyle(SpanStyle(color = Color.LightGray))
        append(mask.takeLast(mask.length - this.length))
        toAnnotatedString()
    }

    val creditCardOffsetTranslator = object : OffsetMapping {
        // Offsets 0 and 1 are unchanged; from 2 on, every raw offset moves one place right to skip
        // the slash, so 2 maps to 3 and 4 maps to 5.
        override fun originalToTransformed(offset: Int): Int {
            return when {
                offset <= 1 -> offset
                else -> offset + 1
            }
        }

        // Display offsets up to 2 are kept, 3 to 5 lose the slash, and anything past 5 becomes 0.
        // The clamp keeps the cursor out of the gray mask, e.g. display 5 with raw "1" gives 4,
        // clamped to 1.
        override fun transformedToOriginal(offset: Int): Int {
            val offsetValue = when {
                offset <= 2 -> offset
                offset <= 5 -> offset - 1
                else -> 0
            }
            // Coerce to prevent IndexOutOfBoundsException
            return offsetValue.coerceAtMost(trimmed.length)
        }
    }

    return TransformedText(annotatedString, creditCardOffsetTranslator)
}

// e.g. 123, 1234
@Composable
fun CreditCardCvvInput(
    mutableText: MutableState<String>,
    modifier: Modifier = Modifier,
    label: String = "CVV",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // Unlike the other card fields, this one registers no autofill node; typed input is capped at
    // four characters.
    LabeledTextField(
        modifier = modifier,
        label = label,
        text = mutableText.value,
        visualTransformation = remember {
            VisualTransformation {
                creditCardCvvFilter(
                    "123",
                    it
                )
            }
        },
        keyboardOptions = keyboardOptions.copy(keyboardType = KeyboardType.Number),
        keyboardActions = keyboardActions,
        onValueChange = { mutableText.value = it.take(4) }
    )
}

/**
 * Builds the CVV display: up to four raw characters shown as typed, then the gray tail of the
 * three-character mask. With no separators, original offsets map one to one.
 */
private fun creditCardCvvFilter(mask: String, string: AnnotatedString): TransformedText {
    val trimmed = if (string.text.length >= 4) string.text.substring(0..3) else string.text

    val annotatedString = AnnotatedString.Builder().run {
        for (i in trimmed.indices) {
            append(trimmed[i])
        }
        pushStyle(SpanStyle(color = Color.LightGray))
        // With four raw characters the builder is longer than the mask, and takeLast rejects a
        // negative count, so the mask is skipped in that case.
        if (mask.length - this.length >= 0) append(mask.takeLast(mask.length - this.length))
        toAnnotatedString()
    }

    val creditCardOffsetTranslator = object : OffsetMapping {
        override fun originalToTransformed(offset: Int) = offset

        // Both paths clamp to the raw length, which keeps the cursor out of the gray mask, e.g.
        // display 3 with raw "1" gives 1.
        override fun transformedToOriginal(offset: Int): Int {
                if (offset == mask.length) {
                    return offset.coerceAtMost(trimmed.length)
                }
                // Coerce to prevent IndexOutOfBoundsException
                return offset.coerceAtMost(trimmed.length)
        }
    }

    return TransformedText(annotatedString, creditCardOffsetTranslator)
}

/**
 * Static dropdown look-alike: shows the given text and a gray-tinted end icon inside a rounded
 * gray border, with no click or selection handling of its own.
 */
@Composable
fun Dropdown(
    modifier: Modifier = Modifier,
    text: String = "Placeholder",
    endIcon: Painter
) {
    BreakfastTheme {
        Box(
            modifier = modifier
                .border(
                    BorderStroke(
                        2.dp,
                        BreakfastTheme.colors.gray_30
                    ),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The Row wraps its content, so the text and the icon sit side by side at their
            // natural widths.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = text,
                    style = BreakfastTheme.typography.circular.callout.copy(
                        color = BreakfastTheme.colors.title
                    )
                )
                // Icon is tinted with the same gray as the border and carries the content
                // description "select" for accessibility services.
                Image(
                    painter = endIcon,
                    contentDescription = "select",
                    colorFilter = ColorFilter.tint(BreakfastTheme.colors.gray_30)
                )
            }
        }
    }
}
