/*
 * Runs a multi-step checkout wizard. It builds an ordered list of steps (shipping address,
 * shipping method, payment method) from intent extras, shows one step fragment at a time in a
 * single container, and ends on an order review fragment that submits the order. The action
 * button, taps on step labels and the view model's checkoutAction all go through takeAction, which
 * has the current fragment validate and then moves one step forward, jumps to review, or checks
 * out. currentStepIndex indexes both steps and stepViews, and step() changes it before the
 * check-mark and indicator animations read it. Results from the login screen and option pickers
 * arrive in onActivityResult by request code, update the cart through the view model and refresh
 * the current fragment.
 */
package com.bratevex.core.checkout.activity

import android.animation.ArgbEvaluator
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.checkout.BaseCheckoutViewModel
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.core.checkout.fragment.CheckoutStepFragment
import com.bratevex.core.checkout.fragment.PaymentMethodStepFragment
import com.bratevex.core.checkout.fragment.ReviewOrderStepFragment
import com.bratevex.core.checkout.fragment.ShippingAddressStepFragment
import com.bratevex.core.checkout.fragment.ShippingMethodStepFragment
import com.bratevex.core.databinding.ActivityCheckoutBinding
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.subs.MinisDeactivationSurveyActivity
import com.bratevex.core.subs.SubsCheckoutViewModel
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.core.utility.KeyboardUtils
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.locale
import com.bratevex.utils.extension.nullIfInvalid
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

/**
 * Hosts the checkout flow and owns all wizard state: the built step list, the label views that
 * mirror it, the fragment on screen, and the cart id, cart errors and totals that the review step
 * and the enabled state of the buttons depend on.
 */
