/*
 * Runs a three-step gift subscription checkout in Compose: choosing a plan, entering recipient
 * details, then previewing before adding to the cart. onCreate reads ProductProperties from the
 * launching intent, seeds GiftSubViewModel with prices and a display name, and hands the view
 * model to GiftCheckoutView. GiftCheckoutView observes the view model's current GiftSubModel and
 * passes each edit back to it through callbacks. The current step is Compose state created in
 * StepView and shared by the title, step indicator, content, back handler and action button. The
 * button moves forward through steps 1 and 2, calls onContinue on step 3, and is enabled only when
 * isActionButtonEnabled accepts the model for the current step.
 */
package com.bratevex.core.checkout.giftsub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray600
import com.bratevex.composestyles.theme.gray_20
import com.bratevex.utils.Preferences
import com.bratevex.core.R
import com.bratevex.models.room.model.products.ProductProperties
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import unnamed.PrimaryButton

/**
 * Hilt-injected screen; newIntent builds the intent that carries the product extra read in
 * onCreate.
 */
@AndroidEntryPoint
class GiftCheckoutActivity : Hilt_GiftCheckoutActivity() {

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created lazily on its first access below and belongs to this activity.
        val giftSubViewModel: GiftSubViewModel by viewModels()

        intent.getParcelableExtra<ProductProperties>(EXTRA_PRODUCT_PROPERTIES)?.let {
            val prices = giftSubViewModel.getGiftSubPrices(it)
            val productId = it.id
            val productName = productName(it.sku)
            giftSubViewModel.setModelProperties(productId, 6, prices = prices, productName = productName)
        }

