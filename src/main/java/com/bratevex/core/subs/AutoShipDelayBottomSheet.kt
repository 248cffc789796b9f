/*
 * Shows a bottom sheet where the user picks a new date for an auto-ship and submits it. The group
 * id and a print date come from the fragment arguments. The print date sets the earliest day that
 * can be picked, and the latest is one month from today. A platform DatePicker, hosted in Compose,
 * writes the chosen day into selectedDate. The button passes that date and the group id to
 * SubsViewModel.delayAutoShip, and the sheet closes only when the callback gets a non-null value.
 */
package com.bratevex.core.subs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.core.R
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import unnamed.PrimaryButton

class AutoShipDelayBottomSheet : Hilt_AutoShipDelayBottomSheet() {

    // Handed over in the arguments, so a sheet the system recreates shows the same book and date.
    val groupId by lazy { requireArguments().getLong(ARG_GROUP_ID) }
    /**
     * The cast throws if PRINT_DATE is missing or is not a Date, while a missing GROUP_ID just
     * reads as 0.
     */
    private val printDate by lazy { requireArguments().getSerializable(ARG_PRINT_DATE) as Date }

    @Inject
    lateinit var app: AppStringer

    val viewModel by viewModels<SubsViewModel>()

    /**
     * Stays null until the user changes the picker or it is seeded from minDate below, and the
     * button ignores taps while it is null.
     */
    var selectedDate: Date? = null
        private set

    /**
     * Passes the fragment's theme so the bottom sheet takes the style set on this fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AutoShipContent()
        }
    }

    @Composable
    fun AutoShipContent() {
        // remember keeps one DatePicker across recompositions, so its limits and picked day are
        // not rebuilt on each pass.
        val picker = remember {
            DatePicker(context).apply {
                // One Calendar is reused: it sets minDate to the print date plus one day, resets
                // to now to set maxDate one month ahead, then resets again so the picker opens on
                // today. With a print date of 10 March and today 5 March, the range is 11 March to
                // 5 April.
                with(Calendar.getInstance()) {
                    time = printDate
                    add(Calendar.DATE, 1)
                    minDate = time.time
                    time = Date()
                    add(Calendar.MONTH, 1)
                    maxDate = time.time
                    time = Date()
                    // The listener runs only when the user changes the date. If today is before
                    // minDate, the picker shows minDate, so selectedDate starts as that date.
                    init(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)) { _, year, month, day ->
                        Calendar.getInstance().apply {
                            set(year, month, day)
                            // The new Calendar keeps the current time of day, so the stored date
                            // is the picked day at the moment of picking, not midnight.
                            selectedDate = time
                        }
                    }
                    // In the example, 5 March is before 11 March, so selectedDate starts as 11
                    // March. If today is on or after minDate, nothing is seeded here.
                    if (time.time < minDate) selectedDate = Date(minDate)
                }
            }
        }

        BreakfastTheme {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = app.str(R.string.auto_ship_delay_title),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = BreakfastTheme.colors.title,
                    textAlign = TextAlign.Center,
                    style = BreakfastTheme.typography.circular.title1Bold
                )
                Text(
                    text = app.str(R.string.auto_ship_delay_sub_title),
                    modifier = Modifier.padding(horizontal = 32.dp),
                    color = BreakfastTheme.colors.subhead,
                    textAlign = TextAlign.Center,
                    style = BreakfastTheme.typography.circular.bodyMedium
                )
                // The factory returns the remembered picker, so Compose hosts that same view
                // instance.
                AndroidView({ picker }, modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp))
                PrimaryButton(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp, top = 4.dp),
                    text = app.str(R.string.auto_ship_delay_cta),
                    onClick = {
                        selectedDate?.let {
                            // A non-null value in the callback dismisses the sheet, and null keeps
                            // it open with a short toast.
                            viewModel.delayAutoShip(groupId, it) { job ->
                                if (job != null) dismiss()
                                else Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * These are the argument keys the caller must fill: a Long group id and a Serializable
         * Date.
         */
        const val ARG_GROUP_ID = "GROUP_ID"
        const val ARG_PRINT_DATE = "PRINT_DATE"
    }
}
