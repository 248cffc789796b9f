/*
 * Extension functions on Group that pick the screen a group opens in, let the user rename it, and
 * check a group before it can be ordered. buildIntent builds an intent for the first kind flag
 * that is true, and logs a view event for some kinds. onOrderClick checks the connection, page
 * counts and subscription state in a fixed order. When a check fails it shows one
 * BreakfastDialogFragment, and otherwise it calls startOrder. startOrder casts the context to
 * AppCompatActivity to reach the activity-scoped CheckoutViewModel. Both title dialogs report a
 * trimmed title only when it differs from the group's current title.
 */
package com.bratevex.core.extension.bratevex

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.book
import com.bratevex.analytics.group
import com.bratevex.analytics.parentGroup
import com.bratevex.analytics.viewed
import com.bratevex.core.R
import com.bratevex.core.activity.HangingWallPrintActivity
import com.bratevex.core.activity.cards.CardInfoActivity
import com.bratevex.core.editbook.CustomBookActivity
import com.bratevex.core.editbook.CustomPrintsActivity
import com.bratevex.core.editbook.LayflatBookActivity
import com.bratevex.core.flutter.FlutterSubsForAllActivity
import com.bratevex.core.flutter.FlutterSubsHubActivity
import com.bratevex.core.series.activity.SeriesActivity
import com.bratevex.core.subs.SubscriptionHubActivity
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.core.utility.HttpUtils
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.walltile.WallTileActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.SubscriptionFlowProfileId
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.Order
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.strings.AppStringer
import com.google.android.gms.wallet.PaymentsClient

@JvmOverloads
fun Group.buildIntent(
    context: Context,
    pointId: Long? = null,
    userSubscriptionId: Long? = null,
    giftId: Long? = null,
    isGift: Boolean = false,
    isGiftActive: Boolean = false,
    isPreLoad: Boolean = false,
    isFromGiftedSubscription: Boolean = false,
    shouldShowFeedback: Boolean = false,
    triggerSharing: Boolean = false,
    launchPurchaseFlow: Boolean = false
): Intent {
    return when {
        isCustom -> {
            // Custom books log a book view event, while layflat books and the fallback branch log
            // a group view event.
            Analytics.log(context, Analytics.Event.book.viewed(id))
            CustomBookActivity.newIntent(context, id, hasContributors = contributorCount > 0)
        }

        isLayflat -> {
            Analytics.log(context, Analytics.Event.group.viewed(id))
            LayflatBookActivity.newIntent(context, id, hasContributors = contributorCount > 0)
        }

        isCustomPrints -> CustomPrintsActivity.newIntent(context, id)
        // A null title is passed as an empty string.
        isCards -> CardInfoActivity.newIntentLoad(context, id, title.orEmpty())

        isMini -> {
            Analytics.log(context, Analytics.Event.parentGroup.viewed(id))
            // A gift counts as found when the group has its own giftId or the caller passes
            // isGiftActive. In that case the classic hub is used whatever the feature flag says.
            val giftDetected = this.giftId != null || isGiftActive
            when {
                // The Flutter hub is only reached when no gift was found, so isGift is always
                // false here.
                FeatureFlag.MINIS_NEW_HUB.isOn() && !giftDetected -> {
                    FlutterSubsHubActivity.newIntentWithEngine(
                        context = context,
                        groupId = id,
                        pointId = pointId,
                        isGift = false,
                        profileId = SubscriptionFlowProfileId.MINIS,
                        isPreLoad = isPreLoad
                    )
                }

                else -> SubscriptionHubActivity.newIntent(context, id, pointId)
                    .putExtra("LAUNCH_PURCHASE_FLOW", launchPurchaseFlow)
            }
        }

        isMonthbook -> {
            Analytics.log(context, Analytics.Event.parentGroup.viewed(id))
            val giftDetected = this.giftId != null || isGiftActive
            // The A/B flow id is read before the flag check, so this call runs even when the
            // classic hub ends up being used.
            val profileId = FlutterSubsForAllActivity.flowIdFromAbTest()
            when {
                // Same gift rule as the minis branch, but controlled by FLUTTER_SUBS_FOR_ALL and
                // using the profile from the A/B test instead of MINIS.
                FeatureFlag.FLUTTER_SUBS_FOR_ALL.isOn() && !giftDetected -> {
                    FlutterSubsHubActivity.newIntentWithEngine(
                        context = context,
                        groupId = id,
                        pointId = pointId,
                        isGift = false,
                        profileId = profileId,
                        isPreLoad = isPreLoad
                    )
                }

                else -> SubscriptionHubActivity.newIntent(context, id, pointId)
                    // SubscriptionHubFragment reads it from the hub's intent.
                    .putExtra("LAUNCH_PURCHASE_FLOW", launchPurchaseFlow)
            }
        }

        isHangingPrint -> HangingWallPrintActivity.newIntentLoad(context, id)
        isWallTile -> WallTileActivity.newIntentLoad(context, id)
        // Series is the only branch that passes the subscription and gift arguments on to the
        // activity.
        isSeries -> SeriesActivity.newIntent(context, id, userSubscriptionId, giftId, isGift)
        else -> {
            // Fallback for any group with none of the kind flags above. It opens the same screen
            // as a custom book.
            Analytics.log(context, Analytics.Event.group.viewed(id))
            CustomBookActivity.newIntent(context, id, hasContributors = contributorCount > 0)
        }
    }
}

