package com.bratevex.core.series.settings.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesSettingsSubscriptionBinding
import com.bratevex.core.series.settings.adapter.SeriesSettingsAdapterListener
import com.bratevex.models.room.model.orders.Order
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

class SeriesSettingsSubscriptionRowViewHolder(private val binding: ListItemSeriesSettingsSubscriptionBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Configures the series settings subscription row.
     *
     * The text of the subscription button will contain the name of the recipient that the subscription is for.
     * [showSubscription] is used to configure the view for the button that opens the modal displaying the subscription
     * name and an option to switch. Otherwise, the view will display the button that opens the modal to create a new
     * subscription.
     *
     * Additionally, the active or inactive label is displayed based on the value of [Order.isActive].
     *
     * @param subscription The subscription.
     * @param showSubscription Flag to show the subscription details or to show an add subscription button.
     * @param listener Listener to notify the activity about clicks on buttons that open modal dialogs.
     */
    fun bind(subscription: Order, showSubscription: Boolean, listener: SeriesSettingsAdapterListener) {
        // Both branches set every view's visibility because recycled holders keep whatever the
        // previous bind left, so a one-sided update would show stale buttons.
        if (showSubscription) {
            binding.additionalSubscriptionButton.gone()
            binding.downCaret.visible()
            binding.subscriptionButton.visible()
            // A missing shipping address leaves the button with no text rather than failing.
            binding.subscriptionButton.text = subscription.shippingAddress?.abbreviatedName
        } else {
            binding.additionalSubscriptionButton.visible()
            binding.downCaret.gone()
            binding.subscriptionButton.gone()
        }
        // Active and inactive labels are mutually exclusive; each branch hides the other so a
        // recycled row never shows both.
        if (subscription.isActive()) {
            binding.activeButton.visible()
            binding.inactiveButton.gone()
        } else {
            binding.activeButton.gone()
            binding.inactiveButton.visible()
        }
        // Listeners are reassigned on every bind so the status buttons report this row's
        // subscription, not one captured by an earlier binding.
        binding.additionalSubscriptionButton.setOnClickListener { listener.addAdditionSubscription() }
        binding.subscriptionButton.setOnClickListener { listener.chooseSubscription() }
        binding.activeButton.setOnClickListener { listener.showStatus(subscription) }
        binding.inactiveButton.setOnClickListener { listener.showStatus(subscription) }
    }

    companion object {
        /**
         * Creates the view holder.
         *
         * @param parent The [ViewGroup].
         * @param app Interface for fetching strings from resources or the remote config.
         */
        fun create(parent: ViewGroup, app: AppStringer): SeriesSettingsSubscriptionRowViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val view = ListItemSeriesSettingsSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Set button captions.
            view.additionalSubscriptionButton.text = app.str(R.string.series_settings_additional_subscription_button)
            // Captions are fixed per row type, so they are set once here instead of on each bind.
            view.activeButton.text = app.str(R.string.series_settings_active_button)
            view.inactiveButton.text = app.str(R.string.series_settings_inactive_button)
            return SeriesSettingsSubscriptionRowViewHolder(view)
        }
    }
}
