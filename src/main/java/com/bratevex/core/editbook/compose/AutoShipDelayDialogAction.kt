/*
 * Shows a dialog stating the book's auto-ship date and a "Got it!" button that only dismisses it.
 * When the date is seven or fewer days away, it also adds a button that closes the dialog and
 * switches the view model's bottom sheet to the auto-ship delayer.
 */
package com.bratevex.core.editbook.compose

import com.bratevex.core.extension.daysFromNow
import com.bratevex.core.extension.monthDay
import com.bratevex.core.utility.BreakfastDialogFragment
import java.util.Date

class AutoShipDelayDialogAction(private val activity: EditBookComposeActivity, private val autoShipDate: Date) : ()->Unit
{
    override fun invoke() {
        BreakfastDialogFragment().let { frag: BreakfastDialogFragment ->
            frag.setTitle("This book will Auto Ship on ${autoShipDate.monthDay()}")
            frag.setMessage("We want to make sure you get your book, since you've already paid for it!")

            // Example: a daysFromNow() of 5 shows the delay button, while 8 leaves only "Got it!".
            if (autoShipDate.daysFromNow() <= 7) {
                frag.setNegativeButton("Delay my shipment") {
                    frag.dismiss()
                    activity.viewModel.setBottomSheetType(BottomSheetType.AutoShipDelayer)
                }
            }

            frag.setPositiveButton("Got it!") {
                frag.dismiss()
            }
            frag.show(activity.supportFragmentManager, "duplicate book")
        }
    }
}
