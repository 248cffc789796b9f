package com.bratevex.core

import android.content.Intent
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.JobTests.open
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.texts
import com.bratevex.core.activity.cards.CardCaptionActivity
import com.bratevex.core.activity.cards.CardInfoActivity
import com.bratevex.core.activity.cards.CardTemplateCategoriesActivity
import com.bratevex.core.activity.cards.CardTextItem
import com.bratevex.core.activity.cards.CardTextItemListDialogFragment
import com.bratevex.core.activity.cards.CardTemplatePickerActivity
import com.bratevex.core.activity.cards.CardsProductExplainerActivity
import com.bratevex.core.activity.cards.EditCardActivity
import org.junit.Assert.assertFalse
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.network.ShoppingCartClient
import org.robolectric.Shadows.shadowOf
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Greeting cards: bratevex://cardshop lists the server's categories, a category its own
 * templates, and the template picked opens its explainer (its colours, previews and bullets). Home
 * with a template and an accent colour (the explainer has no button onward: see README) creates the
 * card on the server with that colour and the default envelope address, and shows it under the
 * template's name; its order button puts it in the cart as the server's card product; the front's
 * editor's photo and text slots open the photo picker and the caption editor, and it keeps its
 * corners and foil on the server; the envelope opens in the card editor, which
 * hands the address to the caption editor's field. The editor's "Loading" closes once the face's
 * picture has come, and the face has the card's shape (5:7 portrait, 7:5 landscape), its slots on it
 * and in a finger's reach, edit after edit.
 */
@RunWith(RobolectricTestRunner::class)
class CardsTest {

    @Before
    fun setUp() {
        // Animations off, as on a test device: Home's "creating" spinner is an infinite Compose
        // transition, and the host's idle would run its frames for ever.
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        signUp()
        StandInServer.store().cards().apply {
            addCategory(5, "Birthday")
            addTemplate(42, "Balloons", 5, true)
            addTemplateColor(42, 1, "Black", 0, 0, 0)
            addTemplateColor(42, 2, "Rose", 230, 120, 140)
            addTemplate(900, "Plain back", 5, false)
            addCategory(6, "Thanks")
            addTemplate(43, "Thank you", 6, true)
        }
    }

    /** Clicks the list row that shows the text (its TextView's clickable parent). */
    private fun clickRow(activity: android.app.Activity, text: String) {
        fun find(v: android.view.View): android.view.View? = when {
            v is android.widget.TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view: android.view.View = find(activity.window.decorView)
            ?: throw AssertionError("\"$text\" is not shown: ${texts(activity)}")
        while (!view.isClickable) view = view.parent as android.view.View
        view.performClick()
        settle()
    }

    /** A finger's tap on the view, once its screen's scrolling content has brought it into view. */
    private fun reachAndTap(view: android.view.View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        settle()
        assertNoDialog()
        JobTests.tap(view)
    }

    /** No dialog lies over the screen (a finger taps only then). */
    private fun assertNoDialog() {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertFalse("a dialog lies over the screen: $dialog", dialog?.isShowing == true)
    }

    /**
     * The card editor's face as a person sees it once the editor's "Loading" has closed (when the
     * face's picture has come from the server, on other threads: awaited a bounded while): wide:tall
     * (5:7 portrait, 7:5 landscape), wholly on screen, its photo and text slots on it; the face's
     * and its slots' sizes.
     */
    private fun shownFace(editor: EditCardActivity, wide: Int, tall: Int): List<Pair<Int, Int>> {
        repeat(40) { if (editor.dialog?.isShowing == true) settle() }
        assertTrue("the editor showed no Loading", editor.dialog != null)
        assertFalse("Loading still lies over the editor", editor.dialog!!.isShowing)
        assertNoDialog()
        val face = editor.findViewById<com.bratevex.core.view.EditableCardView>(R.id.editableCard)
        val sizes = listOf(face, face.childrenImages.single(), face.childrenTexts.single()).map { it.width to it.height }
        assertTrue(sizes.toString(), sizes.all { (w, h) -> w > 0 && h > 0 })
        assertEquals("the face ${sizes[0]} is not $wide:$tall", face.height * wide / tall.toDouble(), face.width.toDouble(), 1.0)
        val shown = android.graphics.Rect()
        assertTrue(face.getGlobalVisibleRect(shown))
        assertEquals(face.width to face.height, shown.width() to shown.height())
        for (slot in face.childrenImages + face.childrenTexts) {
            assertTrue("a slot ${listOf(slot.left, slot.top, slot.right, slot.bottom)} is off the face ${sizes[0]}",
                slot.left >= 0 && slot.top >= 0 && slot.right <= face.width && slot.bottom <= face.height)
        }
        return sizes
    }

    /** A finger's tap on the face's text slot opens the caption editor with the slot's text. */
    private fun tapText(editor: EditCardActivity) {
        assertNoDialog()
        JobTests.tap(editor.findViewById<com.bratevex.core.view.EditableCardView>(R.id.editableCard).childrenTexts.single())
        val caption = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(CardCaptionActivity::class.java.name, caption.component!!.className)
        assertEquals("Your message", caption.getStringExtra("EXTRA_TEXT"))
    }

    @Test
    fun theShopListsACategorysTemplatesAndTheChosenOneOpensItsExplainer() {
        val categories = launch<CardTemplateCategoriesActivity>(open("bratevex://cardshop")!!)
        Jobs.pass(500) // the list's layout frame
        assertTrue(texts(categories).containsAll(listOf("Birthday", "Thanks")))

        clickRow(categories, "Birthday")
        val picker = launch<CardTemplatePickerActivity>(started(CardTemplatePickerActivity::class.java, categories))
        Jobs.pass(500)
        assertTrue(texts(picker).toString(), texts(picker).containsAll(listOf("Balloons", "Plain back")))
        assertFalse(texts(picker).contains("Thank you"))

        clickRow(picker, "Balloons")
        val explainer = started(CardsProductExplainerActivity::class.java, picker)
        assertEquals(42, explainer.getIntExtra("EXTRA_CARD_TEMPLATE_ID", -1))
        // It shows the template's two colours as swatches, its previews and what the card is.
        val shown = launch<CardsProductExplainerActivity>(explainer)
        assertEquals(2, shown.colorSwatchList.count { it.visibility == android.view.View.VISIBLE })
        assertEquals(2, shown.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).adapter!!.count)
        assertTrue(texts(shown).joinToString().contains(app.getString(R.string.product_explainer_cards_bullet_1)))
        // A finger picks the second colour: its swatch is the one marked.
        reachAndTap(shown.colorSwatchList[1])
        assertEquals(listOf(false, true), shown.colorSwatchList.take(2).map { (it.getChildAt(0)).background != null })
    }

