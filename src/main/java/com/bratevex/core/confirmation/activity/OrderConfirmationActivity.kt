/*
 * Shows the screen that follows a placed order as a scrolling list of rows, built once in onCreate
 * from the launch intent, the saved preferences and two view models. Either factory puts the order
 * details into the intent, and onCreate prefers the MasterOrder and ShoppingCart extras, falling
 * back to the loose extras. Rows go to OrderConfirmationRowAdapter through its submit methods, and
 * a divider decoration reads each row's type back from its view type. The Done button and the
 * toolbar home button both may open the post-purchase survey and then close the screen.
 */
package com.bratevex.core.confirmation.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.survey.PostPurchaseSurveyActivity
import com.bratevex.core.checkout.view.GuestAddPasswordBottomSheet
import com.bratevex.core.confirmation.adapter.OrderConfirmationRowAdapter
import com.bratevex.core.databinding.ActivityOrderConfirmationBinding
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.ShippingOptionDetails
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderConfirmationActivity : Hilt_OrderConfirmationActivity() {

    /**
     * Kinds of rows; the divider decoration uses them to decide which rows get a divider gap.
     */
    enum class RowType {
        THANK_YOU,
        ENTER_PASSWORD,
        HEADER,
        STEP,
        SHARE_THE_LOVE,
        SURVEY,
        GIFT_CARD,
        SMS_NOTIFICATIONS;

        companion object {
            // Maps an adapter view type (the row type's hash) back to its row type
            fun fromHash(integer: Int?): RowType {
                when (integer) {
                    null -> {
                        return SURVEY
                    }
                    else -> {
                        return values().first { it.hashCode() == integer }
                    }
                }
            }
        }
    }

    /**
     * Base for all rows; rowType fixes which kind each subclass reports.
     */
    abstract class Row(val rowType: RowType)

    class ThankYouRow(
        val masterOrderId: Long,
        val paymentMethod: PaymentMethod?,
        val shippingAddress: Address?,
        val price: Pricing?
    ) : Row(RowType.THANK_YOU) {
        /**
         * Equality ignores every field, so any two ThankYouRow instances compare equal. HeaderRow,
         * EnterPasswordRow, GiftCardRow and SmsNotifications follow the same rule.
         */
        override fun equals(other: Any?): Boolean {
            return other is ThankYouRow
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun toString(): String {
            return "ThankYouRow(masterOrderId=$masterOrderId, paymentMethod=$paymentMethod, shippingAddress=$shippingAddress, price=$price)"
        }
    }

    class EnterPasswordRow(val passwordChangedLiveData: MutableLiveData<Boolean>) :
        Row(RowType.ENTER_PASSWORD) {
        override fun equals(other: Any?): Boolean {
            return other is EnterPasswordRow
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun toString(): String {
            return "EnterPasswordRow(passwordChangedLiveData=$passwordChangedLiveData)"
        }
    }

    class HeaderRow(val header: String) : Row(RowType.HEADER) {
        override fun equals(other: Any?): Boolean {
            return other is HeaderRow
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun toString(): String {
            return "HeaderRow(header=$header)"
        }
    }

    class StepRow(
        val number: Int,
        val imageResourceId: Int,
        val step: String,
        val stepDetails: String,
        val lastStep: Boolean
    ) : Row(RowType.STEP) {
        /**
         * Steps count as equal when number, image and step title match; stepDetails and lastStep
         * are not compared.
         */
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is StepRow -> {
                    other.number == this.number &&
                            other.imageResourceId == this.imageResourceId &&
                            other.step == this.step
                }
                else -> false
            }
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun toString(): String {
            return "StepRow(number=$number, imageResourceId=$imageResourceId, step=$step, stepDetails=$stepDetails, lastStep=$lastStep)"
        }
    }

    class GiftCardRow(val masterOrderId: Long, val itemId: Long, val recipientEmail: String?) :
        Row(RowType.GIFT_CARD) {
        override fun equals(other: Any?): Boolean {
            return other is GiftCardRow
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun toString(): String {
            return "GiftCardRow(masterOrderId=$masterOrderId, itemId=$itemId, recipientEmail=$recipientEmail)"
        }
    }

    /**
     * Holds the view model and the hosting activity, not data, so the adapter can act on them for
     * this row.
     */
    class SmsNotifications(val userViewModel: UserViewModel, val activity: BratevexActivity) :
        Row(RowType.SMS_NOTIFICATIONS) {
        override fun equals(other: Any?): Boolean {
            return other is SmsNotifications
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun toString(): String {
            return "SmsNotifications(userViewModel=$userViewModel, activity=$activity)"
        }
    }

    /**
     * Assigned at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOrderConfirmationBinding
    /**
     * Set in onCreate and read later by the Done button and home button to choose which survey to
     * open.
     */
    private var isFirstOrder: Boolean = false
    private val checkoutViewModel: CheckoutViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    companion object {
        // Path for callers without a MasterOrder or cart. EXTRA_HAS_BOOKS is always true here, so
        // the three step rows always appear.
        fun newIntent(
            context: Context,
            masterOrderId: Long,
            isFirstOrder: Boolean,
            paymentMethod: PaymentMethod?,
            shippingAddress: Address?,
            shippingOption: ShippingOptionDetails?,
            price: Pricing?,
            shareTheLoveGoGroup: Group?
        ): Intent {
            return Intent(context, OrderConfirmationActivity::class.java).apply {
                putExtra("EXTRA_ORDER_ID", masterOrderId)
                putExtra("EXTRA_IS_FIRST_ORDER", isFirstOrder)
                putExtra("EXTRA_PAYMENT_METHOD", paymentMethod)
                putExtra("EXTRA_SHIPPING_ADDRESS", shippingAddress)
                putExtra("EXTRA_SHIPPING_OPTION", shippingOption)
                putExtra("EXTRA_PRICE", price)
                putExtra("EXTRA_HAS_BOOKS", true)
                putExtra("EXTRA_SHARE_THE_LOVE_GROUP", shareTheLoveGoGroup)
            }
        }

        // No first-order or order-id extra is written here; onCreate takes both from the
        // MasterOrder.
        fun newIntentFromCart(
            context: Context,
            masterOrder: MasterOrder,
            cart: ShoppingCart,
            shippingOption: ShippingOptionDetails?,
            hasBooks: Boolean,
            shareTheLoveGoGroup: Group?
        ): Intent {
            return Intent(context, OrderConfirmationActivity::class.java).apply {
                putExtra("EXTRA_MASTER_ORDER", masterOrder)
                putExtra("EXTRA_CART", cart)
                putExtra("EXTRA_SHIPPING_OPTION", shippingOption)
                putExtra("EXTRA_HAS_BOOKS", hasBooks)
                putExtra("EXTRA_SHARE_THE_LOVE_GROUP", shareTheLoveGoGroup)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // The close icon stands in for the usual up arrow; a tap on it reaches
        // onOptionsItemSelected as android.R.id.home.
        setupToolbar(binding.toolbar, app.str(R.string.order_confirmation_title), R.drawable.ic_core_close)

        val masterOrder = intent.getParcelableExtra<MasterOrder>("EXTRA_MASTER_ORDER")
        val cart = intent.getParcelableExtra<ShoppingCart>("EXTRA_CART")
        val shippingOption =
            intent.getParcelableExtra<ShippingOptionDetails>("EXTRA_SHIPPING_OPTION")
        val hasBooks = intent.getBooleanExtra("EXTRA_HAS_BOOKS", false)
        // The MasterOrder's flag wins when that extra is present; otherwise EXTRA_IS_FIRST_ORDER
        // is used, defaulting to false.
        isFirstOrder = masterOrder?.isFirstOrder
            ?: intent.getBooleanExtra("EXTRA_IS_FIRST_ORDER", false)

        val adapter =
            OrderConfirmationRowAdapter(this, this, app, userViewModel, checkoutViewModel)
        // Each field prefers the MasterOrder or cart and falls back to the loose extra. For an
        // intent from newIntent, masterOrder and cart are null, so the id comes from
        // EXTRA_ORDER_ID (0 if missing) and the payment method from EXTRA_PAYMENT_METHOD.
        adapter.submitThankYouRow(
            ThankYouRow(
                masterOrderId = masterOrder?.id ?: intent.getLongExtra(
                    "EXTRA_ORDER_ID",
                    0L
                ),
                paymentMethod = cart?.paymentMethod
                    ?: intent.getParcelableExtra("EXTRA_PAYMENT_METHOD"),
                shippingAddress = cart?.shippingAddress
                    ?: intent.getParcelableExtra("EXTRA_SHIPPING_ADDRESS"),
                price = cart?.price
                    ?: intent.getParcelableExtra("EXTRA_PRICE")
            )
        )
        // Handed to the password row; posting true here updates this screen once a password has
        // been created.
        val passwordChangedLiveData = MutableLiveData<Boolean>()
        passwordChangedLiveData.observe(this) { passwordChanged ->
            if (passwordChanged == true) {
                // Passes null in place of the password row once the password exists.
                adapter.submitShowPassword(null)
                runOnUiThread {
                    Toast.makeText(
                        this,
                        app.str(R.string.order_confirmation_password_created_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        val userEmail = Preferences.personEmail(this)
        // The password row is offered only when no person email is stored in preferences.
        if (userEmail == null) {
            adapter.submitShowPassword(EnterPasswordRow(passwordChangedLiveData))
        }

        if (FeatureFlag.SMS_ON_HOME.isOn()) {
            // Asks for the SMS row only when the feature flag is on and the user's record has no
            // phone number. The row is added when the callback runs, so it may arrive after the
            // list is attached.
            userViewModel.getUserSms {
                if (it.phoneNumber == null) {
                    val smsNotificationRow = SmsNotifications(
                        userViewModel,
                        this@OrderConfirmationActivity
                    )
                    adapter.submitSms(smsNotificationRow)
                }
            }
        }

        // For a book order, adds the header and three numbered steps. Only the third step sets
        // lastStep to true.
        if (hasBooks) {
            adapter.submitShowHeader(true)
            val print = StepRow(
                1, R.drawable.ic_order_confirmation_print,
                app.str(R.string.order_confirmation_step_print),
                app.str(R.string.order_confirmation_step_print_details),
                false
            )

            val ship = StepRow(
                2, R.drawable.ic_order_confirmation_ship,
                app.str(R.string.order_confirmation_step_ship),
                app.str(
                    R.string.order_confirmation_step_ship_details,
                    shippingOption?.estimatedRange ?: ""
                ),
                false
            )

            val enjoy = StepRow(
                3, R.drawable.ic_order_confirmation_enjoy,
                app.str(R.string.order_confirmation_step_enjoy),
                app.str(R.string.order_confirmation_step_enjoy_details),
                true
            )

            adapter.submitStepRows(print, ship, enjoy)
        }

        // Passed even when null, which happens for intents built by newIntent.
        adapter.submitMasterOrder(masterOrder)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        val dividerItemDecoration =
            object : DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
                // Removes the divider gap under thank-you, header and step rows; every other row
                // type gets the default divider offset.
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    // A position of -1 (RecyclerView.NO_POSITION, for example while a view is
                    // being removed) skips the type lookup and keeps the default offset.
                    if (position >= 0) {
                        val type = RowType.fromHash(parent.adapter?.getItemViewType(position))
                        when (type) {
                            RowType.THANK_YOU, RowType.HEADER, RowType.STEP ->
                                outRect.setEmpty()
                            else ->
                                super.getItemOffsets(outRect, view, parent, state)

                        }
                    } else {
                        super.getItemOffsets(outRect, view, parent, state)
                    }
                }
            }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        binding.doneButton.text = app.str(R.string.order_confirmation_done_button)

        binding.doneButton.setOnClickListener {
            // A first order always opens the survey with true. Otherwise the survey opens with
            // false only when the holiday sale toggle is on. The screen closes in every case.
            if (isFirstOrder) {
                startActivity(PostPurchaseSurveyActivity.newIntent(this, true))
            } else if (app.tog(R.string.toggle_holiday_sale_survey)) {
                startActivity(PostPurchaseSurveyActivity.newIntent(this, false))
            }
            finish()
        }

        // Opens the add-password sheet only when the stored person is marked both guest and full
        // user and an access token is saved.
        if (Preferences.person(this).isGuest && Preferences.accessToken(this) != null && Preferences.person(
                this
            ).isFullUser
        ) {
            val passwordBottomSheet = GuestAddPasswordBottomSheet.newInstance()
            passwordBottomSheet.show(
                supportFragmentManager,
                GuestAddPasswordBottomSheet::class.java.simpleName
            )
        }

        // Written on every creation of this screen, including re-creation after a configuration
        // change.
        PreferencesHelper.set("returning-user", true, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Same survey choice as the Done button, so closing from the toolbar and pressing Done
            // behave alike.
            android.R.id.home -> {
                if (isFirstOrder) {
                    startActivity(PostPurchaseSurveyActivity.newIntent(this, true))
                } else if (app.tog(R.string.toggle_holiday_sale_survey)) {
                    startActivity(PostPurchaseSurveyActivity.newIntent(this, false))
                }
                finish()
            }
        }
        // Returns the superclass result for every item, including home after finish has been
        // called.
        return super.onOptionsItemSelected(item)
    }
}
