/*
 * Shows the accessories from the view model below inspiration images and a styled header, and
 * opens a detail screen for a tapped accessory or for the one whose SKU arrived in the launch
 * intent. The intent factory stores that SKU. onCreate sets up the window, installs the selection
 * handler and shows a loading row, then observes the accessory list. Each delivered list replaces
 * the activity's cached list and all rows, and the handler reads that cache to hand the full list
 * to the detail screen. A local flag, seeded from whether state was restored, limits the automatic
 * opening to one per launch.
 */
package com.bratevex.core.accessories.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.analytics.viewed
import com.bratevex.core.R
import com.bratevex.core.accessories.adapter.AccessoryEntryRow
import com.bratevex.core.accessories.adapter.AccessoryHeaderRow
import com.bratevex.core.accessories.adapter.AccessoryImagesRow
import com.bratevex.core.accessories.adapter.AccessoryRow
import com.bratevex.core.accessories.adapter.AccessoryRowType
import com.bratevex.core.databinding.ActivityAccessoriesBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.AccessoryViewModel
import com.bratevex.models.room.model.products.Accessory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccessoriesActivity : Hilt_AccessoriesActivity() {

    companion object {

        /**
         * The extra key must match the one read back in onCreate, and a null SKU is stored as-is.
         */
        fun newIntent(context: Context, selectedSku: String?): Intent =
            Intent(context, AccessoriesActivity::class.java)
                .apply {
                    putExtra("EXTRA_SELECTED_SKU", selectedSku)
                }
    }

    /**
     * Lazy so the binding is inflated on first use, which is the setContentView call.
     */
    private val binding by lazy { ActivityAccessoriesBinding.inflate(layoutInflater) }

    lateinit var viewModel: AccessoryViewModel

    /**
     * Starts empty and is replaced by each list the observer delivers, so a tap before the first
     * delivery passes on an empty list.
     */
    private var accessories: List<Accessory> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so a recreated activity logs another screen view.
        Analytics.log(
            this,
            Analytics.Event.screen.viewed(properties = hashMapOf("screen" to "accessories"))
        )

        // Draw behind a transparent status bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }

        setContentView(binding.root)

        // Must be assigned before the observer below subscribes through it.
        viewModel = vm(AccessoryViewModel::class.java)

        binding.closeButton.setOnClickListener { finish() }

        // The resource holds comma-separated URLs with no trimming, so "a,b" yields two entries.
        val inspirationImageUrls =
            app.str(R.string.accessories_image_urls).split(",")

        // Shared by taps on entries and by the automatic opening further down, so both log the
        // same tapped event.
        binding.accessoryView.accessorySelectedHandler = { accessory ->
            Analytics.log(
                this,
                Analytics.Event.screen.tapped(
                    properties = hashMapOf(
                        "screen" to "accessories",
                        "button_action" to (accessory.name ?: "")
                    )
                )
            )
            val accessories = ArrayList<Accessory>().apply {
                // The qualified reference reads the activity's cached list rather than the local
                // being declared, and copying it into an ArrayList gives the intent factory its
                // own list.
                addAll(this@AccessoriesActivity.accessories)
            }
            startActivity(
                AccessoryActivity.newIntent(
                    this,
                    accessory,
                    accessories = accessories
                )
            )
        }

        // Placeholder shown until the first delivery, which replaces the loading row rather than
        // appending to it.
        binding.accessoryView.rows =
            arrayListOf(
                AccessoryImagesRow(
                    imageUrls = inspirationImageUrls,
                    false
                ),
                AccessoryRow(AccessoryRowType.LOADING)
            )

        val selectedSku = intent.getStringExtra("EXTRA_SELECTED_SKU")
        // The requested accessory is opened once per launch, not again after recreation.
        var selectedSkuOpened = savedInstanceState != null

        // Tied to this activity's lifecycle, so deliveries stop once it is destroyed, and each one
        // rebuilds the rows from scratch.
        viewModel.allAccessories(this)
            .observe(this, Observer<List<Accessory>> { accessories ->
                this.accessories = accessories

                // Rows are ordered as images, header, then one entry per accessory in the list's
                // own order.
                val result = arrayListOf<AccessoryRow>().apply {
                    add(
                        AccessoryImagesRow(
                            imageUrls = inspirationImageUrls,
                            false
                        )
                    )

                    val spannableString =
                        app.str(R.string.accessories_header).let { text ->

                            SpannableString(text).apply {
                                // The true flag makes 28 a size in density-independent pixels, not
                                // raw pixels.
                                setSpan(
                                    AbsoluteSizeSpan(28, true),
                                    0,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // Both spans run from 0 to length, so the whole header text is
                                // bold and enlarged.
                                setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }

                    add(
                        AccessoryHeaderRow(
                            spannableString,
                            null
                        )
                    )

                    addAll(
                        accessories.map { accessory ->
                            AccessoryEntryRow(
                                accessory = accessory
                            )
                        }
                    )
                }

                // Assigning a new list replaces every row, including the loading placeholder.
                binding.accessoryView.rows = result

                // Open the accessory requested through the intent, if present
                val accessory = accessories.find { it.sku == selectedSku }

                // This runs on every list the observer receives, but only the first delivery that
                // contains the selected SKU opens the detail screen, through the same handler a tap
                // uses, including its analytics event.
                if (accessory != null && !selectedSkuOpened) {
                    // Set before invoking so that a later delivery cannot open the screen a second
                    // time.
                    selectedSkuOpened = true
                    binding.accessoryView.accessorySelectedHandler.invoke(accessory)
                }

            })
    }
}