    /**
     * A template picked where the picker has moments to put on it: its explainer shows the server's
     * preview of the template with those moments, which the server sends to the person's session.
     */
    @Test
    fun aTemplatePickedWithMomentsShowsTheirPreview() {
        val picker = launch<CardTemplatePickerActivity>(CardTemplatePickerActivity.newIntent(app, 5, "Birthday")
            .putExtra(CardTemplatePickerActivity.EXTRA_MOMENT_IDS, longArrayOf(7, 8)))
        Jobs.pass(500)

        clickRow(picker, "Balloons")
        val shown = launch<CardsProductExplainerActivity>(started(CardsProductExplainerActivity::class.java, picker))
        val front = shown.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).getChildAt(0)
            .findViewById<android.widget.ImageView>(R.id.image)
        repeat(20) { if (front.drawable == null) settle() }
        assertTrue("the preview did not load", front.drawable != null)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp")
    fun twoCardsGoIntoTheCartUnderTheirNamesAndPrice() {
        StandInServer.store().addProduct(1201, "CARD-5X7", "Folded card 5x7", 3.5, "USD", BookCreationModelType.CARDS.ordinal)
        StandInServer.store().setCardsPerPack(1201, 10)

        for (template in listOf(42, 43)) {
            val card = cardFromHome(template, 3)
            val order = card.findViewById<android.view.View>(R.id.orderButton)
            assertTrue(order.isEnabled)
            reachAndTap(order)
        }

        val items = client(ShoppingCartClient::class.java).getCartItems(JobTests.cartId()).execute().body()!!
        assertEquals(listOf("Balloons", "Thank you"), items.map { it.group!!.title })
        assertEquals(listOf("Folded card 5x7", "Folded card 5x7"), items.map { it.product!!.name })
        assertEquals(listOf(3.5, 3.5), items.map { it.product!!.price })
        assertEquals(StandInServer.store().cards().cardIds().takeLast(2), items.map { it.groupId })
        val home = launch<HomeActivity>(open("bratevex://reloadcart")!!)
        val cart = texts(home.supportFragmentManager.findFragmentByTag(HomeActivity.Tab.CART.name)!!.requireView())
        assertTrue(cart.toString(), cart.containsAll(listOf("Balloons", "Thank you", "$7.00 USD")))
        // Each line's price per card: a pack (3.50) of the product's 10 cards.
        assertEquals(cart.toString(), 2, cart.count { it == "$0.35" })
        // and a pack's quantity counted in cards.
        assertTrue(cart.toString(), cart.contains("10 " + app.getString(R.string.tiered_pricing_cards) + " ($0.35 " + app.getString(R.string.tiered_pricing_quantifier) + ")"))
        assertFalse(cart.contains(app.getString(R.string.cart_item_spine_warning_header)))
    }

