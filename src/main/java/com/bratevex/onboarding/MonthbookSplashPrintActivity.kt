/*
 * Shows a splash screen that plays three remote GIFs one after another and offers two ways out.
 * onCreate marks the splash as seen in preferences, starts the GIF chain, fills the texts and the
 * header background, and wires the buttons. One button opens support. The other requests home
 * subscription groups and opens the first group, falling back to the home screen. Every choice and
 * the initial load are logged as analytics events, and back presses do nothing, so only the
 * buttons or an error close the screen.
 */
package com.bratevex.onboarding

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bratevex.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.SupportActivity
import com.bratevex.databinding.ActivityMonthbookSplashPrintBinding
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.utils.extension.gone
import com.bratevex.utility.Analytics
import com.bratevex.utils.Preferences
import com.bratevex.core.viewmodel.GroupViewModel

class MonthbookSplashPrintActivity : BratevexActivity() {

    private val binding: ActivityMonthbookSplashPrintBinding by lazy { ActivityMonthbookSplashPrintBinding.inflate(layoutInflater) }
    private val viewModel: GroupViewModel by viewModels()
    /**
     * Set by the first group result or error. Every later emission, including those reaching
     * observers added by extra taps, then returns early instead of starting another activity or
     * finishing again.
     */
    private var groupsHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Recorded as soon as the screen is created, before the user picks either button.
        Preferences.setHasSeenMonthbookSplashPrint(this)

        // Chained callbacks: phone1 plays 3 loops, then layout1 is hidden and phone2 starts. After
        // its 3 loops, layout2 is hidden and the winky face loads with no loop count and no end
        // callback, so it ends the chain.
        loadGif(
            "https://cdn.bratevex.com/mk/phone1.gif",
            binding.phoneImage1,
            loopCounts = 3
        ) {
            binding.layout1.gone()
            loadGif(
                "https://cdn.bratevex.com/mk/phone2.gif",
                binding.phoneImage2,
                loopCounts = 3
            ) {
                binding.layout2.gone()
                loadGif(
                    "https://cdn.bratevex.com/mk/winkyFace.gif",
                    binding.winkyFaceImage,
                )
            }
        }

        appStringify()
        binding.learnMoreButton.setOnClickListener {
            startActivity(SupportActivity.newIntent(this))
            Analytics.logEvent(this, "GenericPopup_Choose", object : Analytics.Map() {
                init {
                    addAttribute("monthbooksSplashWantYouBack")
                    addAttribute("haveQuestions")
                }
            })
            // Finishing after starting support keeps the splash from staying underneath it.
            finish()
        }

        binding.ctaButton.setOnClickListener {
            Analytics.logEvent(this, "GenericPopup_Choose", object : Analytics.Map() {
                init {
                    addAttribute("monthbooksSplashWantYouBack")
                    addAttribute("seeBooks")
                }
            })

            // Each tap attaches a new observer to a fresh request; groupsHandled makes only the
            // first delivered outcome act.
            viewModel.getHomeSubsGroups(0, 1)
                .observe(this) {
                    if (groupsHandled) return@observe
                    it.process({ groups ->
                        groupsHandled = true
                        // Falls back to HomeActivity when the list is empty or when buildGroup or
                        // buildIntent yields null.
                        val intent =
                            (groups.firstOrNull()?.buildGroup()?.buildIntent(this)
                                ?: Intent(this, HomeActivity::class.java))
                        startActivity(intent)
                        finish()
                    }, { error ->
                        groupsHandled = true
                        Log.e("MonthbookSplashPrintActivity", "getGroups: $error")
                        // On error the splash just closes without navigating anywhere.
                        finish()
                    })
                }
        }

        // Logged on every onCreate, so a recreated activity logs the load again.
        Analytics.logEvent(this, "GenericPopup_Load", object : Analytics.Map() {
            init {
                addAttribute("monthbooksSplashWantYouBack")
            }
        })
     }

    /**
     * With loopCounts null the GIF keeps its own loop setting. onAnimationEnd runs when the
     * drawable stops after its loops. A failed load is only logged, so the chain stops there and
     * later GIFs never load.
     */
    private fun loadGif(
        url: String,
        view: ImageView,
        loopCounts : Int? = null,
        onAnimationEnd: (() -> Unit)? = null
    ) {
        Glide.with(this)
            .asGif()
            .load(url)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d("blarg", "onLoadFailed: $e")
                    // Returning false lets Glide carry on with its normal failure handling.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d("blarg", "onResourceReady: ")
                    // A null resource gets no loop count and no callback, so the chain would not
                    // advance.
                    resource?.apply {
                        loopCounts?.let {
                            setLoopCount(it)
                        }
                        registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable) {
                                onAnimationEnd?.invoke()
                            }
                        })
                    }
                    // Returning false lets Glide still put the drawable into the view and start
                    // it.
                    return false
                }
            })
            .into(view)
    }

    /**
     * Texts come from app.str. The header image is loaded as a bitmap and set as blob3's
     * background rather than into an ImageView.
     */
    private fun appStringify() {
        binding.apply {
            headerText.text =
                app.str(R.string.monthbook_splash_print_header)
            val headerBgUrl = "https://cdn.bratevex.com/mk/winkyguy.png"
            Glide.with(this@MonthbookSplashPrintActivity)
                .asBitmap()
                .load(headerBgUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val bgDrawable = BitmapDrawable(resources, resource)
                        blob3.background = bgDrawable
                    }

                    // Nothing is undone here, so the background stays set after the request is
                    // cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

            ctaButton.text = app.str(R.string.monthbook_splash_print_cta)
            learnMoreButton.text = app.str(R.string.monthbook_splash_print_questions)
            wantYouBackText.text = app.str(R.string.monthbook_splash_print_subheader)
        }
    }

    /**
     * super is not called, so back never closes the screen.
     */
    override fun onBackPressed() {
        // ignore back press
    }

    companion object
}