        setContent {
            GiftCheckoutView(viewModel = giftSubViewModel, activity = this)
        }
    }
    // endregion

    // region GiftCheckoutView
    @Composable
    fun GiftCheckoutView(
        viewModel: GiftSubViewModel,
        activity: AppCompatActivity,
    ) {
        // GiftSubModel() is only the initial value shown until the LiveData emits, so the UI must
        // accept a model with null fields and default flags.
        val giftSubModel by viewModel.currentGiftSubModel.observeAsState(GiftSubModel())

        StepView(
            giftSubModel = giftSubModel,
            onQuantityClick = { viewModel.onQuantityClick(it) },
            onRecipientNameChange = { viewModel.onRecipientNameChange(it) },
            onRecipientEmailChange = { viewModel.onRecipientEmailChange(it) },
            onDateChange = { viewModel.onDateChange(it) },
            onNoteChange = { viewModel.onNoteChange(it) },
            onContinue = { viewModel.onContinue(activity, CartRedirect(activity)) }
        )
    }
    /**
     * Advances the step only when the current step's inputs pass isActionButtonEnabled. For
     * example, step 2 with an invalid email returns false and leaves the step at 2.
     */
    fun tryRecipientContinue(giftSubModel: GiftSubModel, currentStep: MutableState<Int>): Boolean {
        val status = isActionButtonEnabled(giftSubModel, currentStep.value)
        if(status){
            currentStep.value++
            return true
        } else {
            return false
        }
    }
    @Composable
    fun StepView(
        giftSubModel: GiftSubModel,
        onQuantityClick: (quantity: Int) -> Unit,
        onRecipientNameChange: (name: String) -> Unit,
        onRecipientEmailChange: (email: String) -> Unit,
        onDateChange: (date: Date) -> Unit,
        onNoteChange: (note: String) -> Unit,
        onContinue: () -> Unit,
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current

        BreakfastTheme {
            // The step is kept with remember, not saved state, so it starts again at 1 whenever
            // the composition is rebuilt, for example on activity recreation. It always stays
            // between 1 and 3 because the button and back handler are the only writers here.
            val currentStep = remember { mutableStateOf(1) }
            // back leaves the screen from the first step, otherwise goes one step back
            BackHandler (onBack = remember(this@GiftCheckoutActivity) {
                {
                    // The remembered lambda reads currentStep.value when back is pressed, so it
                    // sees the current step even though the closure was created once.
                    if(currentStep.value < 2)
                    {
                        finish()
                    }
                    else
                    {
                        currentStep.value--
                    }
                }
            })
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(start = 0.dp, top = 32.dp, end = 0.dp, bottom = 0.dp)
            , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Box(modifier = Modifier.fillMaxWidth()) {TitleSwap(currentStep, modifier = Modifier.fillMaxWidth())}
                Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {StepViewAnimation(currentStep, modifier = Modifier.align(Alignment.Center).padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 8.dp))}
                // weight(1f) gives the step content all the leftover height, which keeps the
                // action button at the bottom.
                Column(modifier = Modifier.weight(1f),  verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start ) {
                    StepViewContentSwap(currentStep, giftSubModel, onQuantityClick, onRecipientNameChange, onRecipientEmailChange, onDateChange, onNoteChange)
                }
                // The enabled flag and label are recomputed on every recomposition, so a model
                // update from the view model, such as loading turning off, re-enables the button
                // right away.
                PrimaryButton(modifier = Modifier.padding(16.dp, 16.dp), text = actionButtonText(currentStep.value), secondLineText = giftSubModel.productName, enabled = isActionButtonEnabled(giftSubModel, currentStep.value), onClick = remember(keyboardController, onContinue) {
                    {
                        // Hides any keyboard left open by the recipient fields before the content
                        // slides to the next step.
                        keyboardController?.hide()
                        // Steps 1 and 2 only increment the step; for example, pressing at step 2
                        // shows the preview at step 3. Only step 3 hands off to the view model.
                        if (currentStep.value < 3) {
                            currentStep.value++
                        } else {
                            onContinue()
                        }
                    }
                })
            }
        }
    }
    @Composable
    fun TitleSwap (currentStep: MutableState<Int>, modifier: Modifier) {
        // Compose calls each lambda with the title's full height and uses the result as a start or
        // end Y offset, where positive means downward. Title 1 enters from one full height below
        // and leaves upward by half. Title 2 enters from a full height below and leaves upward by
        // a quarter. Title 3 enters from a full height above and leaves upward by a full height.
        val step1HorizontalOffset: (Int) -> Int = {it}
        val step2HorizontalOffset: (Int) -> Int = {-it/2}
        val step3HorizontalOffset: (Int) -> Int = {(it*1f).toInt()}
        val step4HorizontalOffset: (Int) -> Int = {-it/4}
        val step5HorizontalOffset: (Int) -> Int = {-it}
        val step6HorizontalOffset: (Int) -> Int = {-it}

        Box(modifier = modifier, contentAlignment = Alignment.TopStart){
            // All three titles share one Box, so during a change the outgoing and incoming titles
            // overlap for the 1000 ms fade and slide.
            AnimatedVisibility(visible = (currentStep.value == 1), enter = fadeIn(tween(1000)) + slideInVertically(tween(1000), step1HorizontalOffset), exit = fadeOut(tween(1000)) + slideOutVertically(tween(1000), step2HorizontalOffset), modifier = Modifier.align(Alignment.Center)) {Text(text = app.str(R.string.subs_gift_checkout_title_gift_plan), color = BreakfastTheme.colors.title, style = BreakfastTheme.typography.circular.title2Bold)}
            AnimatedVisibility(visible = (currentStep.value == 2), enter = fadeIn(tween(1000)) + slideInVertically(tween(1000), step3HorizontalOffset), exit = fadeOut(tween(1000)) + slideOutVertically(tween(1000), step4HorizontalOffset), modifier = Modifier.align(Alignment.Center)) {Text(text = app.str(R.string.subs_gift_checkout_title_recipient), color = BreakfastTheme.colors.title, style = BreakfastTheme.typography.circular.title2Bold)}
            AnimatedVisibility(visible = (currentStep.value == 3), enter = fadeIn(tween(1000)) + slideInVertically(tween(1000), step5HorizontalOffset), exit = fadeOut(tween(1000)) + slideOutVertically(tween(1000), step6HorizontalOffset), modifier = Modifier.align(Alignment.Center)) {Text(text = app.str(R.string.subs_gift_checkout_title_gift_preview), color = BreakfastTheme.colors.title, style = BreakfastTheme.typography.circular.title2Bold)}
        }
    }
    @Composable
    fun StepViewContentSwap (
       currentStep: MutableState<Int>,
       giftSubModel: GiftSubModel,
       onQuantityClick: (quantity: Int) -> Unit,
       onRecipientNameChange: (name: String) -> Unit,
       onRecipientEmailChange: (email: String) -> Unit,
       onDateChange: (date: Date) -> Unit,
       onNoteChange: (note: String) -> Unit
    ) {
        // Here the lambdas get the content's full width for horizontal slides, where positive
        // means from the right. Steps 1 and 2 enter from the right and leave to the left by half
        // and a quarter width. Step 3 enters from one full width to the left.
        val step1HorizontalOffset: (Int) -> Int = {it}
        val step2HorizontalOffset: (Int) -> Int = {-it/2}
        val step3HorizontalOffset: (Int) -> Int = {(it*1f).toInt()}
        val step4HorizontalOffset: (Int) -> Int = {-it/4}
        val step5HorizontalOffset: (Int) -> Int = {-it}
        val step6HorizontalOffset: (Int) -> Int = {-it}
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart){
            // GiftPlanContent returns a function, which is invoked with this
            // AnimatedVisibilityScope as its argument.
            AnimatedVisibility(visible = (currentStep.value == 1), enter = fadeIn(tween(1000)) + slideInHorizontally(tween(1000), step1HorizontalOffset), exit = fadeOut(tween(1000)) + slideOutHorizontally(tween(1000), step2HorizontalOffset), modifier = Modifier) {GiftPlanContent(giftSubModel, onQuantityClick)(this)}
            // RecipientStep gets the activity and the shared step state, so it can read and change
            // the step itself.
            AnimatedVisibility(visible = (currentStep.value == 2), enter = fadeIn(tween(1000)) + slideInHorizontally(tween(1000), step3HorizontalOffset), exit = fadeOut(tween(1000)) + slideOutHorizontally(tween(1000), step4HorizontalOffset), modifier = Modifier) {RecipientStep(giftSubModel, onRecipientNameChange, onRecipientEmailChange, onDateChange, onNoteChange, this@GiftCheckoutActivity, currentStep)(this)}
            // The sender name is read from Preferences for this activity each time this block
            // composes.
            AnimatedVisibility(visible = (currentStep.value == 3), enter = fadeIn(tween(1000)) + slideInHorizontally(tween(1000), step5HorizontalOffset), exit = fadeOut(tween(1000)) + slideOutHorizontally(tween(1000), step6HorizontalOffset), modifier = Modifier) {GiftPreviewView(giftSubModel, Preferences.person(this@GiftCheckoutActivity).name)}
        }
    }
    @Composable
    fun StepViewAnimation (currentStep: MutableState<Int>, modifier: Modifier = Modifier) {
        // One transition drives the circle offset and both number colours, so they animate
        // together toward the same step. The 76 dp step equals one 24 dp checkmark box plus 52 dp
        // of spacing in the upper row, and 24 + 10 + 32 + 10 dp in the number row. For example, at
        // step 3 the circle sits at (3-1)*76 = 152 dp, under the "3".
        val transition = updateTransition(currentStep.value, label = "step transition")
        // the highlight circle moves 76dp to the right for every step
        val currentStepOffset by transition.animateDp(transitionSpec = { tween(1000) }, label = "step offset") {
            ((it-1) * 76).dp
        }
        // The label for "2" is white only while step 2 is current and fades to gray over the same
        // 1000 ms as the circle.
        val twoColor by transition.animateColor(transitionSpec = { tween(1000) }, label = "step one color") {
            when(it){
                2 -> Color.White
                else -> BreakfastTheme.colors.gray600
            }
        }
        val threeColor by transition.animateColor(transitionSpec = { tween(1000) }, label = "step one color") {
            when(it){
                3 -> Color.White
                else -> BreakfastTheme.colors.gray600
            }
        }

        // a step shows its checkmark once it has been passed
        @Composable
        fun checkIsVisibile(index: Int): Boolean {
            return currentStep.value > index
        }

        @Composable
        fun numberColor(index: Int): Color {
            // Only the "1" label uses this, so its colour switches at once instead of fading like
            // "2" and "3".
            return when(currentStep.value){
                index -> Color.White
                else -> BreakfastTheme.colors.gray600
            }
        }

        Box(modifier = modifier, contentAlignment = Alignment.TopStart){
            // The circle is drawn first, so it sits behind the number that becomes white when its
            // step is current.
            Box(modifier = Modifier.offset(currentStepOffset, 0.dp).size(24.dp).clip(CircleShape).background(BreakfastTheme.colors.onBackground))
            // zIndex(1f) draws the checkmark row above both the circle and the number row declared
            // after it.
            Row(horizontalArrangement = Arrangement.spacedBy(52.dp), verticalAlignment = Alignment.Top, modifier = Modifier.zIndex(1f)){
                Box(Modifier.size(24.dp)) {androidx.compose.animation.AnimatedVisibility(visible = checkIsVisibile(1), enter = fadeIn() + scaleIn(), exit = fadeOut()) {Icon(painter = painterResource(id = R.drawable.ic_system_checkmark_24dp), contentDescription = "", tint = Color.White)}}
                Box(Modifier.size(24.dp)) {androidx.compose.animation.AnimatedVisibility(visible = checkIsVisibile(2), enter = fadeIn() + scaleIn(), exit = fadeOut()) {Icon(painter = painterResource(id = R.drawable.ic_system_checkmark_24dp), contentDescription = "", tint = Color.White)}}
                Box(Modifier.size(24.dp)) {androidx.compose.animation.AnimatedVisibility(visible = checkIsVisibile(3), enter = fadeIn() + scaleIn(), exit = fadeOut()) {Icon(painter = painterResource(id = R.drawable.ic_system_checkmark_24dp), contentDescription = "", tint = Color.White)}}
            }
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top){
                Box(Modifier.size(24.dp).offset(0.dp, -2.dp)) {Text(text = "1", modifier = Modifier.align(Alignment.Center), color = numberColor(1), style = BreakfastTheme.typography.circular.headline1Bold)}
                // The 32 dp bar, with 10 dp spacing on each side, keeps the numbers 76 dp apart to
                // match the circle's movement.
                Box(Modifier.clip(RoundedCornerShape(100.dp)).width(32.dp).height(4.dp).background(BreakfastTheme.colors.gray_20).align(Alignment.CenterVertically))
                Box(Modifier.size(24.dp).offset(0.dp, -2.dp)) {Text(text = "2", modifier = Modifier.align(Alignment.Center), color = twoColor, style = BreakfastTheme.typography.circular.headline1Bold)}
                Box(Modifier.clip(RoundedCornerShape(100.dp)).width(32.dp).height(4.dp).background(BreakfastTheme.colors.gray_20).align(Alignment.CenterVertically))
                Box(Modifier.size(24.dp).offset(0.dp, -2.dp)) {Text(text = "3", modifier = Modifier.align(Alignment.Center), color = threeColor, style = BreakfastTheme.typography.circular.headline1Bold)}
            }
        }
    }
    // endregion

    fun actionButtonText(step: Int): String {
        return if (step < 3) {
            app.str(R.string.subs_gift_checkout_button_continue)
        }
        else {
            app.str(R.string.subs_gift_checkout_button_add_to_cart)
        }
    }

    private fun isActionButtonEnabled(model: GiftSubModel, currentStep: Int): Boolean {
        // While the model is loading, the button is disabled on every step.
        if(model.loading) return false
        return when(currentStep) {
            // Step 1 needs any quantity chosen. Step 2 needs a non-null name, where an empty
            // string still passes, a valid email and a date.
            1 -> model.quantity != null
            2 -> model.recipientName != null
                    && isValidEmail(model.recipientEmail)
                    && model.date != null
            // later steps need no further input
            else -> true
        }
    }

    // region Helper Functions
    fun productName(sku: String?): String {
        // A null or unknown sku falls back to the same softcover name as the soft5x7 entry.
        return when (sku) {
            "gift-monthly-soft5x7-sub" -> app.str(R.string.gift_subs_name_softcover_mb)
            "gift-monthly-hard5x7-sub" -> app.str(R.string.gift_subs_name_hardcover_mb)
            "gift-monthly-mini-sub" -> app.str(R.string.gift_subs_name_monthly_mini)
            else -> app.str(R.string.gift_subs_name_softcover_mb)
        }
    }

    fun isValidEmail(email: CharSequence?): Boolean {
        // Null or empty input returns false before the regex runs.
        return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    // endregion

    // region Constants
    companion object {
        /**
         * The same key writes the extra in newIntent and reads it in onCreate.
         */
        private const val EXTRA_PRODUCT_PROPERTIES = "EXTRA_PRODUCT_PROPERTIES"

        /**
         * Puts ProductProperties in as a Parcelable, so onCreate can read it back with
         * getParcelableExtra.
         */
        fun newIntent(context: Context, productProperties: ProductProperties): Intent {
            return Intent(context, GiftCheckoutActivity::class.java).also {
                it.putExtra(EXTRA_PRODUCT_PROPERTIES, productProperties)
            }
        }
    }
    // endregion
}
