/*
 * A settings screen for one book series, where the user picks book size, cover type, book color
 * and designer cover bundles. The intent from newIntent supplies the group, subscription id,
 * cover-bundle flag, colors and selected color id, and onCreate reads them back. Taps pass through
 * confirmation dialogs before reaching selectBookSize, selectCoverType or the view-model calls,
 * and each successful callback sets RESULT_OK. updateCoverOptions rebuilds the designer-cover list
 * after a size change, because hasCoverBundle and shouldCoverBundleReload decide whether the color
 * section shows.
 */
package com.bratevex.core.series.settings.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.ActivitySeriesOptionsBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.core.view.MutuallyExclusiveButton
import com.bratevex.core.view.MutuallyExclusiveGroup
import com.bratevex.core.view.MutuallyExclusiveView
import com.bratevex.core.viewmodel.BookInfoViewModel
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverPickerOption
import com.bratevex.models.room.model.app.AppStrings
import com.bratevex.models.room.model.books.BookColor
import com.bratevex.models.room.model.groups.CoverPickerOptionModel
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.nonNull
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.extension.setMargins
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeriesOptionsActivity : Hilt_SeriesOptionsActivity() {

    companion object {

        private const val EXTRA_GROUP = "EXTRA_GROUP"
        private const val EXTRA_SUBSCRIPTION_ID = "EXTRA_SUBSCRIPTION_ID"
        private const val EXTRA_HAS_COVER_BUNDLE = "EXTRA_HAS_COVER_BUNDLE"
        private const val EXTRA_COLORS = "EXTRA_COLORS"
        private const val EXTRA_COLOR_ID = "EXTRA_COLOR_ID"

        /**
         * Builds the launch intent with every extra that onCreate reads, so callers should start
         * the screen through here. A null colorId is stored as 3, the same default that onCreate
         * uses when it reads the extra.
         */
        fun newIntent(
            context: Context,
            group: Group,
            subscriptionId: Long?,
            hasCoverBundle: Boolean,
            colors: ArrayList<BookColor>,
            colorId: Int?
        ): Intent {
            return Intent(context, SeriesOptionsActivity::class.java).apply {
                putExtra(EXTRA_GROUP, group)
                putExtra(EXTRA_SUBSCRIPTION_ID, subscriptionId)
                putExtra(EXTRA_HAS_COVER_BUNDLE, hasCoverBundle)
                putExtra(EXTRA_COLORS, colors)
                putExtra(EXTRA_COLOR_ID, colorId ?: 3)
            }
        }
    }

    private lateinit var binding: ActivitySeriesOptionsBinding

    lateinit var group: Group
    private var subscriptionId: Long? = null
    private lateinit var bookInfoViewModel: BookInfoViewModel
    lateinit var groupViewModel: GroupViewModel
    private var hasCoverBundle = false
    /**
     * Set when the user accepts the designer-cover warning before a size change. A size change
     * that then succeeds clears hasCoverBundle, and a declined follow-up confirmation resets the
     * flag.
     */
    private var shouldCoverBundleReload = false
    /**
     * Button order matters: index 0 is 6x6 and index 1 is 8x8, which bookSizeFromPosition relies
     * on.
     */
    private lateinit var sizeCards: List<MutuallyExclusiveButton>
    /**
     * Index 0 is softcover and index 1 is hardcover, matching isHardcoverFromPosition.
     */
    private lateinit var coverTypeCards: List<MutuallyExclusiveButton>
    private lateinit var colors: List<BookColor>
    private var colorId = 3
    /**
     * Cached after the first getCoverOptionsAppStrings call, so later updateCoverOptions runs skip
     * that fetch.
     */
    var appStrings: AppStrings? = null

    /**
     * Each group holds one row of buttons. selectItem on it marks the chosen button, and
     * selectedItem is compared in click handlers so tapping the current choice does nothing.
     */
    private val sizeGroup = MutuallyExclusiveGroup()
    private val coverGroup = MutuallyExclusiveGroup()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeriesOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        group = intent.getParcelableExtra<Group?>(EXTRA_GROUP).nonNull {
            finish()
        }
        subscriptionId = intent.getSerializableExtra(EXTRA_SUBSCRIPTION_ID) as? Long
        hasCoverBundle = intent.getBooleanExtra(EXTRA_HAS_COVER_BUNDLE, false)
        // The cast assumes the colors extra is present, which newIntent always provides.
        colors = intent.getParcelableArrayListExtra<BookColor>(EXTRA_COLORS) as List<BookColor>
        colorId =  intent.getIntExtra(EXTRA_COLOR_ID, 3)

        bookInfoViewModel = vm(BookInfoViewModel::class.java)
        groupViewModel = vm(GroupViewModel::class.java)

        setupToolbar(binding.toolbar, app.str(R.string.series_options_title), 2114388266)
        binding.bookSizeLabel.text = app.str(R.string.series_options_book_size_label)
        binding.button6x6.text = app.str(R.string.series_options_button_6x6)
        binding.button8x8.text = app.str(R.string.series_options_button_8x8)
        binding.coverTypeLabel.text = app.str(R.string.series_options_cover_type_label)
        binding.buttonSoftcover.text = app.str(R.string.series_options_button_softcover)
        binding.buttonHardcover.text = app.str(R.string.series_options_button_hardcover)
        binding.bookColorLabel.text = app.str(R.string.series_options_book_color_label)
        binding.coverOptionsLabel.text = app.str(R.string.series_options_covers_label)

        sizeCards = listOf(binding.button6x6, binding.button8x8)
        coverTypeCards = listOf(binding.buttonSoftcover, binding.buttonHardcover)
        // Size taps are routed by state. With a designer bundle, the bundle warning comes first.
        // Otherwise an active subscription needs a size-change confirmation. With neither, the
        // size is applied at once.
        sizeCards.forEach { card ->
            sizeGroup.add(card)
            card.setOnClickListener {
                if (sizeGroup.selectedItem != card) {
                    if (hasCoverBundle) {
                        showRemoveDesignerCoverAlert(card)
                    } else if (subscriptionId != null) {
                        showSeriesSizeChangeAlert(card)
                    } else {
                        selectBookSize(card)
                    }
                }
            }
        }

        if (coverTypeCards.size == 0) {
            binding.designerEmptyState.text = "No designer covers available for ${group.bookSize?.name} series."
            binding.designerEmptyState.visibility = View.VISIBLE
        } else {
            binding.designerEmptyState.visibility = View.GONE
        }

        // Cover-type taps need a confirmation only when a subscription id exists. Otherwise
        // selectCoverType runs directly.
        coverTypeCards.forEach { card ->
            coverGroup.add(card)
            card.setOnClickListener {
                if (coverGroup.selectedItem != card) {
                    if (subscriptionId != null) {
                        AlertDialog.Builder(this)
                            .setTitle(app.str(R.string.active_series_change_cover_title))
                            .setMessage(app.str(R.string.active_series_change_body))
                            .setPositiveButton(app.str(R.string.active_series_change_accept)) { dialog, _ ->
                                dialog.dismiss()
                                selectCoverType(card)
                            }
                            .setNegativeButton(app.str(R.string.active_series_change_cancel)) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    } else {
                        selectCoverType(card)
                    }
                }
            }
        }

        // Marks the group's stored size and cover type as selected. Any size other than SIZE_8X8,
        // including null, selects 6x6.
        selectCard(bookSize = group.bookSize, isHardcover = group.isHardcover(this))

        val colorCards = arrayListOf(
            binding.colorCardWhite,
            binding.colorCardGray,
            binding.colorCardNavy
        )

        val colorLabels = arrayListOf(
            binding.whiteLabel,
            binding.grayLabel,
            binding.navyLabel
        )

        val group = MutuallyExclusiveGroup()

        // Each color fills the card and label at the same index, so colors must hold at most three
        // entries. Cards beyond the list size keep their layout visibility.
        colors.forEachIndexed { i, bookColor ->
            val colorCard = colorCards[i]
            val colorLabel = colorLabels[i]
            colorCard.visible()
            colorLabel.visible()
            group.add(colorCard)
            val bc = bookColor.backgroundColor
            colorLabel.text = bc?.name
            // The swatch is opaque (alpha 255), built from the background color's red, green and
            // blue parts.
            Triple(bc?.red, bc?.green, bc?.blue).let { red, green, blue ->
                colorCard.setSwatchColor(Color.argb(255, red, green, blue), true)
                colorCard.setOnClickListener { view ->
                    if (group.selectedItem != view) {
                        group.selectItem(view as MutuallyExclusiveView)
                        // The view-model stores the chosen color for this series, and its callback
                        // marks the result as a change.
                        bookInfoViewModel.setBookColor(this@SeriesOptionsActivity.group.id, bookColor) {
                            setResult(Activity.RESULT_OK)
                        }
                    }
                }
            }
            val bc2 = bookColor.backgroundColor
            // The card whose background color id equals colorId starts selected. For example,
            // colorId 3 selects whichever color has id 3, and no card is selected if none matches.
            if (bc2 != null && colorId == bc2.id) {
                group.selectItem(colorCard)
            }
        }

        updateCoverOptions()

        // Sets the default result for leaving without changes. Later change callbacks overwrite it
        // with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
    }

    /**
     * Warns that a size change affects the designer cover. The size change itself happens in the
     * dismiss listener, so it runs only after the dialog has closed.
     */
    private fun showRemoveDesignerCoverAlert(button: MutuallyExclusiveButton) {
        // Both buttons dismiss the dialog, so this flag tells the dismiss listener which button
        // was pressed. Only the negative button clears it.
        var shouldChangeSize = true
        AlertDialog.Builder(this)
            .setTitle(app.str(R.string.series_change_size_designer_title))
            .setMessage(app.str(R.string.series_change_size_designer_body))
            .setPositiveButton(app.str(R.string.active_series_change_accept)) { dialog, _ ->
               dialog.dismiss()
            }
            .setNegativeButton(app.str(R.string.active_series_change_cancel)) { dialog, _ ->
                shouldChangeSize = false
                dialog.dismiss()
            }
            .setOnDismissListener {
                if (shouldChangeSize) {
                    // Marks that a successful size change should drop the cover bundle. If the
                    // user has a subscription, the second confirmation follows, and its cancel
                    // resets this flag.
                    shouldCoverBundleReload = true
                    if (subscriptionId != null) {
                        showSeriesSizeChangeAlert(button)
                    } else {
                        selectBookSize(button)
                    }
                }

            }
            .show()
    }

    private fun showSeriesSizeChangeAlert(button: MutuallyExclusiveButton) {
        AlertDialog.Builder(this)
            .setTitle(app.str(R.string.active_series_change_size_title))
            .setMessage(app.str(R.string.active_series_change_body))
            .setPositiveButton(app.str(R.string.active_series_change_accept)) { dialog, _ ->
                dialog.dismiss()
                selectBookSize(button)
            }
            .setNegativeButton(app.str(R.string.active_series_change_cancel)) { dialog, _ ->
                dialog.dismiss()
                // Declining here undoes the reload request set by the designer-cover alert, so
                // hasCoverBundle stays true.
                shouldCoverBundleReload = false
            }
            .show()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Sets the initial selections from stored values without triggering any view-model call.
     */
    private fun selectCard(bookSize: BookSize?, isHardcover: Boolean) {
        if (bookSize == BookSize.SIZE_8X8) {
            sizeGroup.selectItem(binding.button8x8)
        } else {
            sizeGroup.selectItem(binding.button6x6)
        }
        if (isHardcover) {
            coverGroup.selectItem(binding.buttonHardcover)
        } else {
            coverGroup.selectItem(binding.buttonSoftcover)
        }
    }

    /**
     * Selects the button at once, then asks the view-model to change the cover type. Position 1
     * (hardcover) passes true, and the subscription id is passed as the order id.
     */
    private fun selectCoverType(button: MutuallyExclusiveButton) {
        coverGroup.selectItem(button)
        val index = coverTypeCards.indexOf(button)
        bookInfoViewModel.changeCoverType(
            context = this,
            isHardcover = index.isHardcoverFromPosition(),
            orderId = subscriptionId,
            function = {
                setResult(Activity.RESULT_OK)
            },
            groupId = group.id
        )
    }

    /**
     * Selects the button at once, then requests the size change. On success it sets RESULT_OK,
     * clears the bundle state if a reload was requested, and rebuilds the cover options for the
     * new size.
     */
    private fun selectBookSize(button: MutuallyExclusiveButton) {
        sizeGroup.selectItem(button)
        val index = sizeCards.indexOf(button)
        bookInfoViewModel.changeBookSize(
            groupId = group.id,
            bookSize = index.bookSizeFromPosition(),
            orderId = subscriptionId,
            function = {
                setResult(Activity.RESULT_OK)
                if (shouldCoverBundleReload) {
                    hasCoverBundle = false
                    shouldCoverBundleReload = false
                }
                updateCoverOptions()
            }
        )
    }

    /**
     * Position 1 maps to 8x8. Any other value, including -1 from a failed indexOf, maps to 6x6.
     */
    private fun Int.bookSizeFromPosition() : BookSize {
        return if (this == 1)
            BookSize.SIZE_8X8
        else
            BookSize.SIZE_6X6
    }

    private fun Int.isHardcoverFromPosition() : Boolean {
        return this == 1
    }

    /**
     * Clears and rebuilds the designer-cover list. It hides the color section while a cover bundle
     * is active, loads the app strings once if they are not cached, loads this series' cover
     * options, and then adds one tappable preview image per option.
     */
    private fun updateCoverOptions() {
        binding.coverOptionsLabel.gone()
        binding.coversLayout.removeAllViews()
        val views = listOf(
            binding.bookColorLabel,
            binding.colorCardNavy,
            binding.navyLabel,
            binding.colorCardGray,
            binding.grayLabel,
            binding.colorCardWhite,
            binding.whiteLabel
        )

        if (hasCoverBundle) {
            views.gone()
        } else {
            views.visible()
        }

        val group = DispatchGroup()

        var coverOptions: List<CoverPickerOptionModel>? = null

        // The app strings are fetched only when the cached field is null. Otherwise just the
        // cover-options request is registered with the dispatch group.
        if (this.appStrings == null) {
            group.enter()
            groupViewModel.getCoverOptionsAppStrings { appStrings ->
                this.appStrings = appStrings
                group.leave()
            }
        }

        group.enter()

        groupViewModel.getCoverOptions(this.group.id) { options ->
            coverOptions = options
            group.leave()
        }

        // The notify block reads coverOptions, which only the getCoverOptions callback sets. View
        // changes go through runOnUiThread so they run on the main thread. A null options list
        // leaves the screen unchanged.
        group.notify {
            coverOptions?.let { options ->
                runOnUiThread {
                    if (!options.isEmpty()) {
                        binding.designerEmptyState.visibility = View.GONE
                        binding.coverOptionsLabel.visible()

                        options.forEach { coverOptionModel ->
                            val imageView = ImageView(this)
                            // The image height is two thirds of the screen width minus 32 dp. For
                            // example, on a 1080 px screen where 32 dp is 84 px, the height is
                            // (1080 − 84) × 2/3 = 664 px.
                            imageView.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                ((this.screenWidth() - Px.fromDP(32.0f)) * 0.6666666666666666).toInt()
                            )
                            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                            imageView.setMargins(
                                Px.fromDP(16.0f),
                                0,
                                Px.fromDP(16.0f),
                                Px.fromDP(16.0f)
                            )

                            // A preview key "k" is looked up as "coverpicker.k.button" in the app
                            // strings. An image loads only if that entry exists, so a missing key
                            // leaves a blank image that can still be tapped.
                            coverOptionModel.previewAppStringKey?.let { k ->
                                val key = "coverpicker.${k}.button"
                                this.appStrings?.let { appStrings ->
                                    appStrings[key]?.let { previewUrl ->
                                        imageView.loadUrl(previewUrl)
                                    }
                                }
                            }

                            imageView.setOnClickListener {
                                // Only the bundle and downgrade options react to taps. Every other
                                // option does nothing.
                                when(coverOptionModel.coverPickerOption) {
                                    CoverPickerOption.COVER_BUNDLE -> {
                                        // Applies the bundle, then returns RESULT_OK and closes
                                        // the screen. The callback is skipped when coverBundleId
                                        // is null or not numeric.
                                        val dialogCallback = DialogInterface.OnClickListener { _, _ ->
                                            coverOptionModel.coverBundleId?.toLong()?.let { coverBundleId ->
                                                this.groupViewModel.setCoverBundle(
                                                    this.group.id,
                                                    coverBundleId
                                                ) {
                                                    setResult(Activity.RESULT_OK)
                                                    finish()
                                                }
                                            }
                                        }
                                        // If there is a surcharge, the user must confirm it in a
                                        // dialog first. Without one, or when it does not parse as
                                        // a number, the bundle is applied straight away.
                                        coverOptionModel.surcharge?.toDouble()?.let {  upcharge ->
                                            AlertDialog.Builder(this)
                                                .setTitle(app.str(R.string.cover_upgrade_title))
                                                .setMessage(app.str(R.string.cover_upgrade_message, coverOptionModel.displayText, upcharge))
                                                .setPositiveButton(app.ok(), dialogCallback)
                                                .setNegativeButton(app.cancel(), null)
                                                .show()
                                        } ?: dialogCallback.onClick(null,0)
                                    }

                                    CoverPickerOption.COVER_BUNDLE_DOWNGRADE -> {
                                        // The downgrade happens only if a numeric surcharge exists
                                        // and the user confirms it. With no surcharge, tapping the
                                        // image does nothing.
                                        coverOptionModel.surcharge?.toDouble()?.let {  upcharge ->
                                            AlertDialog.Builder(this)
                                                .setTitle(app.str(R.string.cover_downgrade_title))
                                                .setMessage(app.str(R.string.cover_downgrade_message, coverOptionModel.displayText, upcharge))
                                                .setPositiveButton(app.ok()) { _, _ ->
                                                    this.groupViewModel.removeCoverBundle(this.group.id) {
                                                        setResult(Activity.RESULT_OK)
                                                        finish()
                                                    }
                                                }
                                                .setNegativeButton(app.cancel(), null)
                                                .show()
                                        }
                                    }
                                    else -> {}
                                }
                            }
                            binding.coversLayout.addView(imageView)
                        }
                    } else {
                        // An empty options list shows the empty-state text with the series' size
                        // name, or "null" if the size is unset.
                        binding.designerEmptyState.text = "No designer covers available for ${this.group.bookSize?.name} series."
                        binding.designerEmptyState.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

}
