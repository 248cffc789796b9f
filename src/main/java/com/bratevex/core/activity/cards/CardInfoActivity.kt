/*
 * Shows one card group's front, back and envelope previews and lets the user edit each part or add
 * the group to the cart. onCreate reads the launch extras and fills in the text, then either loads
 * an existing group by id or, given a template id and an accent color id, fetches the template and
 * creates a group from it. updateUi draws the previews and, for unlocked cards, fetches the front
 * and back templates asynchronously. Each answer updates a shared customized flag and re-evaluates
 * the order button, which is enabled only when all three flags are true or the card is locked. The
 * group id is saved across recreation, so a group created earlier is loaded again rather than
 * created a second time.
 */
package com.bratevex.core.activity.cards

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.ActivityCardInfoBinding
import com.bratevex.core.extension.bratevex.isCustomized
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.viewmodel.CardsViewModel
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.enums.FoilOption
import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.network.GroupsClient
import com.bratevex.network.ProductsClient
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.nullIfInvalid
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardInfoActivity : Hilt_CardInfoActivity() {

    /**
     * Assigned in onCreate before any of the methods that use it are called.
     */
    lateinit var viewModel: CardsViewModel

    val checkoutViewModel: CheckoutViewModel by viewModels()

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: ActivityCardInfoBinding by lazy { ActivityCardInfoBinding.inflate(layoutInflater) }
    /**
     * Null until a group exists: it is set from the launch extras, or from the created card once
     * createCardGroup succeeds. Delete, orientation-swap fetches and state saving all skip their
     * work while it is null.
     */
    var groupId: Long? = null
    var template: CardTemplate? = null
    /**
     * Last front template fetched by updateUi for an unlocked card.
     */
    var frontTemplate: CardTemplate? = null
    private var templateId: Int? = null // used to create, accompanied by a accentColor id
    private var accentColorId: Int? = null // used to create, accompanied by a templateId
    private var groupTitle: String = ""
    /**
     * Defaults to true, so createCardGroup does nothing unless the launch intent passed false,
     * which only newIntentCreateCard does. It is set back to true on the first call, so repeated
     * template emissions cannot create a second group.
     */
    private var isCreated = true

    /**
     * Progress dialog shown while a group is being created. It is dismissed on creation success,
     * on any error, or on a template success that carries no data.
     */
    var dialog: ProgressDialog? = null

    @Inject
    lateinit var groupsClient: GroupsClient

    @Inject
    lateinit var productsClient: ProductsClient

    /**
     * Customization state for the three parts. updateUi writes these flags and
     * everythingCustomized reads them, so a flag keeps its old value between draws until its own
     * check runs again.
     */
    private var customizedEnvelope: Boolean = false
    var customizedFront: Boolean = false
    var customizedBack: Boolean = false

    /**
     * Set in appStrify, which onCreate runs before loadOrCreate, so it is initialized before
     * createCardGroup and updateUi read it.
     */
    lateinit var defaultAddress: String

    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate( savedInstanceState )
        setContentView( binding.root )

        // On recreation, the saved group id is copied into the intent when the intent holds none
        // (read as -1). dataFromIntent then takes the load path, so a screen opened to create a
        // card reloads the group it already created.
        savedInstanceState?.run {
            val id = getLong( "EXTRA_GROUP_ID" )
            if ( intent?.getLongExtra( "EXTRA_GROUP_ID", -1 ) == -1L ) intent.putExtra( "EXTRA_GROUP_ID", id )
        }
        viewModel = ViewModelProvider( this )[CardsViewModel::class.java]

        // Order matters: the extras must be read and defaultAddress set before loadOrCreate runs,
        // and initToolbar uses the groupTitle taken from the extras.
        dataFromIntent()
        appStrify()
        initToolbar( )
        loadOrCreate()
        fetchBackTemplates()
        // On the create path groupId is still null, so this call returns at once. createCardGroup
        // calls it again after the group exists.
        fetchOrientationSwapInfo( )
    }

    private fun fetchBackTemplates() {
        viewModel.fetchBackCardTemplates()
    }

    /**
     * Back simply closes the screen.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Up also finishes the screen; the superclass result is still returned.
     */
    override fun onSupportNavigateUp() : Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    /* Toolbar */
    var deleteMenuItem: MenuItem? = null
    override fun onCreateOptionsMenu( menu: Menu ) : Boolean {
        menuInflater.inflate( R.menu.delete, menu )
        deleteMenuItem = menu.findItem( R.id.delete )
        return true
    }

    override fun onOptionsItemSelected( item: MenuItem ) : Boolean {
        return when ( item.itemId ){
            // Shows the dialog, then reports the item as handled.
            R.id.delete -> showDeleteDialog().let { true }
            else -> super.onOptionsItemSelected( item )
        }
    }

    private fun showDeleteDialog(){
        // The dialog is only offered once a group exists.
        groupId ?: return
        AlertDialog.Builder( this )
            .setTitle( "Delete" )
            .setMessage( "Are you sure you want to delete?" )
            .setPositiveButton( "Delete" ) { _, _ ->
                finish()
            }
            .setNegativeButton("Cancel" ) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * An existing group id wins. Otherwise both the template id and the accent color id are
     * required, and a missing one is treated as an illegal state.
     */
    private fun loadOrCreate(){
        // loadCard returns Unit, never null, so the run branch executes only when groupId is null.
        groupId?.let { loadCard() } ?: run {
            val id = templateId
                ?: throw IllegalStateException( "groupId and templateId cannot " +
                        "both be null" )
            val colorId = accentColorId ?: throw IllegalStateException( "groupId and templateId cannot " +
                    "both be null" )

            getCardTemplate( id, colorId )
        }
    }

    /**
     * Observes the group's card with refresh true. Every non-null card emitted redraws the screen
     * through updateUi.
     */
    private fun loadCard(){
        viewModel.getCard( true, groupId!! ).observe( this ) { it?.process { card ->
                card?.let { updateUi( it ) }
            }
        }
    }

    private fun getCardTemplate( templateId: Int, accentColorId: Int){

        dialog = ProgressDialog(this)
        dialog?.setMessage("Creating Card...")
        dialog?.setCancelable(false)
        dialog?.show()
        // Each successful template emission is passed to createCardGroup, whose isCreated guard
        // lets only the first one create a group.
        viewModel.getCardTemplate( false, templateId = templateId ).observe( this ) {
            // A success without a template calls no process callback, so it is checked here.
            if ( it?.success() == true && it.data == null ) dialog?.dismiss()
            it?.process( success = { cardTemplate ->
                template = cardTemplate
                setupToolbar(binding.toolbar, cardTemplate.name, R.drawable.ic_close )
                createCardGroup(cardTemplate, accentColorId)
            }, loading = {}, error = {
                dialog?.dismiss()
            } )
        }
    }

    /**
     * Builds the group from the template's id, its name ("My Cards" if missing), its layout text
     * items and defaultAddress. On success it records the new group id, draws the card and fetches
     * orientation info without refresh.
     */
    fun createCardGroup( template: CardTemplate, accentColorId: Int ) {
        if(isCreated) return
        isCreated = true
        val id = template.id
        val s = template.name ?: "My Cards"
        val list = template.layout?.textItems
        viewModel.createGroup(this, id, s, list, accentColorId, defaultAddress).observe(this) {
            it?.process(
                success = { card ->
                    dialog?.dismiss()
                    groupId = card?.groupId
                    card?.let { updateUi(it) }
                    fetchOrientationSwapInfo( refresh = false )
                },
                error = {
                    dialog?.dismiss()
                }
            )
        }
    }

    /**
     * onCreate calls this with refresh true; the call after group creation passes false.
     */
    fun fetchOrientationSwapInfo( refresh: Boolean = true ){
        groupId ?: return
        // The result is observed with an empty handler, so only the request itself matters here.
        viewModel.getOrientationSwapInfo( refresh, groupId!! ).observe( this ) { res ->
            res.process { }
        }
    }

    /**
     * Expects the front, back and envelope preview URLs to be non-null.
     */
    fun updateUi( card: Card ) {

        binding.cardFront.cardSkewy.loadUrl( card.frontPreviewUrl!!, card.cardEdgeType, true, 8f )
        binding.cardBack.cardSkewy.loadUrl( card.backPreviewUrl!!, card.cardEdgeType, true, 8f )

        with( binding.envelope.address ) {
            loadUrl( card.envelopePreviewUrl!!, true )
            visible()
        }

        binding.envelope.envelopeImage.let { img ->
            img.visible()
            // Foil option NONE shows the plain envelope; any other option shows the premium one.
            if ( card.foilOption == FoilOption.NONE ){
                img.loadUrl( R.drawable.envelope )
            } else {
                img.loadUrl( R.drawable.envelope_premium )
            }
        }

        with( card ) {
            // The envelope counts as customized when isAddressCustomized returns true against
            // defaultAddress. A customized part hides its subtitle prompt.
            if ( isAddressCustomized( defaultAddress )) {
                customizedEnvelope = true
                binding.envelope.subTitle.invisible()
            } else {
                customizedEnvelope = false
                binding.envelope.subTitle.visible()
            }

            if ( !isLocked ) {
                binding.envelope.root.setOnClickListener {
                    startActivity( EditCardActivity.newIntentEnvelope( this@CardInfoActivity, card.groupId ) )
                }

                binding.cardFront.root.setOnClickListener {
                    startActivity( EditCardActivity.newIntentFront( this@CardInfoActivity, card.groupId, card.frontTemplateId!! ))
                }

                // The front template arrives asynchronously. Only then are frontTemplate, the back
                // click listener and the front flag set. The back listener opens the editor only
                // when backTemplateId is non-null, and it passes the front template's id.
                viewModel.getCardTemplate( false, card.frontTemplateId!! ).observe( this@CardInfoActivity ) {
                    it?.process { tmp ->
                        tmp ?: return@process
                        frontTemplate = tmp
                    binding.cardBack.root.setOnClickListener {
                        card.backTemplateId?.let { backId ->
                            startActivity(
                                EditCardActivity.newIntentBack(
                                    this@CardInfoActivity,
                                    card.groupId,
                                    tmp.id,
                                    backId
                                )
                            )
                        }
                    }
                        // true selects the front check; the back branch below passes false.
                        if ( card.isCustomized( true, tmp ) ) {
                            customizedFront = true
                            binding.cardFront.subTitle.invisible()
                        } else {
                            customizedFront = false
                            binding.cardFront.subTitle.visible()
                        }

                        // Re-evaluates the button now that customizedFront is current. The back
                        // branch does the same, so the button turns on when the last check comes
                        // back. Example: envelope true, front true, back pending gives a disabled
                        // button; the back then returns customized and the button is enabled.
                        initOrderButton( card )
                    }
                }
                // A card without a back template id skips this fetch. customizedBack then keeps
                // its previous value (false on the first draw), so the order button stays
                // disabled.
                card.backTemplateId?.let { backId -> viewModel.getCardTemplate( false, backId ).observe( this@CardInfoActivity ) {
                    it?.process { tmp ->
                        tmp ?: return@process
                        if ( card.isCustomized( false, tmp ) ) {
                            customizedBack = true
                            binding.cardBack.subTitle.invisible()
                        } else {
                            customizedBack = false
                            binding.cardBack.subTitle.visible()
                        }

                        initOrderButton( card )
                    }
                } }

                binding.cardInfoAltDesign.gone()

            } else {
                // Locked cards get no edit listeners. All three subtitles read as locked in the
                // secondary text color, and the order button offers to order again.
                binding.cardFront.subTitle.text = app.str("card_info_locked", R.string.card_info_locked)
                binding.cardBack.subTitle.text = app.str("card_info_locked", R.string.card_info_locked)
                binding.envelope.subTitle.text = app.str("card_info_locked", R.string.card_info_locked)
                binding.cardFront.subTitle.setTextColor( ContextCompat.getColor(
                        this@CardInfoActivity, R.color.text_secondary ) )
                binding.cardBack.subTitle.setTextColor( ContextCompat.getColor(
                        this@CardInfoActivity, R.color.text_secondary ) )
                binding.envelope.subTitle.setTextColor( ContextCompat.getColor(
                        this@CardInfoActivity, R.color.text_secondary ) )
                binding.orderButton.text = app.str("card_info_order_again", R.string.card_info_order_again)
                binding.cardInfoAltDesign.gone()
            }

            // Unlocked cards start as "add to cart"; the label switches to "view in cart" once the
            // async cart check reports the group is in the cart.
            if ( !isLocked ) binding.orderButton.text = app.str(R.string.card_info_add_to_cart)
            // Runs for locked and unlocked cards alike. A callback reporting the group in the cart
            // replaces the label with "view in cart"; a false result leaves the label unchanged.
            this@CardInfoActivity.groupId?.let {
                checkoutViewModel.isGroupInCart(this@CardInfoActivity, it) { inCart ->
                    if (inCart) binding.orderButton.text = app.str(R.string.card_info_view_in_cart)
                }
            }
            // This first evaluation uses the flags as they stand. The envelope flag is fresh,
            // while the front and back flags hold values from any earlier draw until their
            // templates arrive.
            initOrderButton(this)
        }
    }

    fun initOrderButton( card: Card ){
        // Enabled for locked cards or when all three parts are customized; otherwise the button is
        // disabled.
        if ( everythingCustomized(card) ) {
            binding.orderButton.isEnabled = true
            binding.orderButton.setOnClickListener {
                // A card with no book id makes the click do nothing. Otherwise the book and group
                // are added to checkout tagged "CardsInfo", and any title and message passed back
                // to the callback are shown in a dialog.
                card.bookId?.also { bookId ->
                    checkoutViewModel.add(this, bookId, card.groupId, "CardsInfo" ) { title, msg ->
                        android.app.AlertDialog.Builder( this )
                            .setTitle( title )
                            .setMessage( msg )
                            .setPositiveButton( app.ok(), null )
                            .show()
                    }
                }
            }
        } else {
            binding.orderButton.isEnabled = false
        }
    }

    private fun everythingCustomized( card: Card ): Boolean {
        // A locked card is always orderable, as a repeat order. An unlocked card needs every part
        // customized.
        return card.isLocked || (
                customizedFront
                && customizedBack
                && customizedEnvelope
            )
    }

    private fun initToolbar( ) {
        setupToolbar( binding.toolbar, groupTitle, R.drawable.ic_close )
    }

    private fun dataFromIntent(){
        intent.run {
            // A missing numeric extra defaults to -1 before it reaches nullIfInvalid. loadOrCreate
            // treats the resulting null values as absent.
            groupId = getLongExtra( EXTRA_GROUP_ID, -1 ).nullIfInvalid()
            groupTitle = getStringExtra( EXTRA_GROUP_TITLE ) ?: ""

            templateId = getIntExtra( EXTRA_CARD_TEMPLATE_ID, -1 ).nullIfInvalid()
            accentColorId = getIntExtra( EXTRA_ACCENT_COLOR_ID, -1 ).nullIfInvalid()
            // Defaults to true, so only an intent that explicitly passes false enables group
            // creation.
            isCreated = getBooleanExtra( EXTRA_IS_CREATED, true )
            // Replaces the launch intent with an empty one, so later getIntent calls see none of
            // these extras.
            setIntent( Intent() )
        }
    }

    override fun onSaveInstanceState( outState: Bundle ) {
        // Saved under the same key as the intent extra, which onCreate copies back into the intent
        // on recreation. Nothing is saved when no group exists yet or the activity is already
        // destroyed.
        groupId?.takeIf { !isDestroyed }?.also { outState.putLong( EXTRA_GROUP_ID, it ) }
        super.onSaveInstanceState( outState )
    }

    /**
     * Sets defaultAddress and all static labels. The subtitles start as the generic item prompt,
     * which updateUi later hides or replaces according to the card's state.
     */
    fun appStrify(){
        defaultAddress = app.str("card_default_address", R.string.card_default_address)
        // Initial label only. updateUi overwrites it with add to cart, order again or view in
        // cart.
        binding.orderButton.text = app.str("card_info_order", R.string.card_info_order)
        binding.cardInfoSubTitle.text = app.str("card_info_subtitle", R.string.card_info_subtitle)
        binding.cardInfoAltDesign.text = app.str("card_info_try_new_design", R.string.card_info_try_new_design)

        binding.cardFront.title.text = app.str("card_info_front_title", R.string.card_info_front_title)
        binding.cardBack.title.text = app.str("card_info_back_title", R.string.card_info_back_title)
        binding.envelope.title.text = app.str("card_info_envelope_title", R.string.card_info_envelope_title)

        binding.cardFront.subTitle.text = app.str("card_info_item_subtitle", R.string.card_info_item_subtitle)
        binding.cardBack.subTitle.text = app.str("card_info_item_subtitle", R.string.card_info_item_subtitle)
        binding.envelope.subTitle.text = app.str("card_info_item_subtitle", R.string.card_info_item_subtitle)
    }

    companion object {
        private const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        private const val EXTRA_GROUP_TITLE = "EXTRA_GROUP_TITLE"
        private const val EXTRA_CARD_TEMPLATE_ID = "EXTRA_CARD_TEMPLATE_ID"
        private const val EXTRA_ACCENT_COLOR_ID = "EXTRA_ACCENT_COLOR_ID"
        private const val EXTRA_IS_CREATED = "EXTRA_IS_CREATED"
        private const val EXTRA_CART_ID = "EXTRA_CART_ID"

        /**
         * Create-mode intent. Passing isCreated as false is what lets createCardGroup run once.
         */
        fun newIntentCreateCard( context: Context, templateId: Int, accentColorId: Int ) : Intent {
            return Intent( context, CardInfoActivity::class.java ).also {
                it.putExtra( EXTRA_CARD_TEMPLATE_ID, templateId )
                it.putExtra( EXTRA_ACCENT_COLOR_ID, accentColorId )
                it.putExtra( EXTRA_IS_CREATED, false )
            }
        }

        /**
         * Load-mode intent for an existing group; groupTitle becomes the toolbar title.
         */
        fun newIntentLoad( context: Context, groupId: Long, groupTitle: String, cartId: Long? = null ): Intent {
            return Intent( context, CardInfoActivity::class.java ).apply {
                putExtra( EXTRA_GROUP_ID, groupId )
                putExtra( EXTRA_GROUP_TITLE, groupTitle )
                putExtra(EXTRA_CART_ID, cartId)
            }
        }
    }
}
