/*
 * Reads the group id, the face mode and the template ids from the intent, then loads through
 * CardsViewModel the card and, for a face, its templates and orientation-swap info, handing each
 * non-null result to a handler object that is given this activity. Edits to corners, foil, accent
 * colour, photos and captions go to the view model and mostly end in a refreshed getCard or
 * getCardEnvelope. The mutable fields card, frontTemplate, backTemplate, dialog and backFontFamily
 * are public, and the handler objects receive this activity. Results from the photo picker,
 * cropper and caption editor arrive in onActivityResult.
 */
package com.bratevex.core.activity.cards

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.R
import com.bratevex.core.activity.AddPhotosActivity
import com.bratevex.core.activity.CropActivity
import com.bratevex.core.databinding.ActivityEditCardBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.fragment.CardLayoutsBottomSheet
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.view.MutuallyExclusiveGroup
import com.bratevex.core.view.MutuallyExclusiveView
import com.bratevex.core.viewmodel.CardsViewModel
import com.bratevex.models.enums.EdgeType
import com.bratevex.models.enums.FoilOption
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.models.room.model.cards.FormatTextRequest
import com.bratevex.models.room.model.cards.OrientationSwapInfo
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentTextItem
import com.bratevex.repositories.Resource
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * The card editor: one face of a card (front or back) with its photos, captions, theme colour,
 * corners and foil, or the envelope with its address.
 */
@AndroidEntryPoint
class EditCardActivity : Hilt_EditCardActivity() {

    /**
     * Set in onCreate before anything reads it; ViewModelProvider keeps the same instance across
     * configuration changes.
     */
    lateinit var viewModel: CardsViewModel

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: ActivityEditCardBinding by lazy { ActivityEditCardBinding.inflate(layoutInflater) }

    /**
     * -1 means no group was passed; onCreate finishes the screen in that case.
     */
    var groupId: Long = -1L
    /**
     * Null until a card is loaded; setEdgeType, showLayouts, addPhoto and the envelope tap return
     * early or do nothing while it is null.
     */
    var card: Card? = null
    var frontTemplate: CardTemplate? = null
    var backTemplate: CardTemplate? = null
    var orientationSwapInfo: OrientationSwapInfo? = null
    /**
     * Shown at most once by updateUi while null, then reused on later redraws; onDestroy dismisses
     * it and clears it.
     */
    var dialog: ProgressDialog? = null
    /**
     * Taken from the back template when it loads and passed on to the caption editor.
     */
    var backFontFamily: String? = null

    private var mode: Mode = Mode.FRONT
    /**
     * Null when the intent carried no id, which skips that template's fetch in onCreate.
     */
    private var frontTemplateId: Int? = null
    private var backTemplateId: Int? = null

    // The photo slot a picked photo goes into, and whether it replaces one already there.
    private var photoIndex: Int = 0
    /**
     * Worked out in requestAddPhoto before the picker opens and read in addPhoto when the picked
     * photo is placed, so both describe the most recent slot tap.
     */
    private var replacePhoto: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[CardsViewModel::class.java]

        intent.run {
            groupId = getLongExtra(EXTRA_GROUP_ID, -1L)
            // A missing extra, or one that is not a Mode, falls back to FRONT.
            mode = getSerializableExtra(EXTRA_MODE) as? Mode ?: Mode.FRONT
            // -1 marks an absent extra; for example newIntentFront puts no back id, so
            // backTemplateId stays null and only the front template is fetched.
            frontTemplateId = getIntExtra(EXTRA_FRONT_TEMPLATE_ID, -1).takeIf { it != -1 }
            backTemplateId = getIntExtra(EXTRA_BACK_TEMPLATE_ID, -1).takeIf { it != -1 }
        }
        // Nothing can be edited without the card's group.
        if (groupId == -1L) {
            finish()
            return
        }

        setupToolbar(binding.toolbar, toolbarTitle(), R.drawable.ic_close)

