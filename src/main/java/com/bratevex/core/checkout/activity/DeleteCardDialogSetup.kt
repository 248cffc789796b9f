/*
 * Invoked with an order count: it stops the loading indicator and shows a remove-card dialog.
 * Generic header and body texts are set first and replaced with card-specific wording when the
 * count is positive. Cancel only dismisses the dialog. Remove restarts loading, asks the view
 * model to delete the card with DeleteCardCallback to finish the activity, and dismisses the
 * dialog right away.
 */
package com.bratevex.core.checkout.activity

import android.app.AlertDialog
import android.text.Html
import androidx.compose.runtime.MutableState
import com.bratevex.core.R
import com.bratevex.core.databinding.DialogRemoveCardBinding
import com.bratevex.models.room.model.payment.PaymentMethod

internal class DeleteCardDialogSetup(
    private val loading: MutableState<Boolean>,
    private val activity: AddCreditCardActivity,
    private val dialogBinding: DialogRemoveCardBinding,
    private val paymentMethod: PaymentMethod
) : (Int) -> Unit {
    override fun invoke(orderCount: Int) = run {
        loading.value = false

        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.setView(dialogBinding.root)
        alertDialog.show()

        dialogBinding.header.text = activity.app.str(R.string.dialog_remove_card_header)
        dialogBinding.body.text = activity.app.str(R.string.dialog_remove_card_body)
        dialogBinding.removeButton.text = activity.app.str(R.string.dialog_remove_card_remove)
        dialogBinding.cancelButton.text = activity.app.str(R.string.dialog_remove_card_cancel)

        // Example: a count of 3 uses the last-4 header and passes 3 with the single and plural
        // body resources to strPlural, while 0 or less keeps the generic texts.
        if (orderCount > 0) {
            val orders = orderCount
            dialogBinding.header.text = activity.app.str(
                R.string.dialog_remove_card_header_last4,
                paymentMethod.stripeCardLast4
            )

            dialogBinding.body.text = Html.fromHtml(
                activity.app.strPlural(
                    R.string.dialog_remove_card_body_count_single,
                    R.string.dialog_remove_card_body_count_plural,
                    orders
                )
            )
        }

        dialogBinding.cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }
        dialogBinding.removeButton.setOnClickListener {
            loading.value = true
            activity.viewModel.deletePaymentMethod(
                paymentMethod.id,
                DeleteCardCallback(activity)
            )

            // Dismisses without waiting for the deletion, and loading stays true until the
            // callback finishes the activity.
            alertDialog.dismiss()
        }
    }
}
