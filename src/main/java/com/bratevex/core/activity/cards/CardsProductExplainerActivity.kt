/*
 * Presents a card template as a product: a pager with its preview image and a fixed back image,
 * color swatches when it has several colors, and a list of bullet texts. newIntent puts the
 * template id and an optional image URL into the intent. onCreate observes the template from the
 * view model, and each delivered template goes to updateUi, which shows the first color and wires
 * the swatches. Picking a swatch rebuilds the pager through updateImages, which also reads the url
 * field taken from the intent.
 */
package com.bratevex.core.activity.cards

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bratevex.core.R
import com.bratevex.core.adapter.CardSkewyAdapter
import com.bratevex.core.view.ColorSwatchCard
import com.bratevex.core.view.MutuallyExclusiveGroup
import com.bratevex.core.view.MutuallyExclusiveView
import com.bratevex.core.viewmodel.CardsViewModel
import com.bratevex.models.room.model.cards.CardColor
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import javax.inject.Inject

class CardsProductExplainerActivity : Hilt_CardsProductExplainerActivity() {

    /**
     * Holds the seven swatch views from the layout, in order; index i here serves color i of the
     * template.
     */
    lateinit var colorSwatchList: ArrayList<ColorSwatchCard>

    @Inject
    lateinit var appStringer: AppStringer

    private var url: String? = null
    private var infoBullets = ""
    /**
     * Keeps at most one swatch selected; each swatch is added to it in updateUi.
     */
    private val colorSwatchGroup = MutuallyExclusiveGroup()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cards_product_explainer)
        colorSwatchList = arrayListOf(R.id.color1, R.id.color2, R.id.color3, R.id.color4, R.id.color5, R.id.color6, R.id.color7)
            .mapTo(ArrayList()) { findViewById<ColorSwatchCard>(it) }

        ViewModelProvider(this).get(CardsViewModel::class.java).getCardTemplate(false, intent.getIntExtra("EXTRA_CARD_TEMPLATE_ID", -1)).observe(this) { it?.process {
            updateUi(it ?: return@process)
        } }

        url = intent.getStringExtra("EXTRA_URL")

        appStringize()
    }

    internal fun updateUi(cardTemplate: CardTemplate) {
        // The first color is shown initially; the template must have a non-null color list with at
        // least one entry or this throws.
        val defaultColor = cardTemplate.colors?.get(0)!!
        updateImages(defaultColor)

        cardTemplate.colors?.let { colors ->
            if (colors.size > 1) {
                for ((index, color) in colors.withIndex()) {
                    val colorSwatchCard = colorSwatchList[index]
                    colorSwatchCard.visible()
                    colorSwatchGroup.add(colorSwatchCard)
                    colorSwatchCard.setOnClickListener {
                        colorSwatchGroup.selectItem(it as MutuallyExclusiveView)
                        // The clicked view's position in colorSwatchList equals its color index,
                        // since swatch i was bound to colors[i] in this loop.
                        val selectedColor = colors[colorSwatchList.indexOf(it as ColorSwatchCard)]
                        updateImages(selectedColor)
                    }
                    // Swatches are fully opaque; each color must have red, green and blue set or
                    // this throws.
                    colorSwatchCard.setSwatchColor(Color.argb(255, color.red!!, color.green!!, color.blue!!))
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    private fun updateImages(color: CardColor) {
        // A URL passed in the intent replaces the preview image for every color. It is loaded with
        // the access token as a header, added with an empty value when no token is saved.
        var url: Any = this.url?.let { GlideUrl(it, LazyHeaders.Builder().addHeader("Access-Token", Preferences.accessToken(this) ?: "").build()) }
            ?: color.previewImageUrl!!
        // The pager always has two pages: the front preview first, then the fixed landscape back
        // drawable.
        var images = arrayListOf<Any>()
        images.add(url)
        images.add(R.drawable.back_layout_landscape)

        // A new adapter is set on every call, replacing the pages for the previous color.
        findViewById<ViewPager>(R.id.viewPager).adapter = CardSkewyAdapter(this, images)
    }

    private fun appStringize() {
        // Each bullet is looked up by string key, with the matching resource id also passed.
        addInfoBullet(appStringer.str("product_explainer_cards_bullet_1", R.string.product_explainer_cards_bullet_1))
        addInfoBullet(appStringer.str("product_explainer_cards_bullet_2", R.string.product_explainer_cards_bullet_2))
        addInfoBullet(appStringer.str("product_explainer_cards_bullet_3", R.string.product_explainer_cards_bullet_3))
        addInfoBullet(appStringer.str("product_explainer_cards_bullet_4", R.string.product_explainer_cards_bullet_4))
        addInfoBullet(appStringer.str("product_explainer_cards_bullet_5", R.string.product_explainer_cards_bullet_5))
        // Set once, after all five bullets have been added to infoBullets.
        findViewById<TextView>(R.id.bullets).text = infoBullets
    }

    private fun addInfoBullet(bullet: String) {
        // Every bullet starts with "• " and ends with a newline, so three bullets give three lines
        // plus a trailing line break.
        infoBullets = infoBullets + "\u2022 $bullet\n"
    }

    companion object {
        fun newIntent(context: Context, cardTemplateId: Int, url: String?)
                = Intent(context, CardsProductExplainerActivity::class.java).apply {
            putExtra("EXTRA_CARD_TEMPLATE_ID", cardTemplateId)
            // The URL extra is only added when non-null; without it updateImages uses the color's
            // own preview image URL.
            url?.let { putExtra("EXTRA_URL", url) }
        }
    }
}