/**
 * When the context is null, no dialog is shown and the callback never runs.
 */
fun Group.showEditTitleDialog(
    context: Context?,
    app: AppStringer,
    title: String? = null,
    message: String? = null,
    onPositiveButtonClick: (title: String) -> Unit
) {
    context?.let { context ->
        val defaultTitle: String
        val defaultMessage: String
        // The default wording depends on isSeries. A non-null title or message from the caller
        // replaces the default.
        if (isSeries) {
            defaultTitle = app.str(R.string.edit_book_title_series)
            defaultMessage = app.str(R.string.edit_book_title_series_description)
        } else {
            defaultTitle = app.str(R.string.edit_book_title_custom)
            defaultMessage = app.str(R.string.edit_book_title_custom_description)
        }

        val dialogTitle = title ?: defaultTitle
        val dialogMessage = message ?: defaultMessage

        val editTextDialogView =
            LayoutInflater.from(context).inflate(R.layout.edit_title_dialog, null)
        val editText = editTextDialogView.findViewById<EditText>(R.id.edit_text)

        // The field starts with the current title and the cursor at its end, so the user can keep
        // typing or delete from there.
        editText.setText(this.title)
        editText.setSelection(editText.text.length)
        // The filter is set after setText, so it limits later input to 50 characters but does not
        // shorten the title that was just filled in.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))

        // The field is trimmed before it is compared. For example, with the title "Trip", typing "
        // Trip " gives "Trip", which is equal, so the callback is not called.
        fun updateIfDifferent() {
            val updatedTitle = editText.text.toString().trim()
            if (updatedTitle != this.title) {
                onPositiveButtonClick(updatedTitle)
            }
        }

        // The dialog must exist before the editor listener below is set, because that listener
        // dismisses it.
        val dialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(dialogTitle)
            .setMessage(dialogMessage)
            .setView(editTextDialogView)
            .setPositiveButton(app.ok()) { dialog, _ ->
                updateIfDifferent()
                dialog.dismiss()
            }
            .setNegativeButton(app.cancel(), null)
            .create()

        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        // The action id is ignored, so any editor action saves and closes just like OK. Returning
        // true consumes the action.
        editText.setOnEditorActionListener { _, _, _ ->
            updateIfDifferent()
            dialog.dismiss()
            true
        }

        dialog.show()
    }
}

/**
 * When the context is null, nothing is shown. Unlike the dialog above, the current title is only a
 * hint, so the field starts empty.
 */
