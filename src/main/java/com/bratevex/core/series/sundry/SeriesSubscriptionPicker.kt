/*
 * Builds a custom dialog with a title, one option button per subscription order, an add-another
 * button and a cancel button, then shows it on the activity. Every button reports back through the
 * SeriesSubscriptionPickerListener. Picking an option passes its order, cancel passes null, and
 * add-another calls addSubscription instead.
 */
package com.bratevex.core.series.sundry

import android.content.Context
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.dialog.Dialog
import com.bratevex.core.dialog.DialogComponent
import com.bratevex.core.dialog.DialogComponentButton
import com.bratevex.core.dialog.DialogComponentButtonActionBlock
import com.bratevex.core.dialog.DialogComponentButtonStyle
import com.bratevex.core.dialog.DialogComponentLabel
import com.bratevex.core.dialog.DialogComponentSeparator
import com.bratevex.core.dialog.DialogComponentTextStyle
import com.bratevex.models.room.model.orders.Order

import java.util.ArrayList

class SeriesSubscriptionPicker {
    companion object {
        fun pick(context: Context, subscriptions: List<Order>, listener: SeriesSubscriptionPickerListener) {
            // The cast throws ClassCastException unless context is a BratevexActivity, whose app
            // supplies the strings.
            val activity = context as BratevexActivity
            // Starts a mutable list with the title label and a separator. The order of additions
            // here is the order in which the list reaches Dialog.show.
            val components = ArrayList(arrayOf<DialogComponent>(
                DialogComponentLabel(activity.app.str(R.string.series_subcription_picker_title), DialogComponentTextStyle.title),
                DialogComponentSeparator()
            ).toList())

            // Each subscription adds an option button followed by a separator. An empty list
            // therefore leaves only the title, the separator and the two closing buttons.
            subscriptions.forEach { sub ->
                components.add(
                    DialogComponentButton(
                        sub.shippingAddress?.abbreviatedName ?: "",
                        DialogComponentButtonStyle.OPTION,
                        DialogComponentButtonActionBlock {
                            listener.subscriptionPicked(sub)
                        }
                    )
                )

                components.add(
                    DialogComponentSeparator()
                )
            }

            components.add(
                DialogComponentButton(
                    activity.app.str(R.string.series_subscription_picker_add_another_button),
                    DialogComponentButtonStyle.STANDARD_TINTED,
                    DialogComponentButtonActionBlock {
                        listener.addSubscription()
                    }
                )
            )

            components.add(
                DialogComponentButton(
                    activity.app.str(R.string.series_subscription_picker_cancel_button),
                    DialogComponentButtonStyle.STANDARD,
                    DialogComponentButtonActionBlock {
                        listener.subscriptionPicked(null)
                    }
                )
            )

            Dialog.show(activity, components)
        }
    }
}
