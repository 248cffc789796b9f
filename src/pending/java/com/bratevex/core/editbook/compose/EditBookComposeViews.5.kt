package com.bratevex.core.editbook.compose

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blavender_UI
import com.bratevex.composestyles.theme.gray_Accent
import com.bratevex.composestyles.theme.gray_Eyebrow
import com.bratevex.composestyles.theme.gray_Title
import com.bratevex.composestyles.theme.notify

@Composable
fun EditGroupTitleField(viewModel: EditBookViewModel) {
    val context = LocalContext.current
    // Falls back to 15 until the LiveData emits a limit.
    val maxChars by viewModel.maxTitleCharacterCount.observeAsState(15)
    // Local draft of the title, seeded with "My Book" when the view model has no title yet.
    var text by remember { mutableStateOf(TextFieldValue(viewModel.groupTitle.value ?: "My Book")) }
    val previousText by viewModel.groupTitle.observeAsState("My Book")
    var isFocused by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    val allowableCharacters = setOf(
        ',', '.', '!', '?', '\'', '-', '(', ')', '&', ':', ';',
        '@', '#', '$', '%', '^', '*', '+', '=', '_', '~', '`',
        '<', '>', '/', '\\', '|', '{', '}', '[', ']', '"', ' '
    )

    // Drop focus from the field once the soft keyboard has been dismissed
    DisposableEffect(viewTreeObserver) {
        // Runs on every global layout pass, not just on keyboard changes, so focus is cleared on
        // any layout while the keyboard is hidden.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            // Null insets make this comparison false, so focus is cleared only when insets are
            // known and report the IME as not visible.
            val isKeyboardHidden = insets?.isVisible(WindowInsetsCompat.Type.ime()) == false

            if (isKeyboardHidden) {
                focusManager.clearFocus()
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)

        // Keyed on viewTreeObserver, so a new observer gets a fresh listener and the old one is
        // removed here.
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
                    // While unfocused the field shows the view model's saved title; while focused
                    // it shows the local draft.
                    BasicTextField(
                        value = if (isFocused) text.text else previousText,
                        onValueChange = { newValue ->
                            if (newValue.length <= maxChars) {
                                // The length check runs before filtering, so an edit longer than
                                // maxChars is dropped entirely. Otherwise characters that are not
                                // letters, digits or in allowableCharacters are removed.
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
                                // Each focus gain restarts the draft from the saved title.
                                if (isFocused) {
                                    text = TextFieldValue(previousText)
                                }
                                // Losing focus without Done throws the draft away, so only text
                                // passed to updateGroupTitle is kept.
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
                                // Runs as the callback of updateGroupTitle, so the field stays
                                // focused until the view model invokes it.
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            }
                        }),
                        maxLines = 1
                    )
                // The click only clears a non-empty draft while focused; in other states it does
                // nothing.
                IconButton(
                    onClick = {
                        if (isFocused && text.text.isNotEmpty()) {
                            text = TextFieldValue("")
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                ) {
                    // Focused with an empty draft shows no icon.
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
                // With maxChars 15 and a draft of "Summer" (6 chars), this shows 9.
                val charactersRemaining = maxChars - text.text.length

                Text(
                    text = "$charactersRemaining characters remaining",
                    color = when (charactersRemaining) {
                        // Turns to the notify colour exactly at the limit.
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