        // The envelope and the card face share this screen, and only one container is visible; the
        // envelope needs no corners, foil, layouts or templates.
        if (mode == Mode.ENVELOPE) {
            binding.editableCard.gone()
            binding.envelopeContainer.visible()
            setAddressPrinting()
            getCardEnvelope(false)
        } else {
            binding.envelopeContainer.gone()
            binding.editableCard.visible()
            setupCorners()
            setupFoilOptions()
            binding.chooseLayout.goneOrVisibleBack()
            binding.chooseLayout.text = app.str(R.string.cards_change_back_layout_title)
            binding.chooseLayout.setOnClickListener { showLayouts() }
            // Null resources are skipped; each emitted resource is processed by a new handler.
            viewModel.getOrientationSwapInfo(false, groupId).observe(this) {
                it?.process(FetchOrientationSwapInfoHandler(this))
            }
            // The templates and the card are fetched separately, so they can arrive in any order;
            // updateUi returns early until the card and this face's template are both present.
            frontTemplateId?.let { id -> getTemplate(id) { frontTemplate = it } }
            // The back font family is kept apart from the template so the caption editor can be
            // given it.
            backTemplateId?.let { id -> getTemplate(id) { backTemplate = it; backFontFamily = it.backFontFamily } }
            getCard(false, groupId)
        }
    }

    private fun toolbarTitle(): String = when (mode) {
        Mode.FRONT -> app.str("card_info_front_title", R.string.card_info_front_title)
        Mode.BACK -> app.str("card_info_back_title", R.string.card_info_back_title)
        Mode.ENVELOPE -> app.str("card_info_envelope_title", R.string.card_info_envelope_title)
    }

    private fun android.view.View.goneOrVisibleBack() {
        // Only the back has alternative layouts.
        if (mode == Mode.BACK) visible() else gone()
    }

    /**
     * BACK and ENVELOPE both give false, so callers use the back template and back moments for
     * anything that is not the front.
     */
    fun isFront(): Boolean = mode == Mode.FRONT

    /**
     * Each call observes the LiveData the view model returns for it; a null resource or a null
     * card is ignored. refresh is true after an edit, false for the first load.
     */
    fun getCard(refresh: Boolean, groupId: Long) {
        viewModel.getCard(refresh, groupId).observe(this) {
            it?.process { card -> if (card != null) GetCardHandler(this)(card) }
        }
    }

    /**
     * Uses the same view model fetch as getCard but hands the card to the envelope handler.
     */
    fun getCardEnvelope(refresh: Boolean) {
        viewModel.getCard(refresh, groupId).observe(this) {
            it?.process { card -> if (card != null) GetCardEnvelopeHandler(this)(card) }
        }
    }

    /**
     * success may be null; it is passed unchanged to the handler with the loaded template.
     */
    fun getTemplate(templateId: Int, success: ((CardTemplate) -> Unit)?) {
        viewModel.getCardTemplate(false, templateId).observe(this) {
            it?.process { template -> if (template != null) GetTemplateHandler(success, this)(template) }
        }
    }

    /**
     * Draws the face once both the card and the template of this face are known.
     */
    fun updateUi(card: Card?, frontTemplate: CardTemplate?, backTemplate: CardTemplate?) {
        // For example, in BACK mode with the card loaded but backTemplate still null, nothing is
        // drawn.
        val template = (if (isFront()) frontTemplate else backTemplate) ?: return
        card ?: return
        if (dialog == null) {
            dialog = ProgressDialog.show(this, null, app.str(R.string.loading_))
        }
        selectCorners(card.cardEdgeType)
        selectFoil(card.foilOption)
        setupThemeColors(card, template)
        binding.editableCard.resetCard()
        // The face is drawn from the room the layout gives it, not from the size the last draw set.
        binding.editableCard.layoutParams = binding.editableCard.layoutParams.apply { width = 0; height = 0 }
        // The drawing itself happens in this listener once the relayout requested below reports
        // the new size.
        binding.editableCard.addOnLayoutChangeListener(EditCardLayoutListener(binding, card, this, template))
        binding.editableCard.requestLayout()
    }

    fun updateEnvelopeUi(card: Card) {
        // A card without a return address shows the default address text instead.
        val address = card.returnAddress ?: app.str("card_default_address", R.string.card_default_address)
        // The warning shows while the address is not customized compared with the default address
        // text.
        binding.warning.goneOrVisibleIf(!card.isAddressCustomized(app.str("card_default_address", R.string.card_default_address)))
        // Both the address and the envelope text open the same editor with the current address;
        // its result, under REQUEST_CAPTION, reloads the envelope.
        binding.address.setOnClickListener {
            startActivityForResult(CardCaptionActivity.newIntentEnvelope(this, address, card.groupId), REQUEST_CAPTION)
        }
        binding.envelopeText.setOnClickListener {
            startActivityForResult(CardCaptionActivity.newIntentEnvelope(this, address, card.groupId), REQUEST_CAPTION)
        }
    }

    private fun android.view.View.goneOrVisibleIf(show: Boolean) {
        if (show) visible() else gone()
    }

    /**
     * Printing the return address on the envelope is switched with the envelope itself.
     */
    private fun setAddressPrinting() {
        // Each tap asks for the opposite of the current printReturnAddress; before the card loads
        // the tap does nothing.
        binding.envelope.setOnClickListener {
            card?.let { card ->
                viewModel.setPrintReturnAddress(card, !card.printReturnAddress, SetAddressPrintingClickHandler(this))
            }
        }
    }

    /**
     * Holds the two corner buttons that selectCorners chooses between.
     */
    private val cornersGroup = MutuallyExclusiveGroup()

    private fun setupCorners() {
        cornersGroup.add(binding.cornersStraight)
        cornersGroup.add(binding.cornersRounded)
        binding.cornersStraight.setOnClickListener { setEdgeType(EdgeType.SQUARE) }
        binding.cornersRounded.setOnClickListener { setEdgeType(EdgeType.ROUNDED) }
    }

    private fun selectCorners(edgeType: EdgeType) {
        // Any edge type other than ROUNDED shows the straight-corner button.
        cornersGroup.selectItem(if (edgeType == EdgeType.ROUNDED) binding.cornersRounded else binding.cornersStraight)
    }

    /**
     * The button is selected before the request completes; once the view model's result is
     * processed the card is fetched again with refresh.
     */
    private fun setEdgeType(edgeType: EdgeType) {
        val card = card ?: return
        selectCorners(edgeType)
        viewModel.setEdgeType(card, groupId, edgeType).observe(this) {
            it?.process { getCard(true, groupId) }
        }
    }

    private val foilGroup = MutuallyExclusiveGroup()

    private fun setupFoilOptions() {
        foilGroup.add(binding.noFoil)
        foilGroup.add(binding.goldFoil)
        foilGroup.add(binding.silverFoil)
        // Pairing each button with its option lets one listener body serve all three.
        mapOf(
            binding.noFoil to FoilOption.NONE,
            binding.goldFoil to FoilOption.GOLD,
            binding.silverFoil to FoilOption.SILVER
        ).forEach { (view, option) ->
            view.setOnClickListener {
                foilGroup.selectItem(view)
                viewModel.setFoilOption(groupId, option, SetupFoilOptionsClickHandler(this))
            }
        }
    }

    private fun selectFoil(foilOption: FoilOption) {
        foilGroup.selectItem(
            when (foilOption) {
                FoilOption.GOLD -> binding.goldFoil
                // NONE, and any option other than GOLD or SILVER, shows the no-foil button.
                FoilOption.SILVER -> binding.silverFoil
                else -> binding.noFoil
            }
        )
    }

    /**
     * The template's colours fill the swatches in order; a tap makes that colour the card's accent.
     */
    private fun setupThemeColors(card: Card, template: CardTemplate) {
        // Seven swatches at most: with three template colours, color1 to color3 are shown and
        // color4 to color7 are hidden; colours past the seventh are not offered.
        val swatches = listOf(binding.color1, binding.color2, binding.color3, binding.color4, binding.color5, binding.color6, binding.color7)
        // A null list counts as empty, which also hides the theme colour label.
        val colors = template.colors.orEmpty()
        binding.themeColorLabel.goneOrVisibleIf(colors.isNotEmpty())
        // A new group is built on every draw, so only this draw's visible swatches are in it.
        val colorGroup = MutuallyExclusiveGroup()
        swatches.forEachIndexed { index, swatch ->
            val color = colors.getOrNull(index)
            if (color == null) {
                swatch.gone()
                return@forEachIndexed
            }
            swatch.visible()
            colorGroup.add(swatch)
            // A missing channel counts as 0; for example red 255 with green and blue null gives
            // pure red.
            swatch.setSwatchColor(Color.rgb(color.red ?: 0, color.green ?: 0, color.blue ?: 0), true)
            // Matching by id marks the swatch of the card's current accent colour.
            if (card.accentColor?.id == color.id) {
                colorGroup.selectItem(swatch)
            }
            swatch.setOnClickListener {
                colorGroup.selectItem(swatch)
                // The card passed is the one captured by this draw.
                viewModel.setAccentColor(this, groupId, color.id, card)
            }
        }
    }

    private fun showLayouts() {
        // The sheet needs both the card and the back template; until both are loaded the tap does
        // nothing.
        val card = card ?: return
        val template = backTemplate ?: return
        val sheet = CardLayoutsBottomSheet.newInstance(
            template.isLandscape,
            template.patternImageUrl,
            card.backPreviewUrl.orEmpty(),
            card.accentColor?.let { Color.rgb(it.red ?: 0, it.green ?: 0, it.blue ?: 0) }
        )
        sheet.setOnClick(UpdateUiTemplateSelectedHandler(sheet, this, card, binding))
        sheet.show(supportFragmentManager, "layouts")
    }

    /**
     * Each caption of the back is measured against its text box; one that no longer fits after a
     * layout change asks to be edited or reset.
     */
    fun checkCaptionFits(card: Card, template: CardTemplate) {
        // Captions are matched to text items by index; for example with two captions and items
        // indexed 0, 1 and 2, item 2 is skipped, as is any item with a null index.
        val captions = card.backCaptions.orEmpty()
        template.layout?.textItems?.forEach { item ->
            val caption = item.index?.let { captions.getOrNull(it) } ?: return@forEach
            // Each caption gets its own enqueued request, so the checks finish independently and
            // may show more than one dialog.
            viewModel.getFormattedText(
                FormatTextRequest().apply {
                    fontSize = item.fontSize
                    text = caption
                    // The back template's font family takes precedence over the item's own.
                    fontFamily = template.backFontFamily ?: item.fontFamily
                    width = item.rect?.width
                }
            ).enqueue(CheckCaptionFitsCallback(item, this, card, caption))
        }
    }

    fun showEditResetCaptionDialog(card: Card, item: MomentTextItem, caption: String) {
        AlertDialog.Builder(this)
            .setTitle(app.str(R.string.caption_too_long_title))
            .setMessage(app.str(R.string.caption_too_long))
            .setPositiveButton(app.str(R.string.edit_caption)) { dialog, _ ->
                dialog.dismiss()
                // The editor's result comes back under REQUEST_CAPTION, which reloads the card.
                startActivityForResult(
                    CardCaptionActivity.newIntent(this, caption, item, card.groupId, isFront(), backFontFamily),
                    REQUEST_CAPTION
                )
            }
            .setNegativeButton(app.cancel()) { dialog, _ ->
                ShowEditResetCaptionDialogHandler(dialog, this, card).invoke()
            }
            .show()
    }

    /**
     * For example, tapping slot 1 when this face has one moment gives getOrNull(1) == null, so
     * replacePhoto is false and the photo is added rather than replaced.
     */
    fun requestAddPhoto(index: Int, card: Card) {
        photoIndex = index
        replacePhoto = card.moments(isFront()).getOrNull(index) != null
        startActivityForResult(AddPhotosActivity.newIntentCards(this, groupId), REQUEST_ADD_PHOTO)
    }

    private fun addPhoto(data: Intent?) {
        val card = card ?: return
        // The picker's result is passed on with RETURN_MOMENT_ID set, so the ids that come back
        // name moments; a null result stays null.
        vm(AddMediaViewModel::class.java).addOrUploadPhotos(this, data?.apply { putExtra("RETURN_MOMENT_ID", true) }, groupId, false)
            .observe(this) { ids ->
                // Only the first picked photo fills the slot.
                ids.firstOrNull()?.toLong()?.let { momentId ->
                    viewModel.getMoment(groupId, momentId) { moment ->
                        runOnUiThread {
                            // photoIndex and replacePhoto are read now, when the moment is known,
                            // not when the picker opened.
                            viewModel.setPhoto(this, card, groupId, moment, photoIndex, replacePhoto, AddPhotoMomentListener(this, MediaUploadType.MANUAL))
                        }
                    }
                }
            }
    }

    /**
     * The cropper needs the photo on the CDN: the moment is looked at again after a pause, a few
     * times at most.
     */
    fun pollMomentForCdnStatus(count: Int, moment: Moment, observeMomentById: LiveData<Resource<Moment>>, mediaUploadType: MediaUploadType) {
        // Observers this activity added to the LiveData are removed first, so an earlier poll
        // stops reacting while this one waits.
        observeMomentById.removeObservers(this)
        // With MAX_CDN_POLLS at 10, the call whose count is 10 shows the upload error and stops
        // polling.
        if (count >= MAX_CDN_POLLS) {
            Toast.makeText(this, app.str(R.string.error_uploading_photo), Toast.LENGTH_SHORT).show()
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({
            observeMomentById.observe(this) {
                // The handler is given the current count and the same LiveData.
                it?.process { moment -> moment?.let(PollMomentCdnStatusHandler(observeMomentById, this, count, mediaUploadType)) }
            }
        }, CDN_POLL_DELAY_MS)
    }

    fun launchCropper(moment: Moment?) {
        moment ?: return
        val template = (if (isFront()) frontTemplate else backTemplate) ?: return
        val item = template.layout?.imageItems?.getOrNull(photoIndex)
        // The crop ratio is the slot's width over its height, so a 4 by 3 slot gives about 1.33;
        // without the slot or its rect the ratio is 0f.
        val ratio = item?.rect?.let { it.width / it.height } ?: 0f
        // The media id comes from the moment or from its media; without either no crop is started.
        val mediaId = moment.mediaId ?: moment.media?.mediaId ?: return
        startActivityForResult(CropActivity.newIntentWithMediaId(this, moment, mediaId, ratio), REQUEST_CROP)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored for all three request codes.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQUEST_ADD_PHOTO -> addPhoto(data)
            REQUEST_CROP -> getCard(true, groupId)
            // The caption editor serves both the envelope and the faces, so what is reloaded
            // depends on the mode.
            REQUEST_CAPTION -> if (mode == Mode.ENVELOPE) getCardEnvelope(true) else getCard(true, groupId)
        }
    }

    override fun onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed before super.onDestroy.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    enum class Mode { FRONT, BACK, ENVELOPE }

    companion object {
        private const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        private const val EXTRA_MODE = "EXTRA_MODE"
        private const val EXTRA_FRONT_TEMPLATE_ID = "EXTRA_FRONT_TEMPLATE_ID"
        private const val EXTRA_BACK_TEMPLATE_ID = "EXTRA_BACK_TEMPLATE_ID"

        // Request code 2 is the caption editor, as the card view's text click starts it.
        private const val REQUEST_ADD_PHOTO = 1
        private const val REQUEST_CAPTION = 2
        private const val REQUEST_CROP = 3

        /**
         * Ten polls at one second apart.
         */
        private const val MAX_CDN_POLLS = 10
        private const val CDN_POLL_DELAY_MS = 1000L

        fun newIntentFront(context: Context, groupId: Long, frontTemplateId: Int): Intent =
            Intent(context, EditCardActivity::class.java).apply {
                putExtra(EXTRA_GROUP_ID, groupId)
                putExtra(EXTRA_MODE, Mode.FRONT)
                putExtra(EXTRA_FRONT_TEMPLATE_ID, frontTemplateId)
            }

        /**
         * The back screen also needs the front template id, since it starts both template fetches.
         */
        fun newIntentBack(context: Context, groupId: Long, frontTemplateId: Int, backTemplateId: Int): Intent =
            Intent(context, EditCardActivity::class.java).apply {
                putExtra(EXTRA_GROUP_ID, groupId)
                putExtra(EXTRA_MODE, Mode.BACK)
                putExtra(EXTRA_FRONT_TEMPLATE_ID, frontTemplateId)
                putExtra(EXTRA_BACK_TEMPLATE_ID, backTemplateId)
            }

        fun newIntentEnvelope(context: Context, groupId: Long): Intent =
            Intent(context, EditCardActivity::class.java).apply {
                putExtra(EXTRA_GROUP_ID, groupId)
                putExtra(EXTRA_MODE, Mode.ENVELOPE)
            }
    }
}
