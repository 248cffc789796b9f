/*
 * Activity for building a wall-tile order from one group's photos: it shows the group's moments in
 * a grid padded with add-tile placeholders, sends new photos through the picker and then the
 * cropper, and adds the group's book to the cart. A picker result (request 1) goes to addPhoto,
 * which opens the crop screen (request 2). Crop results come back through onActivityResult and
 * saveCropRect, and each ends in a loadExisting reload. The methods share the group, spanCount,
 * pricePerTile and freeShippingThreshold. spanCount is set before the decoration, layout manager,
 * CTA text and placeholders are built from it.
 */
package com.bratevex.core.walltile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.bratevex.analytics.Analytics
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityWallTilesBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.utility.DispatchGroup2
import com.bratevex.core.view.itemdecoration.GridSpacingItemDecoration
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.viewmodel.MediaViewModel
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.CropType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.media.Rect
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.Preferences
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.goneOrVisible
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected screen whose layout, view models and pricing state are all set up in onCreate
 * before any listener or observer can run.
 */
@AndroidEntryPoint
class WallTileActivity : Hilt_WallTileActivity() {

    lateinit var binding: ActivityWallTilesBinding
    lateinit var viewModel: VolumeViewModel
    lateinit var checkoutViewModel: CheckoutViewModel

    /**
     * Stays null until loadExisting creates it, so a new-book launch has no adapter until a photo
     * has been cropped.
     */
    var adapter: WallTileAdapter? = null
        private set

    /**
     * Replaced by every fetchGroup result. It is read when adding to the cart and when deciding
     * how back navigation behaves.
     */
    var group: Group? = null
    /**
     * Column count of the grid. It also sets how many placeholders pad the list and the spacing
     * decoration.
     */
    var spanCount = 2
        private set

