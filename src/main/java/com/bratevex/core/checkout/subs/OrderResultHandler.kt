/*
 * Handles the result of placing an order. Loading always ends first. A success then shows the
 * birthday dialog when its feature flag is on, or goes straight to finishUp. A failure only toasts
 * the message. finishUp, reached either directly or through the dialog button's
 * OrderCompleteAction, pre-fetches the group's subscription info and hands off to
 * ConfirmationNavigator, which opens the confirmation screen.
 */
package com.bratevex.core.checkout.subs

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.Toast
import androidx.compose.animation.core.MutableTransitionState
import com.bratevex.core.R
import com.bratevex.core.dialog.Dialog
import com.bratevex.core.dialog.DialogComponent
import com.bratevex.core.dialog.DialogComponentButton
import com.bratevex.core.dialog.DialogComponentButtonActionBlock
import com.bratevex.core.dialog.DialogComponentButtonStyle
import com.bratevex.core.dialog.DialogComponentLabel
import com.bratevex.core.dialog.DialogComponentTextStyle
import com.bratevex.models.room.model.orders.Order
import com.bratevex.utils.FeatureFlag

/**
 * Callback for order result handling.
 */
internal class OrderResultHandler(
    private val loading: MutableTransitionState<Boolean>,
    private val activity: SubCheckoutActivity,
    private val context: Context
) : (Boolean, Order?, String?) -> Unit {
    /**
     * Ends loading, then on success shows the birthday dialog or finishes directly. Failure only
     * shows the message as a toast.
     */
    override fun invoke(
        isSuccess: Boolean,
        order: Order?,
        message: String?
    ) {
        // Loading ends before any dialog, navigation or message.
        loading.targetState = false
        // On failure, the message shows as a long toast and nothing navigates.
        if (isSuccess == true) {
            // With the flag on, navigation waits for the dialog button, whose action runs the same
            // finishUp as the flag-off path.
            if (FeatureFlag.NEW_SUB_BIRTHDAY_MODAL.isOn()) {
                val boldMessage = activity.app.str(R.string.birthday_modal_message_bold)
                val coolMessage = activity.app.str(R.string.birthday_modal_message_code)
                val messageText = activity.app.str(R.string.birthday_modal_message)
                // indexOf gives the first occurrence, and each start index becomes a span start,
                // so both strings are expected inside messageText. For example, a code text at
                // index 10 with length 3 spans 10 until 13.
                val indexOfBoldMessage = messageText.indexOf(boldMessage)
                val indexOfCoolMessage = messageText.indexOf(coolMessage)

                val spannableText = SpannableString(messageText)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at its
                // edges.
                spannableText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexOfBoldMessage,
                    indexOfBoldMessage + boldMessage.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The background and foreground spans share the code's range, and getColor with a
                // null theme resolves the plain color resource.
                val backgroundColor = activity.resources.getColor(R.color.brand_kiwi_base, null)
                spannableText.setSpan(
                    BackgroundColorSpan(backgroundColor),
                    indexOfCoolMessage,
                    indexOfCoolMessage + coolMessage.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val textColor = activity.resources.getColor(R.color.black, null)
                spannableText.setSpan(
                    ForegroundColorSpan(textColor),
                    indexOfCoolMessage,
                    indexOfCoolMessage + coolMessage.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The dialog has a title, the styled message aligned by Gravity.START, and one
                // primary button that continues the flow through OrderCompleteAction.
                Dialog.show(
                    context,
                    arrayListOf<DialogComponent>(
                        DialogComponentLabel(
                            activity.app.str(R.string.birthday_modal_title),
                            DialogComponentTextStyle.title
                        ),
                        DialogComponentLabel(
                            spannableText,
                            DialogComponentTextStyle.message,
                            gravity = Gravity.START
                        ),
                        DialogComponentButton(
                            activity.app.str(R.string.birthday_modal_message_button),
                            DialogComponentButtonStyle.PRIMARY,
                            DialogComponentButtonActionBlock(
                                block = OrderCompleteAction(order, activity, context)
                            )
                        )
                    )
                )
            } else {
                finishUp(order, activity, context)
            }
        } else {
            (Toast.makeText(context, message, Toast.LENGTH_LONG)).show()
        }
    }



    companion object {
        /**
         * The flag-off success path and the dialog button both call this. A null order does
         * nothing, so no navigation happens.
         */
        fun finishUp(
            order: Order?,
            activity: SubCheckoutActivity,
            context: Context
        ) {
            if (order != null) {
                // Navigation happens only in onComplete, after the group's subscription data is
                // pre-fetched, and the Long it reports becomes the confirmation screen's order id.
                activity.subsViewModel.preFetchSubAndSubInfo(
                    groupId = order.groupId,
                    onComplete = ConfirmationNavigator(activity, context, order)
                )
            }
        }

    }
}