@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity() {

    /**
     * Sets the sign of the index change in step() and picks the slide and fade animations for a
     * step change.
     */
    enum class StepDirection {
        FORWARD,
        BACKWARD,
    }

    companion object {
        /**
         * Packs the checkout options into string-keyed extras that onCreate and showCurrentStep
         * read back, so each key here must match the key used when reading.
         */
        fun newIntent(
            context: Context,
            checkoutType: CheckoutType,
            showWizard: Boolean = true,
            shippingNeeded: Boolean = true,
            shippingMethodNeeded: Boolean = true,
            customItemTag: String? = null,
            isGift: Boolean = false,
            guestEnabled: Boolean = false,
            isMinis: Boolean = false,
            allowMultiplePayments: Boolean = false,
        ) = Intent(context, CheckoutActivity::class.java).apply {
            // CheckoutType goes in as a Serializable and is read back with getSerializableExtra
            // plus a cast.
            putExtra("EXTRA_CHECKOUT_TYPE", checkoutType)
            putExtra("EXTRA_SHOW_WIZARD", showWizard)
            putExtra("EXTRA_SHIPPING_NEEDED", shippingNeeded)
            putExtra("EXTRA_SHIPPING_METHOD_NEEDED", shippingMethodNeeded)
            putExtra("EXTRA_CUSTOM_ITEM_TAG", customItemTag)
            putExtra("EXTRA_IS_GIFT", isGift)
            putExtra("EXTRA_GUEST_ENABLED", guestEnabled)
        }
    }

    /**
     * Handles most cart operations; subsCheckoutViewModel is used only to submit the order when
     * checkoutType.isMinis is true.
     */
    private val viewModel: CheckoutViewModel by viewModels()
    private val subsCheckoutViewModel: SubsCheckoutViewModel by viewModels()
    private val addressViewModel: AddressViewModel by viewModels()

    /**
     * Inflated on first access, which is the setContentView call in onCreate, and reused for every
     * view lookup afterwards.
     */
    private val binding: ActivityCheckoutBinding by lazy {
        ActivityCheckoutBinding.inflate(layoutInflater)
    }

    /**
     * Order here is not the wizard order; the steps list built in onCreate decides which steps
     * appear and in what sequence.
     */
    enum class Step() {
        SHIPPING_ADDRESS,
        SHIPPING_METHOD,
        PAYMENT_METHOD,
    }

    /**
     * Filled once in onCreate; its size decides how far the wizard can go and whether the step bar
     * is shown at all.
     */
    private var steps = ArrayList<Step>()
    /**
     * Holds the three step labels in display order; each label's tag is its index in this list,
     * which is the same index used in steps.
     */
    private var stepViews = ArrayList<TextView>()
    /**
     * The fragment now in the container, set as soon as a transaction is committed; validation,
     * button text and back handling all branch on its type.
     */
    private var currentStepFragment: CheckoutStepFragment? = null
    /**
     * Index into steps and stepViews. Showing the review fragment does not change it, so on review
     * it still points at the last wizard step visited.
     */
    internal var currentStepIndex: Int = 0
    private lateinit var checkoutType: CheckoutType
    /**
     * Null means the cart has no errors; any value disables the buttons unless the current
     * fragment allows proceeding with cart errors.
     */
    var cartErrors: CheckoutErrorViewData? = null
    /**
     * Estimated total from the view model; when set, it is shown in place of cartTotal.
     */
    private var estimatedTotal: String? = null
    private var cartTotal: String? = null
    /**
     * Stays null until the view model's cartId callback runs; checkCartForErrors does nothing
     * before then.
     */
    private var cartId: Long? = null

    private var customItemTag: String? = null

    private var guestCheckoutEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the screen slides up over the one underneath, which
        // stays in place.
        overridePendingTransition(R.anim.slide_up, R.anim.stay)
        super.onCreate(savedInstanceState)

        // This extra is required: if it is missing or of another type, the cast throws and the
        // activity fails to start.
        checkoutType = intent.getSerializableExtra("EXTRA_CHECKOUT_TYPE") as CheckoutType
        guestCheckoutEnabled = intent.getBooleanExtra("EXTRA_GUEST_ENABLED", false)

        setContentView(binding.root)
        binding.toolbar.apply {
            setSupportActionBar(this)
            setupToolbar(this, "", R.drawable.ic_back_navigation)
        }
        binding.title.text = app.str(R.string.checkout_title)

        // Only users who are not full users get the sign-in button; it is hidden again after a
        // successful login in onActivityResult.
        if (!Preferences.person(this).isFullUser) {
            binding.signInButton.text = app.str(R.string.sign_in)
            binding.signInButton.setOnClickListener {
                // Request code 1 matches the login branch in onActivityResult, which resumes
                // checkout at the first incomplete part.
                startActivityForResult(LoginActivity.newIntent(this, LoginFragment.LoginUIState.LOGIN), 1)
            }
        } else {
            binding.signInButton.gone()
        }

        // Once the cart id is known, it is stored and cart errors are fetched straight away, since
        // the call at the end of onCreate only works if the id is already there.
        viewModel.cartId(checkoutType) { cartId ->
            this.cartId = cartId
            checkCartForErrors()
        }

        val showWizard = intent.getBooleanExtra("EXTRA_SHOW_WIZARD", true)
        val needShipping = intent.getBooleanExtra("EXTRA_SHIPPING_NEEDED", true)
        val needShippingMethod = intent.getBooleanExtra("EXTRA_SHIPPING_METHOD_NEEDED", true)
        customItemTag = intent.getStringExtra("EXTRA_CUSTOM_ITEM_TAG")

        // The shipping method step can only appear together with the address step. For example,
        // shipping needed, no method needed and not a gift gives [SHIPPING_ADDRESS,
        // PAYMENT_METHOD].
        if (needShipping) {
            steps.add(Step.SHIPPING_ADDRESS)
            if (needShippingMethod) steps.add(Step.SHIPPING_METHOD)
        }
        // Gift checkouts leave out the payment step, and the payment fragment also gets the gift
        // flag when it is shown.
        if (!intent.getBooleanExtra("EXTRA_IS_GIFT", false)) {
            steps.add(Step.PAYMENT_METHOD)
        }

        // Tapping an earlier step walks back to it; tapping a later one tries to advance
        listOf(binding.oneTextView, binding.twoTextView, binding.threeTextView).forEach {
            // The tag is set before the label is added, so the three labels get tags 0, 1 and 2.
            it.tag = stepViews.size
            it.setOnClickListener { view ->
                val stepIndex = view.tag as Int
                if (stepIndex < currentStepIndex) {
                    // One backward step per index crossed. From index 2, tapping the first label
                    // calls step(BACKWARD) twice, running each check-mark fade and indicator move
                    // in turn.
                    for (i in stepIndex until currentStepIndex) {
                        step(StepDirection.BACKWARD)
                    }
                } else if (stepIndex > currentStepIndex) {
                    if (currentStepFragment is ReviewOrderStepFragment) {
                        // On review, a later step is opened directly, one step() call per step
                        // crossed, stopping at the last step.
                        for (i in currentStepIndex until minOf(stepIndex, steps.size - 1)) {
                            step(StepDirection.FORWARD)
                        }
                    } else {
                        // Off the review screen, tapping any later label only tries to advance by
                        // one step through the normal validation path, whichever later label was
                        // tapped.
                        takeAction()
                    }
                }
            }
            stepViews.add(it)
        }
        // With a single step there is nothing to move between, so the whole step bar is hidden.
        if (steps.size == 1) {
            binding.stepsLayout.gone()
        }

        binding.actionButton.setOnClickListener { takeAction() }

        // Without the wizard, the review fragment opens directly while currentStepIndex stays 0.
        if (showWizard) {
            showCurrentStep(StepDirection.FORWARD)
        } else {
            reviewOrder()
        }
        updateActionButton()

        // Each emission from the view model runs the same path as tapping the action button.
        viewModel.checkoutAction.observe(this) {
            takeAction()
        }

        // This only does something if the cartId callback has already set cartId; otherwise the
        // callback's own call does the fetch.
        checkCartForErrors()
        // RESULT_CANCELED is the only result this class sets, so callers see it whenever this
        // screen closes.
        setResult(RESULT_CANCELED)
    }

    /**
     * Fetches cart errors for the known cart, stores them, then re-runs passive validation so the
     * button states reflect the new errors.
     */
    fun checkCartForErrors() {
        cartId?.let {
            viewModel.getCartErrors(it) { cartErrors ->
                this.cartErrors = cartErrors
                requestPassiveValidation()
            }
        }
    }

    /**
     * Back closes the screen from review or from the first step; otherwise it moves one step back
     * with the usual animations.
     */
    override fun onBackPressed() {
        if (currentStepFragment is ReviewOrderStepFragment) {
            finish()
        } else if (currentStepIndex > 0) {
            step(StepDirection.BACKWARD)
        } else {
            finish()
        }
    }

    /**
     * After the normal finish, the screen slides down while the one underneath stays put,
     * mirroring the entry animation in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads the previous label before changing the index, then passes both labels on.
     * updateCheckVisibility reads the new currentStepIndex to choose which check mark to animate.
     */
    private fun step(direction: StepDirection) {
        val previousStep = stepViews[currentStepIndex]
        currentStepIndex += if (direction == StepDirection.FORWARD) 1 else -1
        updateCheckVisibility(this, direction, stepViews[currentStepIndex], previousStep)
        showCurrentStep(direction)
    }

    /**
     * Runs after the indicator has moved. Each label animates from its start color to its end
     * color: the label left behind goes from white to gray, the new label from gray to white, and
     * the rest from gray to gray. Only the new label is set in bold.
     */
    private fun updateStepTextColor(activity: CheckoutActivity, newStep: TextView, currentStep: TextView) {
        val grayColor = ResourcesCompat.getColor(activity.resources, R.color.gray_600, null)
        val whiteColor = ResourcesCompat.getColor(activity.resources, R.color.white, null)
        for (step in stepViews) {
            val animToColor = if (step == currentStep) whiteColor else grayColor
            val animFromColor = if (step == newStep) whiteColor else grayColor
            step.typeface = ResourcesCompat.getFont(activity, if (step == newStep) R.font.circular_pro_bold else R.font.circular_pro_regular)
            ObjectAnimator.ofInt(step, "textColor", animToColor, animFromColor).apply {
                // ArgbEvaluator blends each color channel; interpolating the packed color ints as
                // plain numbers would pass through unrelated colors.
                setEvaluator(ArgbEvaluator())
                start()
            }
        }
    }

    /**
     * Moves the highlight view under the new step label by attaching its start and end to that
     * label's start and end, so it takes the label's position and width. Text colors update only
     * when this transition ends.
     */
    private fun animateStepChange(activity: CheckoutActivity, newStep: TextView, currentStep: TextView) {
        val constraintSet = ConstraintSet()
        // Cloning the current constraints keeps every other view's constraints as they are; only
        // the two connections below change.
        constraintSet.clone(activity.binding.stepsLayout)
        constraintSet.connect(
            activity.binding.currentStepView.id,
            ConstraintSet.START,
            newStep.id,
            ConstraintSet.START,
        )
        constraintSet.connect(
            activity.binding.currentStepView.id,
            ConstraintSet.END,
            newStep.id,
            ConstraintSet.END,
        )
        val transition = AutoTransition()
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}
            override fun onTransitionEnd(transition: Transition) {
                updateStepTextColor(activity, newStep, currentStep)
            }
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
        // The transition must begin before the new constraints are applied so the layout change is
        // animated and not applied at once.
        TransitionManager.beginDelayedTransition(activity.binding.stepsLayout, transition)
        constraintSet.applyTo(activity.binding.stepsLayout)
    }

    /**
     * Picks the check mark by the index just moved to. Forward into 1 shows the first check,
     * forward into 2 shows the second, back to 1 hides the second, back to 0 hides the first. The
     * indicator move starts only when that 50 ms fade ends.
     */
    private fun updateCheckVisibility(activity: CheckoutActivity, direction: StepDirection, newStep: TextView, currentStep: TextView) {
        var animatedView: ImageView? = null
        when (activity.currentStepIndex) {
            0 -> {
                if (direction == StepDirection.BACKWARD) {
                    animatedView = activity.binding.oneCheckView
                }
            }
            1 -> {
                animatedView = if (direction == StepDirection.FORWARD) {
                    activity.binding.oneCheckView
                } else {
                    activity.binding.twoCheckView
                }
            }
            2 -> {
                if (direction == StepDirection.FORWARD) {
                    animatedView = activity.binding.twoCheckView
                }
            }
        }
        animatedView?.let { view ->
            view.alpha = if (direction == StepDirection.FORWARD) 0f else 1f
            view.visibility = View.VISIBLE
            view.animate().alpha(if (direction == StepDirection.FORWARD) 1f else 0f).setDuration(50).setListener(
                object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animateStepChange(activity, newStep, currentStep)
                    if (direction == StepDirection.BACKWARD) {
                        view.visibility = View.GONE
                    }
                }
            }
            )
        }
    }

    /**
     * Builds a new fragment for the step at currentStepIndex on each call, so a fragment's state
     * does not carry over when a step is left and shown again.
     */
    internal fun showCurrentStep(direction: StepDirection) {
        val fragment: CheckoutStepFragment = when (steps[currentStepIndex]) {
            Step.SHIPPING_ADDRESS -> ShippingAddressStepFragment.newInstance(checkoutType, guestCheckoutEnabled)
            Step.SHIPPING_METHOD -> ShippingMethodStepFragment.newInstance(checkoutType)
            Step.PAYMENT_METHOD -> PaymentMethodStepFragment.newInstance(checkoutType, intent.getBooleanExtra("EXTRA_IS_GIFT", false))
        }
        showStep(fragment, direction)
    }

    private fun showStep(currentStepFragment: CheckoutStepFragment, direction: StepDirection) {
        val transaction = supportFragmentManager.beginTransaction()
        // The slide animations are skipped when nothing is shown yet, so the first step appears
        // without sliding in.
        if (this.currentStepFragment != null) {
            transaction.setCustomAnimations(
                if (direction == StepDirection.FORWARD) R.anim.slide_in_right else R.anim.slide_in_left,
                if (direction == StepDirection.FORWARD) R.anim.slide_out_left else R.anim.slide_out_right,
            )
        }
        // Replace removes whatever step fragment is in the container, so only one step fragment is
        // attached at a time.
        transaction.replace(binding.fragmentLayout.id, currentStepFragment)
        transaction.attach(currentStepFragment)
        // The commit is asynchronous, but the field is set right away, so later calls such as
        // updateActionButton already see the new fragment before its view exists.
        transaction.commit()
        this.currentStepFragment = currentStepFragment
        updateActionButton()
    }

    /**
     * On review it shows the totals panel, or hides all checkout controls for subscription
     * settings. On other steps it only sets the action button text from the fragment.
     */
    private fun updateActionButton() {
        if (currentStepFragment is ReviewOrderStepFragment) {
            binding.totalLayout.gone()
            // clear out checkout button on subscription screen
            if (checkoutType == CheckoutType.SUBS_SETTINGS || checkoutType == CheckoutType.FLUT_SUBS_SETTINGS) {
                binding.totalLayout.gone()
                binding.actionButton.gone()
                binding.actionSeparator.gone()
            } else {
                // The observer receives a pair: the cart total as a number and the order data used
                // to find any discount.
                viewModel.checkoutPrice(this, checkoutType).observe(this) { priceData ->
                    val total = priceData.first.toFloat()
                    val orderData = priceData.second
                    binding.totalLayout.visible()
                    binding.totalLabel.text = app.str(R.string.order_review_order_total)
                    binding.subTotalInfo.text = app.str(R.string.order_review_sub)
                    // The discount is shown as a positive amount whatever its sign, for example a
                    // sub-total discount of -5 shows as 5. A discount of zero leaves the label as
                    // it was.
                    val discount = abs(orderData?.totalDiscount?.subTotal ?: 0f)
                    if (discount != 0f) {
                        binding.discountTotal.visible()
                        binding.discountTotal.text = app.str(R.string.cart_you_saved_, discount.priceString(Preferences.getLocale(this)))
                    }
                    binding.checkoutButton.text = app.str(R.string.order_review_cta)
                    // The checkout button only forwards a click to the action button, so both go
                    // through takeAction.
                    binding.checkoutButton.setOnClickListener {
                        binding.actionButton.performClick()
                    }
                    cartTotal = total.priceString(Preferences.getLocale(this), true)
                    // A pending estimated total takes precedence over the cart total whenever both
                    // are known.
                    binding.total.text = estimatedTotal ?: cartTotal
                }

                // A non-null estimate shows a warning icon that opens an explanation dialog and
                // replaces the displayed total. Null removes the warning and falls back to the
                // cart total.
                viewModel.estimatedTotal.observe(this) { price ->
                    if (price != null) {
                        binding.priceWarning.visible()
                        binding.priceWarning.setOnClickListener {
                            BreakfastDialogFragment().apply {
                                setTitle(app.str(R.string.paypal_price_alert_title))
                                setMessage(app.str(R.string.paypal_price_alert_message))
                                setPositiveButton(app.str(R.string.paypal_price_alert_button)) { dismiss() }
                                show(supportFragmentManager, "estimated price")
                            }
                        }
                        // Uses the locale for the estimate's own currency, not the user's
                        // preferred locale used for cartTotal.
                        estimatedTotal = price.amount.priceString(price.currency?.locale(), true)
                        binding.total.text = estimatedTotal ?: cartTotal
                    } else {
                        binding.priceWarning.gone()
                        estimatedTotal = null
                        binding.total.text = cartTotal
                    }
                }
            }
        } else {
            binding.actionButton.text = app.str(currentStepFragment?.ctaTextResource ?: R.string.checkout_continue_button)
        }
    }

    /**
     * Checks the current step without acting on it (validate with true) and enables or dims both
     * buttons. A button is enabled only when the step is valid and cartErrorsOk passes.
     */
    fun requestPassiveValidation() {
        currentStepFragment?.validate(true) { valid, movingToNextStep ->
            Log.d("CheckoutActivity", "requestValidation (line 357): $valid, $movingToNextStep")
            if (valid && cartErrorsOk()) {
                binding.actionButton.isEnabled = true
                binding.actionButton.alpha = 1f
                binding.checkoutButton.isEnabled = true
                binding.checkoutButton.alpha = 1f
            } else {
                binding.actionButton.isEnabled = false
                binding.actionButton.alpha = 0.8f
                binding.checkoutButton.isEnabled = false
                binding.checkoutButton.alpha = 0.8f
            }
        }
    }

    fun cancelValidation() {
        binding.loading.gone()
    }

    /**
     * Passes when the cart has no errors, or when the current fragment says it can proceed despite
     * them; with no fragment, only the no-error case passes.
     */
    private fun cartErrorsOk(): Boolean {
        val fragment = currentStepFragment
        return (fragment?.canProceedWithCartErrors ?: false) || cartErrors == null
    }

    /**
     * Disables the action button while the fragment validates and enables it again in the
     * callback. A valid result goes to actuallyTakeAction; an invalid one asks the fragment to
     * refresh so it can show what is missing.
     */
    private fun takeAction() {
        KeyboardUtils.hideKeyboard(this)
        if (currentStepIndex < steps.size) {
            binding.actionButton.isEnabled = false
            binding.actionButton.alpha = 0.8f
            // The loading overlay is shown only for fragments whose validation is asynchronous;
            // the callback hides it either way.
            if (currentStepFragment?.validationIsAsynchronous == true) {
                binding.loading.visible()
            }
            currentStepFragment?.validate(false) { valid, movingToNextStep ->
                binding.loading.gone()
                binding.actionButton.isEnabled = true
                binding.actionButton.alpha = 1f
                if (valid) {
                    actuallyTakeAction(movingToNextStep)
                } else {
                    currentStepFragment?.update()
                }
            }
        }
    }

    /**
     * On review, it submits the order and shows any error as a toast. On other steps, the
     * fragment's movingToNextStep flag picks between jumping to review and moving one step
     * forward.
     */
    internal fun actuallyTakeAction(movingToNextStep: Boolean) {
        val fragment = currentStepFragment
        if (fragment is ReviewOrderStepFragment) {
            binding.loading.visible()
            // Minis checkouts submit through the subscription view model; both view models share
            // the BaseCheckoutViewModel checkout call.
            val viewModel: BaseCheckoutViewModel = if (checkoutType.isMinis) subsCheckoutViewModel else this.viewModel
            viewModel.checkout(this, this, checkoutType) { result ->
                binding.loading.gone()
                // Error data shows only its first top-level error message, and a String result is
                // shown as is; any other result type shows nothing here.
                if (result is CheckoutErrorViewData) {
                    Toast.makeText(
                        this,
                        result.topLevelErrors.firstOrNull()?.message,
                        Toast.LENGTH_LONG,
                    ).show()
                } else if (result is String) {
                    Toast.makeText(this, result, Toast.LENGTH_LONG).show()
                }
            }
        } else if (movingToNextStep) {
            reviewOrder()
        } else {
            step(StepDirection.FORWARD)
        }
    }

    /**
     * Sets the review title from the view model and pins the step bar's bottom to the toolbar's
     * bottom, animating that layout change. It then shows the review fragment with a forward slide
     * and leaves currentStepIndex unchanged.
     */
    private fun reviewOrder() {
        viewModel.getReviewOrderTitle(checkoutType, app) { title -> binding.title.text = title }

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.rootLayout)
        // The top constraint must be cleared first; otherwise the new bottom constraint would
        // conflict with the old top anchor.
        constraintSet.clear(binding.stepsLayout.id, ConstraintSet.TOP)
        constraintSet.connect(
            binding.stepsLayout.id,
            ConstraintSet.BOTTOM,
            binding.toolbar.id,
            ConstraintSet.BOTTOM,
        )
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        constraintSet.applyTo(binding.rootLayout)

        showStep(ReviewOrderStepFragment.newInstance(checkoutType, customItemTag), StepDirection.FORWARD)
    }

    /**
     * Dispatches by result code first, then by request code. Most branches show the loading
     * overlay, update the cart, re-check cart errors and refresh the current fragment, and show
     * any error message as a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1 -> {
                        // Runs after a successful sign-in (request code 1): defaults are
                        // refreshed, then the cart is synced and checkout resumes where the cart
                        // is incomplete.
                        viewModel.updateDefaults(this, checkoutType) {
                            viewModel.groupCheckoutSync { cart ->
                                if (cart != null) {
                                    // After login, checkout resumes at the first incomplete part.
                                    // No address goes to index 0, no payment method goes to the
                                    // payment step, and otherwise it goes straight to review.
                                    currentStepIndex = 0
                                    if (cart.shippingAddress == null) {
                                        currentStepIndex = 0
                                        showCurrentStep(StepDirection.FORWARD)
                                    } else if (cart.paymentMethod == null) {
                                        // If the payment step is not in the list, as with gift
                                        // checkouts, indexOf returns -1 and the index falls back
                                        // to 0.
                                        currentStepIndex = steps.indexOf(Step.PAYMENT_METHOD).coerceAtLeast(0)
                                        showCurrentStep(StepDirection.FORWARD)
                                    } else {
                                        // Passing true makes actuallyTakeAction jump straight to
                                        // review, unless the current fragment is already the
                                        // review fragment, in which case it submits the order.
                                        actuallyTakeAction(true)
                                    }
                                } else {
                                    currentStepIndex = 0
                                    showCurrentStep(StepDirection.FORWARD)
                                }
                            }
                            // Runs once updateDefaults calls back, whether or not the sync found a
                            // cart.
                            binding.signInButton.gone()
                        }
                    }
                    2 -> {
                        // A result without a selected address does nothing. The optional order id
                        // is passed along, or null when it is missing or not a Long.
                        data?.getParcelableExtra<Address>("EXTRA_SELECTED_OPTION")?.let { selectedAddress ->
                            binding.loading.visible()
                            viewModel.setShippingAddress(
                                this,
                                checkoutType,
                                selectedAddress,
                                data.getSerializableExtra("EXTRA_ORDER_ID") as? Long,
                            ) { error ->
                                checkCartForErrors()
                                currentStepFragment?.update()
                                binding.loading.gone()
                                if (error != null) {
                                    Toast.makeText(this, error, Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    }
                    3 -> {
                        data?.getParcelableExtra<ShippingMethod>("EXTRA_SELECTED_OPTION")?.let { selectedShippingMethod ->
                            binding.loading.visible()
                            viewModel.setShippingMethod(
                                this,
                                checkoutType,
                                selectedShippingMethod,
                            ) { error ->
                                checkCartForErrors()
                                currentStepFragment?.update()
                                binding.loading.gone()
                                if (error != null) {
                                    Toast.makeText(this, error, Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    }
                    4 -> {
                        data?.getParcelableExtra<PaymentMethod>("EXTRA_SELECTED_OPTION")?.let { paymentMethod ->
                            binding.loading.visible()
                            viewModel.setPaymentMethod(
                                this,
                                checkoutType,
                                paymentMethod,
                                data.getSerializableExtra("EXTRA_ORDER_ID") as? Long,
                            ) { error ->
                                checkCartForErrors()
                                currentStepFragment?.update()
                                binding.loading.gone()
                                if (error != null) {
                                    Toast.makeText(this, error, Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    }
                    5 -> {
                        // A missing extra falls back to -1 before nullIfInvalid, and any null
                        // along the chain only logs an error.
                        data?.getIntExtra("EXTRA_COLOR_SET", -1)?.nullIfInvalid()?.let { colorSet ->
                            binding.loading.visible()
                            runOnUiThread {
                                viewModel.setMinisColorSet(this, colorSet) { error ->
                                    checkCartForErrors()
                                    currentStepFragment?.update()
                                    binding.loading.gone()
                                    if (error != null) {
                                        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
                                    }
                                }
                            }
                        } ?: Log.e("CheckoutActivity", "REQUEST_CHOOSE_COLOR_SET: Something was null or invalid")
                    }
                    7 -> {
                        binding.loading.visible()

                        // An active subscription is paused and an inactive one is activated. After
                        // success, the subscription info is refreshed and the deactivation survey
                        // opens when isActive() is true on the received order.
                        data?.getParcelableExtra<Order>("EXTRA_SUBSCRIPTION")?.let { subscription ->
                            val completion: (String?) -> Unit = { error ->
                                binding.loading.gone()

                                if (error != null) {
                                    Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                                } else {
                                    viewModel.updateMinisSubscriptionInfo(this)
                                    if (subscription.isActive()) {
                                        startActivity(Intent(this, MinisDeactivationSurveyActivity::class.java))
                                    }
                                }
                            }

                            if (subscription.isActive()) {
                                viewModel.pauseSubscription(this, subscription, completion)
                            } else {
                                viewModel.activateSubscription(this, subscription, completion)
                            }
                        }
                    }
                    8 -> {
                        (data?.getSerializableExtra("PAGE_LAYOUT_TYPE") as? PageLayoutType)?.let {
                            binding.loading.visible()
                            viewModel.setPageLayoutType(this, this, it) { error ->
                                checkCartForErrors()
                                currentStepFragment?.update()
                                binding.loading.gone()
                                if (error != null) {
                                    Toast.makeText(this, error, Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    }
                    // Request 999 closes checkout whether it returns OK or canceled; the canceled
                    // branch also hides the loading overlay first.
                    999 -> {
                        finish()
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    999 -> {
                        binding.loading.gone()
                        finish()
                    }
                }
            }
        }
    }
}
