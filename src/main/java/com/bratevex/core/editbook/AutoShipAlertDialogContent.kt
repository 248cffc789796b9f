/*
 * Builds the auto-ship confirmation dialog as an object that can be passed wherever a composable
 * lambda is expected. All strings come from the fragment's app through resource ids, and the print
 * date is formatted into the title. The hasBeenDelayed flag decides whether a delay option
 * appears, while confirming and dismissing both run onConfirm.
 */
package com.bratevex.core.editbook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.core.R

import unnamed.PrimaryButton
import unnamed.SecondaryButton

/**
 * Implements the composable function type directly, so every recomposition calls invoke with the
 * values captured at construction; a changed flag or date needs a new instance because all fields
 * are read-only.
 */
internal class AutoShipAlertDialogContent(
    private val onConfirm: () -> Unit,
    private val hasBeenDelayed: Boolean,
    private val fragment: EditCustomBookFragment,
    private val onDelay: () -> Unit,
    private val printDate: String
) :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // Dismissing through back or an outside tap runs onConfirm, so leaving the dialog has the
        // same effect as pressing the confirm button.
        AlertDialog(
            onDismissRequest = onConfirm,
            confirmButton = {
                if (!hasBeenDelayed) {
                    // The confirmButton slot holds the secondary delay button, shown only while
                    // the shipment has not been delayed; once it has, this slot composes nothing.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            SecondaryButton(
                                text = fragment.app.str(R.string.auto_ship_dialog_delay),
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                                onClick = onDelay
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    )
                }

            },
            dismissButton = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        PrimaryButton(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                            text = fragment.app.str(R.string.auto_ship_dialog_confirm),
                            onClick = onConfirm
                        )

                        if (hasBeenDelayed) {
                            // When the delay button is hidden, this spacer gives the 16dp gap that
                            // the delay column's own spacer adds otherwise, so exactly one such
                            // gap appears in either case.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                )
            },
            title =  {
                Text(
                    textAlign = TextAlign.Center,
                    text = fragment.app.str(R.string.auto_ship_dialog_title, printDate),
                    style = BreakfastTheme.typography.circular.calloutMedium,
                )
            },
            text = {
                Text(
                    textAlign = TextAlign.Center,
                    text = fragment.app.str(R.string.auto_ship_dialog_body),
                    style = BreakfastTheme.typography.inter.footnote
                )
            }

        )

    }
}
