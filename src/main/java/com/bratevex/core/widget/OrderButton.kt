/*
 * Order action button built from an inflated binding whose title, subtitle, disabled label and
 * syncing label are switched by the host. init picks the title from the group type and
 * subscription state, records whether a subtitle is shown and whether readiness gates submission,
 * then applies the enabled state. Groups that are not sub-books instead get their title later from
 * the checkout view model's cart callback. setPhotosSyncing switches to a disabled syncing state
 * that lasts until init runs enable again. Click listeners are mirrored onto the inner background
 * button.
 */
package com.bratevex.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.R
import com.bratevex.core.databinding.OrderButtonBinding
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.models.room.model.orders.Order
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.goneOrVisible
import com.bratevex.utils.extension.visible
import com.bratevex.utils.extension.visibleOrGone
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderButton @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, i: Int = 0
) : Hilt_OrderButton(context, set, i) {

    /**
     * Used only by setPhotosSyncing; init takes its own AppStringer argument, which shadows this
     * field inside init.
     */
    @Inject
    lateinit var app: AppStringer

    var binding: OrderButtonBinding

    init {
        // The inflater is cloned with the app theme so the inflated views resolve themed
        // attributes even when the hosting context uses another theme.
        val initInflater = LayoutInflater.from(context).cloneInContext(ContextThemeWrapper(context, com.bratevex.R.style.AppTheme))
        binding = OrderButtonBinding.inflate(initInflater, this, true)
    }

    fun init(
        checkoutViewModel: CheckoutViewModel,
        owner: LifecycleOwner,
        group: Group,
        order: Order?,
        info: SubscriptionInfo?,
        book: SubBook?,
        ready: Boolean,
        app: AppStringer,
        subTitleString: String,
        disabledString: String,
        enabled: Boolean
    ) {
        // These defaults hold for the cart and buy-again paths: subtitle shown, and submission not
        // gated on ready.
        var hasSubTitle = true
        var canSubmit = false
        if (group.isSubBook()) {
            // Example: a sub-book group with info.subscribed false and no order gets the set-up
            // title, no subtitle, and a button enabled only when both ready and enabled are true.
            if (info != null && !info.subscribed) {
                if (order == null) {
                    binding.title.text = app.str(R.string.order_button_setup_sub)
                } else {
                    binding.title.text = app.str(R.string.order_button_reactivate_sub)
                }
                hasSubTitle = false
                canSubmit = true
            } else {
                // If we have a completed order for the book, show the buy again button
                if (info?.completedBooks?.any { it.bookId == book?.bookId } == true) {
                    binding.title.text = app.str(R.string.order_button_buy_again)
                } else {
                    if (book != null && book.activeAddOn) {
                        binding.title.text = app.str(R.string.order_button_buy_now)
                        canSubmit = true
                    } else {
                        binding.title.text = app.str(R.string.order_button_send_to_print)
                        hasSubTitle = false
                        canSubmit = true
                    }
                }
            }
        } else {
            // The title is set asynchronously from the callback, so it can change after init
            // returns; canSubmit stays false here.
            checkoutViewModel.isGroupInCart(owner, group.id) { isInCart(it, app) }
        }

        binding.disabled.text = disabledString
        // Must run before the ready check below, which narrows the button state that enable has
        // just set.
        enable(enabled)
        if (canSubmit) {
            binding.backgroundButton.isEnabled = ready && enabled
        }

        // Overrides the subtitle visibility that enable set, since hasSubTitle may hide it even
        // when the button is enabled.
        if (hasSubTitle && enabled) {
            binding.subTitle.visible()
            binding.subTitle.text = subTitleString
        } else {
            binding.subTitle.gone()
        }
    }

    fun setTitle(titleString: String) {
        binding.title.text = titleString
    }

    fun setSubtitle(subTitleString: String) {
        binding.subTitle.text = subTitleString
    }

    fun setDisabledText(disabledString: String) {
        binding.disabled.text = disabledString
    }

    private fun enable(enabled: Boolean) {
        binding.backgroundButton.isEnabled = enabled
        binding.title.visibleOrGone(enabled, false)
        binding.subTitle.visibleOrGone(enabled, false)
        binding.disabled.goneOrVisible(enabled)
        // Clears any syncing state left by setPhotosSyncing.
        binding.syncing.gone()
    }

    private fun syncing() {
        binding.backgroundButton.isEnabled = false
        binding.title.gone()
        binding.subTitle.gone()
        binding.disabled.gone()
        binding.syncing.visible()
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)
        // Mirrored onto the inner background button so taps on it reach the same listener.
        binding.backgroundButton.setOnClickListener(listener)
    }

    private fun isInCart(inCart: Boolean, stringer: AppStringer) {
        if (inCart) {
            binding.title.text = stringer.str(R.string.book_info_view_in_cart)
        } else {
            binding.title.text = stringer.str(R.string.book_info_add_to_cart)
        }
    }

    /** @param count is the number of photos still syncing */
    fun setPhotosSyncing(count: Int) {
        // Any count other than 1, including 0, uses the plural string with the count filled in.
        val text = if (count == 1) {
            app.str(R.string.one_photo_syncing_)
        } else {
            app.str(R.string._photos_syncing_, count)
        }
        binding.syncing.text = text
        syncing()
    }

}