    @Test
    fun theEnvelopeIsEditedInTheCardEditor() {
        val card = cardFromHome(42, 3)

        reachAndTap(card.findViewById(R.id.envelope))
        val edit = started(EditCardActivity::class.java, card)
        val editor = launch<EditCardActivity>(edit)
        JobTests.tap(editor.findViewById<android.view.View>(R.id.address))

        val caption = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(CardCaptionActivity::class.java.name, caption.component!!.className)
        assertEquals(app.getString(R.string.card_default_address), caption.getStringExtra("EXTRA_TEXT"))
        assertEquals(StandInServer.store().cards().cardIds().last(), caption.getLongExtra("EXTRA_GROUP_ID", -1))
        // The caption editor's field holds the address.
        val field = launch<CardCaptionActivity>(caption).findViewById<android.widget.EditText>(R.id.caption_text)
        assertEquals(app.getString(R.string.card_default_address), field.text.toString())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theFrontsSlotsOpenTheirEditorsAndItsRoundedCornersAndGoldFoilAreKeptOnTheServer() {
        TestMediaStore.install()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_MEDIA_LOCATION)
        TestMediaStore.insertPhoto("party", TestMediaStore.colors[1], System.currentTimeMillis())
        val card = cardFromHome(42, 3)

        reachAndTap(card.findViewById(R.id.cardFront))
        val editor = launch<EditCardActivity>(started(EditCardActivity::class.java, card))
        // The template's photo slot opens the photo picker; its text slot the caption editor with its text.
        val face = editor.findViewById<com.bratevex.core.view.EditableCardView>(R.id.editableCard)
        // The face (a portrait card's, 5:7) and its photo and text slots as first drawn; each edit
        // redraws them at that size, on the face and in reach.
        val drawn = shownFace(editor, 5, 7)
        fun edit(tapped: android.view.View, then: () -> Unit = {}) {
            val slot = face.childrenImages.single()
            assertNoDialog()
            JobTests.tap(tapped)
            then()
            assertTrue(slot !== face.childrenImages.single())
            assertEquals(drawn, shownFace(editor, 5, 7))
            tapText(editor)
        }
        // A camera photo picked for the photo slot is uploaded, put in the slot and cropped.
        edit(face.childrenImages.single()) {
            forResult(editor, com.bratevex.core.activity.AddPhotosActivity::class.java) { sources ->
                val label = ArrayList<android.view.View>().also { sources.window.decorView.findViewsWithText(it, app.getString(R.string.photo_source_photos_label), android.view.View.FIND_VIEWS_WITH_TEXT) }.first()
                JobTests.tap(clickable(label))
                forResult(sources, com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity::class.java) { photos ->
                    val grid = photos.supportFragmentManager.findFragmentByTag("PhotosFragment")!!.requireView()
                        .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
                    JobTests.tap((0 until grid.childCount).firstNotNullOf { grid.getChildAt(it).findViewById<android.view.View>(R.id.image) })
                }
            }
            JobTests.runQueuedWork()
            forResult(editor, com.bratevex.core.activity.CropActivity::class.java) { JobTests.tap(it.binding.done) }
        }
        edit(editor.findViewById(R.id.color2))
        edit(editor.findViewById(R.id.cornersStraight))
        edit(editor.findViewById(R.id.color1))
        edit(editor.findViewById(R.id.cornersRounded))
        assertNoDialog()
        JobTests.tap(editor.findViewById(R.id.goldFoil))

        val id = StandInServer.store().cards().cardIds().last()
        assertEquals(listOf(1, 1), StandInServer.store().cards().edgeAndFoil(id).toList())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aLandscapeCardsFaceIsWideWithItsSlotsOnItOverFiveEdits() {
        StandInServer.store().cards().apply {
            addTemplate(44, "Panorama", 5, true, true)
            addTemplateColor(44, 1, "Black", 0, 0, 0)
            addTemplateColor(44, 2, "Rose", 230, 120, 140)
        }
        val card = cardFromHome(44, 1)

        reachAndTap(card.findViewById(R.id.cardFront))
        val editor = launch<EditCardActivity>(started(EditCardActivity::class.java, card))
        val face = editor.findViewById<com.bratevex.core.view.EditableCardView>(R.id.editableCard)
        // The face is 7:5 and its slots on it: the photo slot opens the photo picker, the text slot
        // the caption editor; each edit redraws them at that size.
        val drawn = shownFace(editor, 7, 5)
        JobTests.tap(face.childrenImages.single())
        assertEquals(com.bratevex.core.activity.AddPhotosActivity::class.java.name,
            shadowOf(editor).nextStartedActivityForResult.intent.component!!.className)
        tapText(editor)
        for (option in listOf(R.id.color2, R.id.cornersStraight, R.id.color1, R.id.cornersRounded, R.id.color2)) {
            val slot = face.childrenImages.single()
            assertNoDialog()
            JobTests.tap(editor.findViewById(option))
            assertTrue(slot !== face.childrenImages.single())
            assertEquals(drawn, shownFace(editor, 7, 5))
            tapText(editor)
        }
        assertEquals(listOf(1, 0), StandInServer.store().cards().edgeAndFoil(StandInServer.store().cards().cardIds().last()).toList())
        assertEquals(2, StandInServer.store().cards().accentColorId(StandInServer.store().cards().cardIds().last()))
    }

    private fun clickable(view: android.view.View): android.view.View = if (view.isClickable) view else clickable(view.parent as android.view.View)

    /** An activity started for a result, run as the system runs it: its result goes back once it is gone. */
    private fun <A : android.app.Activity> forResult(from: android.app.Activity, type: Class<A>, use: (A) -> Unit) {
        val request = shadowOf(from).nextStartedActivityForResult
        assertEquals(type.name, request.intent.component!!.className)
        val screen = org.robolectric.Robolectric.buildActivity(type, request.intent).setup()
        settle()
        use(screen.get())
        settle()
        val result = shadowOf(screen.get())
        screen.pause().stop().destroy()
        shadowOf(from).receiveResult(request.intent, result.resultCode, result.resultIntent)
        settle()
    }

    private fun cardFromHome(templateId: Int, colorId: Int): CardInfoActivity {
        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java)
            .putExtra("EXTRA_TEMPLATE_ID", templateId)
            .putExtra("EXTRA_ACCENT_COLOR_ID", colorId))
        return launch(started(CardInfoActivity::class.java, home))
    }

    /** What a card's text list sits over: it takes the list's clicks. */
    class TextListHost : androidx.fragment.app.Fragment(), CardTextItemListDialogFragment.Listener {
        val clicked = mutableListOf<CardTextItem>()
        override fun onCardTextItemClicked(textItem: CardTextItem) {
            clicked.add(textItem)
        }
    }

    /**
     * A card's text list (a bottom sheet over the card, once the card and its template have come)
     * lists the front's text slot with its text, and a finger on the row hands it on.
     */
    @Test
    fun aCardsTextListShowsItsTextSlot() {
        val card = cardFromHome(42, 1)
        val host = TextListHost()
        card.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        CardTextItemListDialogFragment().apply {
            arguments = android.os.Bundle().apply {
                putLong("EXTRA_GROUP_ID", card.groupId!!)
                putLong("EXTRA_TEMPLATE_ID", 42L)
            }
        }.show(host.childFragmentManager, "texts")
        settle()

        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val list = Jobs.find(sheet.window!!.decorView, androidx.recyclerview.widget.RecyclerView::class.java)!!
        assertEquals(listOf("Your message"), texts(list))
        JobTests.tap(list.getChildAt(0))
        assertEquals(listOf("Your message"), host.clicked.map { it.text })
    }

    @Test
    fun aTemplateAndColourFromTheShopBecomeANewCard() {
        val before = StandInServer.store().cards().cardIds().size

        val card = cardFromHome(42, 3)

        val ids = StandInServer.store().cards().cardIds()
        assertEquals(before + 1, ids.size)
        val id = ids.last()
        assertEquals(3, StandInServer.store().cards().accentColorId(id))
        assertEquals(app.getString(R.string.card_default_address), StandInServer.store().cards().address(id))
        assertEquals("Balloons", card.supportActionBar?.title?.toString() ?: card.title.toString())
    }

    @Test
    fun aTemplateTheServerDoesNotHaveMakesNoCard() {
        val before = StandInServer.store().cards().cardIds().size

        val card = cardFromHome(77, 3)

        assertEquals(before, StandInServer.store().cards().cardIds().size)
        assertTrue(!card.isFinishing)
    }

    /** A template the server does not have: the card's "Creating Card..." wait goes, so the screen is not blocked. */
    @Test
    fun aTemplateTheServerDoesNotHaveLeavesNoWaitShowing() {
        val card = cardFromHome(77, 3)

        assertFalse(card.dialog!!.isShowing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = JobTests.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = JobTests.stopServer()
    }
}
