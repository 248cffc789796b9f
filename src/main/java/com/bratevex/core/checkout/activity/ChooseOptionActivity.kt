/*
 * Generic single-choice screen: subclasses build the options view and read its selection, while
 * this base hosts the view, gates the done button and returns the choice as an activity result.
 * onCreate reads the checkout type, cart id and preselected option from the launching intent, then
 * wires the done and toolbar navigation buttons. Both buttons return the option under
 * EXTRA_SELECTED_OPTION and echo the incoming order and cart ids. Subclasses call updateDoneButton
 * whenever their selection may have changed.
 */
package com.bratevex.core.checkout.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.databinding.ActivityChooseOptionBinding

abstract class ChooseOptionActivity<T : ConstraintLayout, O : Parcelable> : BratevexActivity() {
    lateinit var binding: ActivityChooseOptionBinding
    private lateinit var optionsView: T
    protected lateinit var checkoutType: CheckoutType
    /**
     * Null when the intent has no EXTRA_CART_ID or holds a non-Long value there; subclasses can
     * read it but not set it.
     */
    protected var cartId: Long? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to CART when the extra is missing or not a CheckoutType.
        checkoutType = intent.getSerializableExtra("EXTRA_CHECKOUT_TYPE")
                as? CheckoutType ?: CheckoutType.CART
        cartId = intent.getSerializableExtra("EXTRA_CART_ID") as? Long
        setupToolbar(binding.toolbar, getScreenTitle(), 2114388266)

        // Must run before updateDoneButton below, which reads optionsView and would fail on the
        // uninitialized lateinit.
        optionsView = initializeView(intent.getParcelableExtra("EXTRA_SELECTED_OPTION"))

        val containerLayout = binding.containerLayout

        containerLayout.addView(
            optionsView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        updateDoneButton()
        binding.doneButton.text = app.str(R.string.choose_option_done_button)
        // Does nothing while no option is selected, which is also when the button is disabled.
        binding.doneButton.setOnClickListener {
            val option = getSelected(optionsView)
            if (option != null) {
                val returnIntent = Intent()
                returnIntent.putExtra("EXTRA_SELECTED_OPTION", option)
                returnIntent.putExtra(
                    "EXTRA_ORDER_ID",
                    intent.getSerializableExtra("EXTRA_ORDER_ID")
                )
                returnIntent.putExtra(
                    "EXTRA_CART_ID",
                    intent.getSerializableExtra("EXTRA_CART_ID")
                )
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }

        // Unlike the done button, navigation always finishes: it returns OK with the current
        // selection, or CANCELED when nothing is chosen.
        binding.toolbar.setNavigationOnClickListener {
            val option = getSelected(optionsView)
            if (option != null) {
                val returnIntent = Intent()
                returnIntent.putExtra("EXTRA_SELECTED_OPTION", option)
                returnIntent.putExtra(
                    "EXTRA_ORDER_ID",
                    intent.getSerializableExtra("EXTRA_ORDER_ID")
                )
                returnIntent.putExtra(
                    "EXTRA_CART_ID",
                    intent.getSerializableExtra("EXTRA_CART_ID")
                )
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }

        // Sets the default result, so leaving by system back without pressing done reports
        // CANCELED.
        setResult(Activity.RESULT_CANCELED)
    }

    protected fun updateDoneButton() {
        val option = getSelected(optionsView)
        val isEnabled = option != null
        binding.doneButton.isEnabled = isEnabled
        // Example: a null selection disables the button and dims it to 0.8 alpha, and any
        // selection restores it to 1.0.
        binding.doneButton.alpha = if (isEnabled) 1.0f else 0.8f
    }

    abstract fun getScreenTitle(): String
    abstract fun initializeView(selectedOption: O?): T
    abstract fun getSelected(view: T): O?
}