fun Group.showEditTitleBeforeCartDialog(
    context: Context?,
    app: AppStringer,
    dialogTitle: String,
    dialogBody: String,
    onUpdateTitle: (title: String) -> Unit,
    onContinueClick: () -> Unit
) {
    context?.let { context ->
        val editTextDialogView =
            LayoutInflater.from(context).inflate(R.layout.pre_cart_edit_title_dialog, null)
        val editText = editTextDialogView.findViewById<EditText>(R.id.edit_text)
        val updateButton = editTextDialogView.findViewById<TextView>(R.id.updateTitle)
        val continueButton = editTextDialogView.findViewById<TextView>(R.id.continueWithout)
        val cancelButton = editTextDialogView.findViewById<TextView>(R.id.cancel)

        updateButton.text = app.str(R.string.book_title_update_title)
        continueButton.text =
            app.str(R.string.book_title_continue_with_, this.title)
        cancelButton.text = app.str(R.string.cancel)

        editText.hint = this.title
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))

        fun updateIfDifferent() {
            val updatedTitle = editText.text.toString().trim()
            if (updatedTitle != this.title) {
                onUpdateTitle(updatedTitle)
            }
        }

        // No buttons are set on the builder. Update and the editor action leave the dialog
        // open, and Continue and Cancel dismiss it here.
        val dialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(dialogTitle)
            .setMessage(dialogBody)
            .setView(editTextDialogView)
            .create()

        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.setOnEditorActionListener { _, _, _ ->
            updateIfDifferent()
            true
        }

        updateButton.setOnClickListener {
            updateIfDifferent()
        }
        continueButton.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before onContinueClick runs.
            onContinueClick()
        }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}

/**
 * Only the first rule that fails shows a dialog. When every rule passes, the order starts straight
 * away.
 */
fun Group.onOrderClick(
    selectedAddOn: Book?,
    giftRecipients: List<Order>?,
    context: Context,
    paymentsClient: PaymentsClient,
    appStringer: AppStringer,
    fragmentManager: FragmentManager
) {

    // With no connection, a toast is shown and no dialog or order follows.
    if (!HttpUtils.hasInternetConnection(context)) {
        Toast.makeText(
            context,
            appStringer.str("you_must_be_connected", R.string.you_must_be_connected),
            Toast.LENGTH_LONG
        ).show()
        return
    }

    // When the group has no minimum, 30 is used.
    val minimumPageCount = this.minimumPageCount ?: 30

    // totalPageCount and pagesPerVolume must be non-null here, or this line throws. isSubscribed
    // must also be non-null when the series check reaches it. For example, 40 pages with 60 per
    // volume on an unsubscribed series warns that a partial volume ships later.
    if (this.totalPageCount!! < this.pagesPerVolume!! && (this.isSeries || this.isSeriesPrints) && !this.isSubscribed!!) {
        BreakfastDialogFragment().apply {
            val seriesWarningDialogTitle = getDialogTitle(appStringer)
            setTitle(seriesWarningDialogTitle)
            val seriesWarningDialogMessage = getDialogMessage(appStringer)
            setMessage(seriesWarningDialogMessage)
            setPositiveButton(appStringer.ok()) {
                // this@onOrderClick is needed because inside apply, this is the dialog fragment.
                // OK starts the order without an add-on.
                this@onOrderClick.startOrder(null, paymentsClient, appStringer, context)
            }
        }.show(fragmentManager, "partial_volume_alert")
    } else if ((this.isCustom || this.isCustomPrints || this.isHighlights) && (this.totalPageCount!! < minimumPageCount)) {
        // For example, a custom book with no minimum set and 25 pages is checked against 30 and
        // gets the "add at least" message. The wording differs for custom prints.
        BreakfastDialogFragment().apply {
            setMessage(
                appStringer.str(
                    if (this@onOrderClick.isCustomPrints) "prints_add_at_least_30" else "add_at_least_30",
                    if (this@onOrderClick.isCustomPrints) R.string.prints_add_at_least_30 else R.string.add_at_least_30,
                    minimumPageCount
                )
            )
            // The empty action only closes the dialog, so no order starts.
            setPositiveButton(appStringer.ok()) { }
        }.show(fragmentManager, "add_at_least_30_alert")
    } else if (this.type == BookCreationModelType.THIRTY_PAGE_HIGHLIGHT && this.totalPageCount != minimumPageCount) {
        // This type needs exactly the minimum page count. With the default of 30, both 29 and 31
        // pages are rejected.
        BreakfastDialogFragment().apply {
            setMessage(
                appStringer.str(
                    "exactly_30",
                    R.string.exactly_30,
                    minimumPageCount
                )
            )
            setPositiveButton(appStringer.ok()) { }
        }.show(fragmentManager, "thirty_photo_alert")
    } else if (this.isSubscribed!! && selectedAddOn == null) {
        // A subscribed group with no add-on selected would buy another subscription, so the user
        // is asked to confirm first.
        BreakfastDialogFragment().apply {
            setTitle(
                appStringer.str(
                    "additional_subscription_warning_title",
                    R.string.additional_subscription_warning_title
                )
            )
            // The group's title is placed into the message format string.
            setMessage(
                String.format(
                    appStringer.str(
                        "additional_subscription_warning_message",
                        R.string.additional_subscription_warning_message
                    ),
                    this@onOrderClick.title
                )
            )
            setPositiveButton(
                appStringer.str(
                    "additional_subscription_warning_action_button",
                    R.string.additional_subscription_warning_action_button
                )
            ) {
                // This is the only path that passes purchaseAdditionalSubscription as true and
                // forwards giftRecipients.
                this@onOrderClick.startOrder(
                    null,
                    paymentsClient,
                    appStringer,
                    context,
                    isGift = false,
                    purchaseAdditionalSubscription = true,
                    giftRecipients = giftRecipients
                )
            }
            // Declining only closes the dialog.
            setNegativeButton(
                appStringer.str(
                    "additional_subscription_warning_negative_button",
                    R.string.additional_subscription_warning_negative_button
                )
            ) { }
        }.show(fragmentManager, "additional_subscription_alert")
    } else {
        // Every branch passes selectedAddOn or null, so startOrder's behavior here depends only on
        // whether an add-on was chosen.
        if (this.type == BookCreationModelType.THIRTY_PAGE_HIGHLIGHT) {
            this.startOrder(selectedAddOn, paymentsClient, appStringer, context)
        } else if (selectedAddOn != null) {
            this.startOrder(selectedAddOn, paymentsClient, appStringer, context)
        } else {
            this.startOrder(null, paymentsClient, appStringer, context)
        }
    }
}

