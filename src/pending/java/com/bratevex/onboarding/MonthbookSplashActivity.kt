/*
 * Shows a promotional splash screen, fills its labels from app strings and offers two buttons.
 * Each creation logs a load event and stores in preferences that the splash was seen. "Tell me
 * more" opens product details, logs a continue event and closes this screen. "Try" logs a load
 * event with a different attribute and opens a deep link.
 */
package com.bratevex.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bratevex.R
import com.bratevex.activity.BratevexActivity
import com.bratevex.databinding.ActivityMonthbookSplashBinding
import com.bratevex.duplo.DuploProductDetailsActivity
import com.bratevex.utility.Analytics
import com.bratevex.utils.Preferences
import com.bratevex.widget.ButtonCta

class MonthbookSplashActivity : BratevexActivity() {
    /**
     * Inflated on first access, which happens in onCreate once layoutInflater is usable.
     */
    private val binding by lazy { ActivityMonthbookSplashBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        appStringify()

        findViewById<ButtonCta>(R.id.tellMeMoreButton).setOnClickListener {
            startActivity(DuploProductDetailsActivity.newIntent(this, "products.monthbooks"))
            Analytics.logEvent(this, "GenericPopup_Continue", object : Analytics.Map() {
                init {
                    addAttribute("monthbooksSplashJuly2021")
                    addAttribute("learnMore")
                }
            })
            // Finishing means Back from product details skips this splash.
            finish()
        }
        findViewById<ButtonCta>(R.id.tryButton).setOnClickListener {
            Analytics.logEvent(this, "GenericPopup_Load", object : Analytics.Map() {
                init {
                    addAttribute("monthbooksSplashJuly2021")
                    addAttribute("tryMonthbooks")
                }
            })
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://createexplainer?product=11&size=4&cover=1"))
            // Without finish, returning from the deep-linked screen shows this splash again.
            startActivity(intent)
        }
        // Runs on every onCreate, so recreating the activity logs another load.
        Analytics.logEvent(this, "GenericPopup_Load", object : Analytics.Map() {
            init {
                addAttribute("monthbooksSplashJuly2021")
            }
        })

        // Set on creation, whether or not any button is pressed.
        Preferences.setHasSeenMonthbookSplash(this, true)
    }

    private fun appStringify() = with(binding) {
        headerText.text = app.str(R.string.monthbook_splash_header)
        title.text = app.str(R.string.monthbook_splash_title)
        subtitle.text = app.str(R.string.monthbook_splash_subtitle)
        imageFooter.text = app.str(R.string.monthbook_splash_image_footer)
        description.text = app.str(R.string.monthbook_splash_description)
        tellMeMoreButton.text = app.str(R.string.monthbook_splash_button_secondary)
        tryButton.text = app.str(R.string.monthbook_splash_cta)
    }

    companion object
}
