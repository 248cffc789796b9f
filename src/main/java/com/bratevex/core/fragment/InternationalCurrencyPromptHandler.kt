/*
 * Shows a dialog that cannot be dismissed, offering to move the user to their local market's
 * currency when that market differs from the current one and no preference is saved. Both buttons
 * set the market through the fragment's view model, show a confirmation snackbar and close the
 * dialog.
 */
package com.bratevex.core.fragment

import android.view.View
import com.bratevex.core.R
import com.bratevex.core.view.BratevexDialog
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.models.room.model.users.UserMarket
import com.bratevex.models.room.model.users.UserTarget
import com.bratevex.utils.extension.let
import com.google.android.material.snackbar.Snackbar

private class InternationalCurrencyPromptHandler(private val fragment: HomeFragment) :
    ((UserTarget) -> Unit) {

    override fun invoke(it: UserTarget) {
        // Two null ids count as matching, so a user with no market data on either side gets no
        // dialog.
        if ((it.localization?.localMarket?.id == it.localization?.currentMarket?.id) ||
            it.localization?.hasUserSetPreference == true)
            return
        // Nothing shows without an activity. The lambda below takes only non-null values, so a
        // missing local market or currency code also shows nothing. A code such as "CAD" picks its
        // own title, and any code outside the three listed gets the generic title with the market
        // name.
        fragment.activity?.let { activity ->
            let(
                    it.localization?.localMarket,
                    it.localization?.localMarket?.currency?.code
            ) { localMarket: UserMarket, currencyCode: String ->
                val dialogTitle = when (currencyCode) {
                    "AUD" -> fragment.app.str(R.string.australia_dialog_title)
                    "CAD" -> fragment.app.str(R.string.canada_dialog_title)
                    "NZD" -> fragment.app.str(R.string.nz_dialog_title)
                    else -> fragment.app.str(
                        R.string.generic_currency_dialog_title,
                        localMarket.name
                    )
                }
                activity.runOnUiThread {
                    val data = DuploDialog().apply {
                        imageUrl = fragment.app.str(R.string.canada_dialog_image_url)
                        title = dialogTitle
                        body = fragment.app.str(
                            R.string.generic_currency_dialog_body,
                            currencyCode
                        )
                        primaryCta =
                            fragment.app.str(R.string.generic_currency_dialog_primary_text, currencyCode)
                        secondaryCta = fragment.app.str(R.string.canada_dialog_secondary_text)
                        dismissible = false
                    }
                    val builder = BratevexDialog.Builder(activity)
                        .setData(activity, data, true)
                    val dialog = builder
                        .show()

                    // The snackbar is created before the click listeners so both can show it. It
                    // stays null if the content view is missing, and the buttons then only update
                    // the market and dismiss.
                    var snackBar: Snackbar? = null
                    activity.findViewById<View>(android.R.id.content)?.let { view ->
                        snackBar = fragment.makeSnackbar(
                            view,
                            fragment.app.str(R.string.currency_update_success_title),
                            fragment.app.str(R.string.currency_update_success_body)
                        )
                    }
                    builder.primaryCta?.setOnClickListener { _ ->
                        it.localization?.localMarket?.id?.let {
                            // Here it is the local market id, not the UserTarget. With no id, the
                            // market is left unchanged and no snackbar shows, but the dialog still
                            // closes.
                            fragment.userViewModel.setUserMarket(activity, it)
                            snackBar?.show()
                        }
                        dialog.dismiss()
                    }
                    builder.secondaryCta?.setOnClickListener {
                        fragment.userViewModel.setUserMarket(activity, 1)
                        snackBar?.show()
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