/**
 * Series prints get the prints wording, and any other series gets the books wording.
 * getDialogTitle below makes the same choice.
 */
private fun Group.getDialogMessage(appStringer: AppStringer): String {
    return if (this.isSeriesPrints) {
        appStringer.str("prints_ship_after_24_message", R.string.prints_ship_after_24_message)
    } else {
        appStringer.str("books_ship_after_60_message", R.string.books_ship_after_60_message)
    }
}

private fun Group.getDialogTitle(appStringer: AppStringer): String {
    return if (this.isSeriesPrints) {
        appStringer.str("prints_ship_after_24_title", R.string.prints_ship_after_24_title)
    } else {
        appStringer.str("books_ship_after_60_title", R.string.books_ship_after_60_title)
    }
}

/**
 * context must be an AppCompatActivity, or the cast throws. An add-on whose id is null matches
 * neither branch, so nothing happens.
 */
fun Group.startOrder(
    addOnBook: Book?,
    paymentsClient: PaymentsClient,
    appStringer: AppStringer,
    context: Context,
    isGift: Boolean = false,
    purchaseAdditionalSubscription: Boolean = false,
    giftRecipients: List<Order>? = null
) {
    val addOnBookId = addOnBook?.id
    if (addOnBookId != null) {
        val activity = context as AppCompatActivity
        // The view model is scoped to the activity, so callers in the same activity share one
        // CheckoutViewModel. The lambda shows whatever title and message the view model passes it,
        // with an OK button that only closes.
        ViewModelProvider(activity).get(CheckoutViewModel::class.java).add(
            activity,
            addOnBookId,
            this,
            "SeriesInfo",
            { title: String?, message: String? ->
                android.app.AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(appStringer.ok(), null)
                    .show()
            },
            true
        )
    } else if (addOnBook == null) {
        // Without an add-on, the group goes to series review along with the gift and
        // additional-subscription flags.
        ViewModelProvider(context as AppCompatActivity)
            .get(CheckoutViewModel::class.java)
            .startSeriesReview(
                context,
                this,
                giftRecipients,
                isGift,
                purchaseAdditionalSubscription
            )
    }
}
