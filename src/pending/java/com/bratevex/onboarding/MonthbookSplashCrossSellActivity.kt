/*
 * Shows a cross-sell screen for hardcover monthbooks. On creation it records in preferences that
 * the screen was seen, fills its text and images from app strings, plays a sparkle GIF that hides
 * the deal overlay once its loops end, and logs a load event. Each of its two buttons first asks
 * the user view model for the cross-sell promo. In that call's callback it logs the choice and
 * leaves the screen, either for a product details page or through a deep link. Back presses are
 * ignored, so only those buttons close it.
 */
package com.bratevex.onboarding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bratevex.R
import com.bratevex.activity.BratevexActivity
import com.bratevex.databinding.ActivityMonthbookSplashCrossSellBinding
import com.bratevex.duplo.DuploProductDetailsActivity
import com.bratevex.extension.gone
import com.bratevex.extension.loadUrl
import com.bratevex.utility.Analytics
import com.bratevex.utils.Preferences
import com.bratevex.viewmodel.UserViewModel

class MonthbookSplashCrossSellActivity: BratevexActivity() {

    internal val binding by lazy { ActivityMonthbookSplashCrossSellBinding.inflate(layoutInflater) }
    private val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The seen flag is written as soon as the screen is created, before the user picks
        // anything.
        Preferences.setHasSeenMonthbookSplashCrossSell(this)
        Glide.with(this)
            .asGif()
            .load(app.str(R.string.monthbook_splash_sparkles))
            .listener(object : RequestListener<GifDrawable> {
                // Returning false lets Glide handle the failure itself, including any error
                // placeholder.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
                    return false
                }
                override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // A null resource skips the loop setup, so the deal layout then stays visible.
                    if (resource != null) {
                        // With a loop count of 3 the GIF plays three times. onAnimationEnd fires
                        // only after the last loop, and only then is the crazy deal layout hidden.
                        resource.loopCount = 3
                        resource.registerAnimationCallback(object: Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable) {
                                binding.crazyDealLayout.gone()
                            }
                        })
                    }
                    // Returning false leaves Glide to put the GIF into the sparkles view and start
                    // it as usual.
                    return false
                }
            })
            .into(binding.sparkles)
        appStringify()

        // Navigation, logging and finish all run inside the getCrossSellPromo callback, so a tap
        // has no visible effect until that call calls back.
        binding.learnMoreButton.setOnClickListener { viewModel.getCrossSellPromo(this, app) {
            startActivity(DuploProductDetailsActivity.newIntent(this, "products.hardcovermonthbooks"))
            Analytics.logEvent(this, "GenericPopup_Choose", object : Analytics.Map() {
                init {
                    addAttribute("monthbooksSplashCrazyDeal")
                    addAttribute("learnMore")
                }
            })
            finish()
        } }
        // This button logs "getStarted" where the other logs "learnMore"; both use the same popup
        // attribute.
        binding.ctaButton.setOnClickListener { viewModel.getCrossSellPromo(this, app) {
            Analytics.logEvent(this, "GenericPopup_Choose", object : Analytics.Map() {
                init {
                    addAttribute("monthbooksSplashCrazyDeal")
                    addAttribute("getStarted")
                }
            })
            finish()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://createexplainer?product=11&size=4&cover=1")))
        } }
        // The load event carries only the popup attribute, while each choose event also names the
        // button that was tapped.
        Analytics.logEvent(this, "GenericPopup_Load", object : Analytics.Map() {
            init {
                addAttribute("monthbooksSplashCrazyDeal")
            }
        })
    }

    /**
     * Every label and both images take their copy and URLs from app strings rather than from the
     * layout.
     */
    private fun appStringify() {
        binding.apply {
            headerText.text = app.str(R.string.monthbook_splash_cross_sell_header)
            imageHeader.text = app.str(R.string.monthbook_splash_cross_sell_image_header)
            imageFooter.text = app.str(R.string.monthbook_splash_cross_sell_image_footer)
            ctaButton.text = app.str(R.string.monthbook_splash_cross_sell_cta)
            learnMoreButton.text = app.str(R.string.monthbook_splash_cross_sell_learn_more)
            footerText.text = app.str(R.string.monthbook_splash_cross_sell_footer)
            image.loadUrl(app.str(R.string.monthbook_splash_cross_sell_fifty_url))
            crazyDealImage.loadUrl(app.str(R.string.monthbook_splash_cross_sell_crazy_deal_url))
        }
    }

    // Back navigation is disabled; the user has to pick one of the buttons.
    override fun onBackPressed() { }

    companion object
}
