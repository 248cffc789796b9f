/*
 * Edits card text in one of two modes: a caption on a moment text item, or an envelope address.
 * The mode depends on which factory built the intent. dataFromIntent reads the extras and fills
 * defaults for the font and layout fields, then onCreate puts the text into the edit field. When a
 * formatted text is held, the done item sends it through CardsViewModel: setCaption if a text item
 * exists, otherwise setAddress. Both paths set RESULT_OK and finish only on success.
 */
package com.bratevex.core.activity.cards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.viewmodel.CardsViewModel
import com.bratevex.models.enums.TextAlignment
import com.bratevex.models.room.model.cards.CardAddress
import com.bratevex.models.room.model.cards.FormattedText
import com.bratevex.models.room.model.moments.MomentTextItem
import com.bratevex.utils.extension.nonNullOrBust
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardCaptionActivity : Hilt_CardCaptionActivity() {
    /**
     * Stays -1 until dataFromIntent reads the group extra.
     */
    private var groupId = -1L
    /**
     * Side of the card being edited; it defaults to true when the extra is absent, as in envelope
     * intents.
     */
    private var isFront = true
    /**
     * Assigned only in dataFromIntent, and onCreate reads it right after that call.
     */
    lateinit var text: String
    lateinit var fontFamily: String
    /**
     * Null for intents built by newIntentEnvelope, and that null selects address mode when done is
     * pressed.
     */
    private var textItem: MomentTextItem? = null
    lateinit var viewModel: CardsViewModel
    private var doneMenuItem: MenuItem? = null
    private var formattedText: FormattedText? = null
    /**
     * Replaced in onCreate by the text item's maxNumLines, or by 8 when there is no text item.
     */
    private var linesMax = 1

    /**
     * Stays -1 until dataFromIntent sets it to the text item's size, or to 11 when there is none.
     */
    private var fontSize = -1F

    /**
     * Width of the text item's rect truncated to Int, for example 326.9 becomes 326; it is 326
     * when no rect is available.
     */
    private var fontWidth = -1
    private var trackingMarging = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_caption)
        viewModel = ViewModelProvider(this)[CardsViewModel::class.java]
        // This must run before setText because text is lateinit and is only assigned here.
        dataFromIntent(intent)
        findViewById<EditText>(R.id.caption_text).setText(text)
        appStrify()
        linesMax = textItem?.maxNumLines() ?: 8
        textItem?.textAlignment ?: TextAlignment.CENTER
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done, menu)
        doneMenuItem = menu.findItem(R.id.done)
        return true
    }

    /**
     * The result is set before finish so the caller receives a cancellation.
     */
    override fun onSupportNavigateUp(): Boolean {
        setResult(Activity.RESULT_CANCELED)
        finish()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.done -> {
                // When no formatted text is held, nothing is sent, but the tap still counts as
                // handled.
                formattedText?.let {
                    if (textItem != null)
                        setCaption(it)
                    else
                        setAddress(it)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setAddress(text: FormattedText) {
        viewModel.setAddress(CardAddress(groupId, text.formattedText.orEmpty()))
            .observe(this) {
                it ?: return@observe
                if (it.isSuccessful) {
                    val body = it.body
                    if (body != null && body.success) {
                        setResult(Activity.RESULT_OK)
                        finish()
                        return@observe
                    }
                }
                Toast.makeText(this, "Failed to edit text", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Needs a non-null text and a text item with an index, otherwise the !! operators throw. The
     * callback closes the screen with RESULT_OK.
     */
    fun setCaption(text: FormattedText) {
        val formattedText = text.text!!
        val textIndex = textItem!!.index!!
        viewModel.setCaption(
            this,
            groupId,
            formattedText,
            textIndex,
            isFront
        ) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun appStrify() {
    }

    private fun dataFromIntent(intent: Intent?) {
        intent ?: return
        text = intent.getStringExtra(EXTRA_TEXT).orEmpty()
        textItem = intent.getParcelableExtra(EXTRA_TEXT_ITEM)
        groupId = intent.getLongExtra(EXTRA_GROUP_ID, -1L).nullIfInvalid()
            .nonNullOrBust("invalid groupId", this, -1L)
        isFront = intent.getBooleanExtra(EXTRA_IS_FRONT, true)
        fontSize = textItem?.fontSize ?: 11F
        // Precedence runs from the back-font extra, to the text item's font family, to the
        // built-in font path.
        fontFamily =
            intent.getStringExtra(EXTRA_BACK_FONT) ?: textItem?.fontFamily
                ?: "/FontResources;component/TrackedFonts/Tracked/PoppinsT50/PoppinsT50-Light.ttf#Poppins T50 Light"
        fontWidth = textItem?.rect?.width?.toInt() ?: 326
        trackingMarging = textItem?.trackingMargin ?: 0.0
    }

    companion object {
        private const val EXTRA_TEXT = "EXTRA_TEXT"
        private const val EXTRA_TEXT_ITEM = "EXTRA_TEXT_ITEM"
        private const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        private const val EXTRA_IS_FRONT = "EXTRA_IS_FRONT"
        private const val EXTRA_BACK_FONT = "EXTRA_BACK_FONT"

        /**
         * Caption mode. backFont is only stored when it is non-null, so a missing value falls
         * through to the text item's font.
         */
        fun newIntent(
            context: Context,
            text: String,
            textItem: MomentTextItem,
            groupId: Long,
            isFront: Boolean,
            backFont: String?
        ): Intent {
            val intent = Intent(context, CardCaptionActivity::class.java)
            intent.putExtra(EXTRA_TEXT, text)
            intent.putExtra(EXTRA_TEXT_ITEM, textItem)
            intent.putExtra(EXTRA_GROUP_ID, groupId)
            intent.putExtra(EXTRA_IS_FRONT, isFront)
            backFont?.let { intent.putExtra(EXTRA_BACK_FONT, it) }
            return intent
        }

        /**
         * Address mode. It carries no text item and no side flag, so textItem stays null and done
         * routes to setAddress.
         */
        fun newIntentEnvelope(context: Context, address: String, groupId: Long): Intent {
            val intent = Intent(context, CardCaptionActivity::class.java)
            intent.putExtra(EXTRA_TEXT, address)
            intent.putExtra(EXTRA_GROUP_ID, groupId)
            return intent
        }
    }
}