    /**
     * Holds -1 until onCreate reads the real id from the launch extras.
     */
    private var groupId = -1L
    /**
     * Set while uploads are pending, so that the later empty list can be told apart from a group
     * that never had uploads.
     */
    private var isSyncing = false
    /**
     * Keeps onResume from adding a second uploads observer each time the activity returns to the
     * foreground.
     */
    private var observingUploads = false
    private var minDpi = 90
    /**
     * Default price used until the product fetch returns. The CTA caption multiplies it by the
     * tile count.
     */
    var pricePerTile = 15.0
    /**
     * Tile count at which the free-shipping suffix and the order prompt appear. appStringify
     * overwrites it from a string resource.
     */
    var freeShippingThreshold = 4
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallTilesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            binding.toolbar,
            app.str(R.string.wall_tile_title),
            app.str(R.string.wall_tile_subtitle),
            R.drawable.ic_core_close,
        )

        // The lambda passed as the fallback to getGroupId finishes the activity.
        groupId = intent?.extras.getGroupId { finish() }
        val isNewBook = intent?.extras?.getBoolean("IS_NEW_BOOK", false) ?: false
        setupUploadStatusActivity(binding.toolbar, groupId)
        viewModel = vm(VolumeViewModel::class.java)
        checkoutViewModel = vm(CheckoutViewModel::class.java)

        checkoutViewModel.getProduct(this, groupId, type = BookCreationModelType.WALL_TILE, locale = Preferences.getLocale(this).toString(), volume = 1, forceFetch = true) {
            runOnUiThread {
                pricePerTile = it?.price ?: app.str(R.string.wall_tile_price_per_tile).toDouble()
            }
        }

        appStringify()
        // The CTA stays hidden until loadExisting makes it visible, so a new book shows only the
        // initial add button.
        binding.cta.invisible()
        binding.cta.setOnClickListener {
            // The group is entered before a forced group fetch and left once the refreshed group
            // is stored. This orders the cart add in notify after fresh data.
            val myGroup = DispatchGroup2()
            myGroup.enter(1)
            fetchGroup(groupId, true).observeResourceOnce(this@WallTileActivity) {
                it.process {
                    group = it
                    myGroup.leave(1)
                }
            }
            myGroup.notify {
                tryToAddToCart()
            }
        }
        binding.initialAdd.setOnClickListener {
            createNew(true)
        }

        // New books start with only the add button, and existing ones load their grid straight
        // away.
        if (!isNewBook) {
            loadExisting(true)
        } else {
            binding.initialAdd.visible()
        }
    }

    internal fun tryToAddToCart() {
        // Passes the group and its book id through the two-argument let extension. The completion
        // callback only logs the outcome.
        Pair(group, group?.book?.id).let { g, b ->
            checkoutViewModel.add(this, b, g, "WallTileEditor", { ok, err ->
                Log.d("WallTileActivity", "onCreate (line 103): $ok $err",)
            }, showProgress = true)
        }
    }

    override fun onResume() {
        super.onResume()
        checkForSyncingPhotos()
    }

    private fun checkForSyncingPhotos() {
        if (observingUploads) return
        observingUploads = true
        // Uploads are observed for the life of the activity and toggle the spinner. An empty list
        // after a syncing period triggers a forced group refresh.
        vm(AddMediaViewModel::class.java).momentUploadsForGroup(groupId).observe(this) { uploads ->
            if (uploads.isNullOrEmpty()) {
                Log.d("WallTileActivity", "checkForSyncingPhotos (line 120): empty")
                if (isSyncing) {
                    fetchGroup(groupId, true)
                }
                isSyncing = false
                binding.progressBar.invisible()
            } else {
                Log.d("WallTileActivity", "checkForSyncingPhotos (line 127): size " + uploads?.size)
                isSyncing = true
                binding.progressBar.visible()
            }
        }
    }

    private fun appStringify() {
        // Both values come from string resources and throw NumberFormatException if a resource is
        // not an integer.
        minDpi = app.str(R.string.wall_tiles_min_dpi).toInt()
        freeShippingThreshold = app.str(R.string.wall_tile_free_shipping_threshold).toInt()
        binding.cta.text = app.str(R.string.wall_tile_add_to_order)
        binding.addTileText.text = app.str(R.string.wall_tile_tap_to_add)
    }

    private fun createNew(useCamera: Boolean = false) {
        val options = PhotoPickerOptions(
            1,
            AnalyticsPhotoPickerContext.WALL_TILES
        ).apply {
            this.groupId = this@WallTileActivity.groupId
            this.analyticContext = "walltiles"
            this.productCategory = Analytics.ProductCategory.WALL_DECOR
        }

        // Request code 1 sends the picker's result to addPhoto.
        startActivityForResult(UniversalPhotoPickerActivity.newIntentNoSourceSelected(this, PhotoSourceType.wallTiles(), options), 1)
    }

    /**
     * Rebuilds the adapter and re-subscribes to the group and the volume-1 moments. It is called
     * again after every crop so that the grid reflects saved changes.
     */
    private fun loadExisting(forceRefresh: Boolean = false) {
        binding.recyclerView.visible()
        binding.progressBar.visible()
        binding.cta.visible()
        binding.initialAdd.gone()
        adapter = WallTileAdapter(this) {
            // Placeholder tiles open the picker, real tiles open the cropper
            if (it.id == -999L) {
                createNew()
            } else {
                launchCropper(it.id)
            }
        }
        binding.recyclerView.adapter = adapter

        fetchGroup(groupId, forceRefresh).observe(this) {
            it.process {
                group = it
            }
        }

        viewModel.momentsForVolume(true, groupId, 1, true).observe(this) {
            it.process {
                binding.progressBar.invisible()
                if (it.isNotEmpty()) {
                    // For example, 4 moments give 2 columns. With the default threshold of 4 the
                    // order prompt shows, and the spacer is hidden because 4 is not below 2.
                    calculatedSpanCount(it.size)
                    binding.order3Prompt.goneOrVisible(it.size >= freeShippingThreshold)
                    binding.promptSpacer.goneOrVisible(it.size < spanCount)
                    // Decorations are removed before a fresh GridSpacingItemDecoration is added
                    // for the current span count.
                    repeat(binding.recyclerView.itemDecorationCount) {
                        binding.recyclerView.removeItemDecorationAt(it)
                    }
                    binding.recyclerView.addItemDecoration(
                        GridSpacingItemDecoration(
                            spanCount,
                            spacing = Px.fromDP(16f),
                            true,
                            0
                        )
                    )
                    // A new GridLayoutManager is assigned because the span can change between 2
                    // and 3 across reloads.
                    binding.recyclerView.layoutManager =
                        androidx.recyclerview.widget.GridLayoutManager(
                            this,
                            spanCount
                        )
                    binding.cta.text = getCtaTextForCount(it.size)
                    binding.cta.isEnabled = it.isNotEmpty()
                    // The padded list is submitted, so the extra placeholder tiles open the picker
                    // when tapped.
                    adapter?.submitList(addPlaceholders(it))
                } else {
                    binding.recyclerView.gone()
                    binding.initialAdd.visible()
                }
            }
        }
    }

    internal fun calculatedSpanCount(size: Int) {
        // Fewer than 5 tiles gives 2 columns, otherwise 3. For example, 4 gives 2 and 5 gives 3.
        spanCount = if (size < 5) 2 else 3
    }

    /**
     * Example with pricePerTile 15 and threshold 4: a count of 3 yields the body, a newline, and
     * "3 tiles | " followed by 45 formatted by priceString, with no suffix. A count of 4 appends
     * the free-shipping text. A count of 0 also gets the suffix, because 0 is outside 1 until
     * threshold.
     */
    internal fun getCtaTextForCount(count: Int): String {
        val bodyRes = app.str(R.string.add_1_tile_to_cart)
        val priceString = if (count == 1) "1 tile | " + pricePerTile.priceString(Preferences.getLocale(this), true) else "$count tiles | " + (pricePerTile * count).priceString(Preferences.getLocale(this), true)
        val caption = if (count in (1 until freeShippingThreshold)) {
            bodyRes + "\n" + priceString
        } else {
            bodyRes + "\n" + priceString + " + " + app.str(R.string.wall_tile_free_shipping)
        }
        return caption
    }

    // Pads the last grid row with add-tile placeholders
    internal fun addPlaceholders(moments: List<Moment>): List<Moment> {
        val sublist = moments.toMutableList()
        // With spanCount 3 and 5 moments, needed is 3 − 2 = 1, giving 6 items. With 6 moments the
        // remainder is 0, so a full row of 3 placeholders is added.
        val needed = spanCount - moments.size % spanCount
        repeat(needed) {
            Moment().apply {
                id = -999L
            }.let {
                sublist.add(it)
            }
        }
        return sublist

    }

    private fun launchCropper(momentId: Long, initialEdit: Boolean = false) {
        // Request code 2 sends crop, delete and replace results to onActivityResult.
        val intent = WallTileCropActivity.newIntent(this, groupId = groupId, momentId = momentId, initialCrop = initialEdit)
        startActivityForResult(intent, 2)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Reuses the book editing menu and shows only its delete action.
        menuInflater.inflate(R.menu.new_edit_book, menu)
        menu.findItem(R.id.action_delete).isVisible = true
        menu.findItem(R.id.action_select).isVisible = false
        menu.findItem(R.id.action_done).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The dialog is shown and the item is still passed to super.
        if (item.itemId == R.id.action_delete) {
            showDeleteDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showDeleteDialog() =
        AlertDialog.Builder(this)
            .setTitle(app.str(R.string.warning))
            .setMessage(app.str(R.string.remove_wall_tile_are_you_sure))
            .setPositiveButton(app.str(R.string.delete)) { _, _ ->
                Pair(group, Preferences.personId(this@WallTileActivity)).let { _, _ ->
                }
            }
            .setNegativeButton(app.cancel(), null)
            .show()

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation uses the same moment-count check as the back button.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // A group with no moments, or no group loaded yet, finishes the activity directly instead
        // of using default back handling.
        if (group?.getMomentCount() == 0 || group?.getMomentCount() == null) {
            Preferences.personId(this)
            finish()
            return
        }

        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1 is the picker and request 2 is the cropper. The cropper reports its outcome
        // through result codes offset from RESULT_FIRST_USER.
        when (requestCode) {
            // Cropper
            2 -> {
                when (resultCode) {
                    // Crop saved
                    RESULT_FIRST_USER -> {
                        // The -1 default is passed through nullIfInvalid before use.
                        val momentId = data?.getLongExtra("EXTRA_MOMENT_ID", -1L)?.nullIfInvalid()
                        val cropRect = if (data != null) data.getParcelableExtra<Rect>("CROP_RECT") else null
                        val stopOnReview = data?.getBooleanExtra("INITIAL_CROP", false) ?: false
                        // When the two-argument let yields null, the Elvis branch reloads the grid
                        // after a one-second delay instead of saving a crop.
                        Pair(momentId, cropRect).let { id, rect ->
                            saveCropRect(id, rect, stopOnReview)
                        } ?: run {
                            Handler().postDelayed({
                                loadExisting()
                            }, 1000)
                        }
                    }
                    // Tile deleted
                    RESULT_FIRST_USER + 1 -> {
                        val momentId = data?.getLongExtra("EXTRA_MOMENT_ID", -1L)?.nullIfInvalid()
                        momentId?.let {
                            // Deletion is followed by resuming the cart.
                            viewModel.deleteMoment(it) { }
                            checkoutViewModel.resumeCartOnly()
                        }
                    }
                    // Tile replaced
                    RESULT_FIRST_USER + 2 -> {
                        val momentId = data?.getLongExtra("EXTRA_MOMENT_ID", -1L)?.nullIfInvalid()
                        momentId?.let {
                            viewModel.deleteMoment(it) { }
                        }
                        // The replacement photo goes through addPhoto as a
                        // successful pick after the old tile's moment is deleted.
                        addPhoto(RESULT_OK, data)
                    }
                }
            }
            // Photo picker
            1 -> {
                addPhoto(resultCode, data)
            }
        }
        // super receives every result, including the request codes handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun saveCropRect(momentId: Long, cropRect: Rect, initialEdit: Boolean) {
        // Whether or not the crop call returns an error, the grid reloads with a forced refresh.
        // An error is also shown as a short toast.
        vm(MediaViewModel::class.java).cropFromMomentId(groupId, momentId, cropRect, CropType.WALL_TILE) { cropMoment, error ->
            runOnUiThread {
                if (error != null) {
                    Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                }
                loadExisting(true)
            }
        }
    }

    /**
     * Only RESULT_OK proceeds, and any other code just hides the spinner.
     */
    private fun addPhoto(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            binding.progressBar.visible()
            // Local uploads are set to full resolution and passed straight to the cropper without
            // uploading first.
            val local = data?.getParcelableArrayListExtra<MomentUpload>("EXTRA_MOMENT_UPLOADS")
            if (local != null) {
                local.forEach {
                    it.useFullResolution = true
                }
                startActivityForResult(WallTileCropActivity.newIntentLocal(this, groupId, local), 2)
                checkoutViewModel.resumeCartOnly()
                binding.progressBar.invisible()
            } else {
                // The extra is written onto the incoming intent so that addOrUploadPhotos returns
                // moment ids.
                vm(AddMediaViewModel::class.java).addOrUploadPhotos(this, data?.apply { putExtra("RETURN_MOMENT_ID", true) }, groupId, false)
                    .observe(this) {
                        if (it.isNotEmpty()) {
                            // Only the first returned id is cropped, as an initial crop.
                            launchCropper(it[0].toLong(), true)
                            checkoutViewModel.resumeCartOnly()
                        } else {
                            // An empty id list means nothing was added, so the spinner is hidden.
                            binding.progressBar.invisible()
                        }
                    }
            }
        } else {
            binding.progressBar.invisible()
        }
    }

    companion object {

        fun newIntentLoad(context: Context, groupId: Long): Intent {
            // The intent carries no IS_NEW_BOOK extra, so onCreate treats the group as existing
            // and loads its tiles.
            return Intent(context, WallTileActivity::class.java).apply {
                putGroupId(groupId)
            }
        }
    }
}
