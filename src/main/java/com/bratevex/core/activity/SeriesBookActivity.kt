/*
 * Runs the editor for one series group, with one page per volume in a ViewPager, each page an
 * EditSeriesBookFragment. The user can select moments on the volume shown, exclude them, copy them
 * to a new or existing book, add photos or text pages, and send a full volume to print. Intent
 * extras fill the group, volume count and starting volume in onCreate. After that, every page
 * change resets select mode, moves currentVolume and selectionVolume, and loads that volume's book
 * through VolumeViewModel. Two index sets decide whether each load asks the view model for a fresh
 * fetch. Results from the picker, the excluded list and the book chooser come back through
 * onActivityResult, keyed by request codes 10, 2 and 1.
 */
package com.bratevex.core.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.viewpager.widget.ViewPager
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.created
import com.bratevex.analytics.product
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityEditBookBinding
import com.bratevex.core.extension.buildIntent
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.core.extension.bratevex.showEditTitleDialog
import com.bratevex.core.fragment.EditSeriesBookFragment
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.series.activity.SingleVolumeReviewOrderActivity
import com.bratevex.core.utility.BreakfastBottomSheetDialogFragment
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.groups.CustomBookMoments
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.GroupResponse
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.GroupsClient
import com.bratevex.network.MomentsClient
import com.bratevex.network.utils.Callback
import com.bratevex.repositories.Resource.Status.ERROR
import com.bratevex.repositories.Resource.Status.SUCCESS
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.visible
import com.bratevex.utils.extension.visibleOrGone
import com.google.android.gms.wallet.PaymentsClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class SeriesBookActivity : Hilt_SeriesBookActivity(), VolumeNavigationListener {
    /**
     * Serves book, moment and selection data per volume, and holds the current moment selection.
     * It is assigned in onCreate before any listener that uses it can run.
     */
    lateinit var viewModel: VolumeViewModel
    lateinit var group: Group
    val binding: ActivityEditBookBinding by lazy { ActivityEditBookBinding.inflate(layoutInflater) }
    private var editMenu: Menu? = null
    /**
     * Written only by toggleSelectMode, so it mirrors whether the select bar is shown.
     */
    var selecting = false
    /**
     * One-based volume number of the page on screen: pager position 0 is volume 1.
     */
    var currentVolume = 1
    /**
     * Number of volumes, read from the intent, and the page count SectionsPagerAdapter reports.
     */
    var volumeCount = 1
        private set
    /**
     * One-based volume to open first, taken from EXTRA_VOLUME_NUMBER and defaulting to 1.
     */
    private var volume = 1
    /**
     * Null when the intent carried no subscription id. getBook shows the send-to-print button only
     * when this is non-null.
     */
    private var subscriptionId: Long? = null
    /**
     * Maps each pager position to the tag of the fragment instantiated there. The neighbor lookups
     * below use it to find adjacent volumes' fragments in the fragment manager.
     */
    val fragmentPositionTag = hashMapOf<Int, String>()
    var middlePosition: Int? = null
    /**
     * Volume indices whose moments have already been requested. shouldFetchMoments fills it, and a
     * load with resetClient empties it.
     */
    private val fetchedMomentsSet = hashSetOf<Int>()
    /**
     * Same bookkeeping as fetchedMomentsSet, but for book requests made through shouldFetchBook.
     */
    private val fetchedBooksSet = hashSetOf<Int>()
    /**
     * Book last delivered to a getBook observer. The exclude button and toggleSelectMode read it
     * to tell whether the book is locked.
     */
    private var book: Book? = null
    /**
     * Synchronous copy of the current selection, written by the switchMap observer at the end of
     * onCreate and read by the copy button.
     */
    private var selectedMoments = listOf<Moment>()
    /** The volume whose selection selectedMoments follows: the one on screen. */
    private val selectionVolume = MutableLiveData<Int>()
    /**
     * Created in onCreate and attached to binding.container. getNextMomentId reads its count.
     */
    lateinit var adapter: SectionsPagerAdapter

    /**
     * Shared by the create-book and add-photos flows, which set its message, make it
     * non-cancelable and show it before starting their work.
     */
    var progressDialog: ProgressDialog? = null
        private set

    lateinit var addMediaViewModel: AddMediaViewModel
    lateinit var groupViewModel: GroupViewModel
    @Inject
    lateinit var paymentsClient: PaymentsClient
    @Inject
    lateinit var groupsClient: GroupsClient
    @Inject
    lateinit var momentsClient: MomentsClient

    /**
     * Used after changes to the book's contents to call resumeCart or resumeCartOnly.
     */
    val checkoutViewModel: CheckoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing or null EXTRA_GROUP falls back to an empty Group, so later code that reads
        // group.id never meets an uninitialized lateinit.
        group = intent.getParcelableExtra("EXTRA_GROUP") ?: Group()
        volumeCount = intent.getIntExtra("EXTRA_VOLUME_COUNT", 1)
        volume = intent.getIntExtra("EXTRA_VOLUME_NUMBER", 1)
        // getLongExtra returns the default -1 when the extra is absent; takeIf turns that into
        // null. For example, no extra gives -1, which becomes null and hides send-to-print. An
        // extra of 42 stays 42.
        subscriptionId = intent.getLongExtra("EXTRA_SUBSCRIPTION_ID", -1).takeIf { it != -1L }
        val bookLabel = intent.getStringExtra("EXTRA_BOOK_LABEL")
        val cameraRollSeries = intent.getBooleanExtra("EXTRA_CAMERA_ROLL_SERIES", false)

        viewModel = ViewModelProvider(this).get(VolumeViewModel::class.java)
        addMediaViewModel =
            ViewModelProvider(this).get(AddMediaViewModel::class.java)
        groupViewModel =
            ViewModelProvider(this).get(GroupViewModel::class.java)
        progressDialog = ProgressDialog(this)
        setupToolbar(bookLabel)

        appStringize()

        progressDialog = ProgressDialog(this)

        // The photo picker and the text page below share request code 10, so both results go
        // through the same branch of onActivityResult.
        binding.itemAddPhotos.setOnClickListener {
            binding.menu.close(false)
            // The first argument is passed as -1 here. The group id, analytics context and product
            // category are then set on the options before the picker starts.
            val pickerOptions = PhotoPickerOptions(
                -1,
                AnalyticsPhotoPickerContext.SERIES
            )
            pickerOptions.groupId = group.id
            pickerOptions.analyticContext = "series"
            pickerOptions.productCategory = Analytics.ProductCategory.SERIES
            startActivityForResult(
                UniversalPhotoPickerActivity.newIntentNoSourceSelected(
                    this,
                    PhotoSourceType.defaultPhotoSources(),
                    pickerOptions
                ), 10
            )
        }
        binding.itemAddText.setOnClickListener {
            binding.menu.close(false)
            startActivityForResult(TextPageActivity.newIntent(this), 10)
        }
        // Opens the excluded-photos screen with request code 2. Its ADD_PHOTOS_RESULT makes
        // onActivityResult reload the current volume.
        binding.itemExcludedPhotos.setOnClickListener {
            binding.menu.close(false)
            startExcludedActivity()
        }
        // getBook takes a zero-based index, so the starting volume is shifted down by one. For
        // example, EXTRA_VOLUME_NUMBER 3 loads index 2, which matches pager position 2 set just
        // below.
        getBook(volume - 1, false)
        adapter = SectionsPagerAdapter(supportFragmentManager)
        binding.container.adapter = adapter
        binding.container.currentItem = volume - 1
        currentVolume = volume
        binding.container.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Leaves select mode first, which deselects everything, then moves currentVolume and
            // selectionVolume to the new page. This way the copy button never reads a selection
            // from the volume just left. For example, position 1 becomes volume 2.
            override fun onPageSelected(position: Int) {
                toggleSelectMode(false)
                currentVolume = position + 1
                selectionVolume.value = currentVolume
                getBook(position, false)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Does nothing until a book has loaded, or when it is locked. On success it resets both
        // fetch caches by passing true, reloads the current volume's moments and book, leaves
        // select mode and refreshes the cart.
        binding.editBookExclude.setOnClickListener {
            val bookNotNull = book
            if (bookNotNull != null && !bookNotNull.isLocked) {
                viewModel.excludeSelectedMoments(group.id).observe(this, Observer { resource ->
                    when (resource.status) {
                        SUCCESS -> {
                            Toast.makeText(this, "Photo(s) excluded", Toast.LENGTH_SHORT).show()
                            getMomentsForVolume(currentVolume, true)
                            getBook(currentVolume - 1, true)
                            toggleSelectMode(false)
                            supportActionBar?.setTitle(group.title)
                            checkoutViewModel.resumeCart().observeResourceOnce(this)
                        }

                        ERROR -> Log.e("EditBookActivity", "excludeSelectedMoments: Error")
                        else -> {}
                    }
                })
            }
        }
        // Converts the cached selection to a list of ids. copyTo decides whether the copy dialog
        // can be shown at all.
        binding.editBookCopy.setOnClickListener {
            val ids = ArrayList<Long>()
            for (moment in selectedMoments) {
                ids.add(moment.id)
            }
            copyTo(ids)
        }
        // Keeps selectedMoments in step with the view model so the copy button can read the
        // current selection synchronously, of the volume on screen as the pager moves.
        selectionVolume.value = currentVolume
        // switchMap drops the previous volume's LiveData whenever selectionVolume changes, so
        // selectedMoments follows only the volume on screen. The `!!` assumes the view model never
        // emits null.
        selectionVolume.switchMap { volume -> viewModel.getSelectedMomentsForVolume(group.id, volume, false) }
            .observe(this, Observer { selectedMoments1 ->
                selectedMoments = selectedMoments1!!
            })
    }

    fun startExcludedActivity() {
        // Request code 2 is handled in onActivityResult, which reacts only to
        // ExcludedActivity.ADD_PHOTOS_RESULT.
        startActivityForResult(ExcludedActivity.newIntent(this, group), 2)
    }

    private fun appStringize() {
        binding.editBookExclude.text =
            app.str("edit_book_exclude", R.string.edit_book_exclude)
        binding.editBookCopy.text =
            app.str("edit_book_copy", R.string.edit_book_copy)
    }

    /**
     * The title is the group title. The subtitle starts as the book label extra, and getBook later
     * overwrites it with the loaded book's label.
     */
    private fun setupToolbar(title: String?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = group.title
        supportActionBar?.subtitle = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        // Tapping the toolbar opens the title editor. Only the success callback of updateTitle
        // changes the displayed title, and the failure callback is empty.
        binding.toolbar.setOnClickListener(View.OnClickListener {
            group.showEditTitleDialog(this, app) { newTitle: String ->
                groupViewModel.updateTitle(group, newTitle, { newTitle1: String ->
                    supportActionBar?.title = newTitle1
                }, {})
            }
        })
    }

    /**
     * Returns false and shows only an explanation when the group has custom guts. Otherwise it
     * returns true right away; the choice dialog appears later, from the observer, once the list
     * of other groups resolves.
     */
    private fun copyTo(momentIds: ArrayList<Long>): Boolean {
        if (group.hasCustomGuts) {
            val builder = AlertDialog.Builder(this)
            val customGutsMessage =
                app.str("custom_guts_message", R.string.custom_guts_message)
            builder.setMessage(customGutsMessage)
            builder.setPositiveButton(app.ok(), null)
            builder.show()
            return false
        } else {
            // Starts as true, so an ERROR result offers only the two new-book options. A SUCCESS
            // with null data shows no dialog.
            var otherBooksEmpty = true
            groupViewModel.getGroupsExceptId(
                arrayListOf(
                    group.id.toString()
                )
            )
                .observe(this, Observer { resource ->
                    if (resource != null) {
                        when (resource.status) {
                            SUCCESS -> {
                                val groups: List<Group>? = resource.data
                                if (groups != null) {
                                    otherBooksEmpty = groups.isEmpty()
                                    showCopyToDialog(otherBooksEmpty, momentIds)
                                }
                            }

                            ERROR -> showCopyToDialog(otherBooksEmpty, momentIds)
                            else -> {}
                        }
                    }
                })
        }
        return true
    }

    /**
     * Rows 0 and 1 always create a new 6x6 or 8x8 book. Any other row exists only when other books
     * are available, and opens ChooseBookActivity with request code 1.
     */
    fun showCopyToDialog(otherBooksEmpty: Boolean, momentIds: ArrayList<Long>) {
        val dialog = BreakfastDialogFragment()
        dialog.setTitle(
            app.str("add_selected_photos_to", R.string.add_selected_photos_to)
        )
        val options: Array<String> = if (otherBooksEmpty) {
            arrayOf(
                app.str("new_custom_6x6_book", R.string.new_custom_6x6_book),
                app.str("new_custom_8x8_book", R.string.new_custom_8x8_book)
            )
        } else {
            arrayOf(
                app.str("new_custom_6x6_book", R.string.new_custom_6x6_book),
                app.str("new_custom_8x8_book", R.string.new_custom_8x8_book),
                app.str("existing_book", R.string.existing_book)
            )
        }

        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            options
        )
        val lv = ListView(this)
        lv.adapter = adapter
        lv.setOnItemClickListener(OnItemClickListener { adapterView, view, i, l ->
            when (i) {
                0 -> createNewBook(momentIds, BookSize.SIZE_6X6)
                1 -> createNewBook(momentIds, BookSize.SIZE_8X8)
                else -> {
                    val intent = Intent(this, ChooseBookActivity::class.java)
                    intent.putExtra(
                        "EXTRA_TITLE",
                        app.str(
                            "add_photos_to_",
                            R.string.add_photos_to_,
                            momentIds.size
                        )
                    )
                    // Passes this group's id as a string, along with the moment ids. The chooser's
                    // result returns EXTRA_GROUP_ID, EXTRA_TYPE and EXTRA_MOMENT_IDS, which
                    // onActivityResult reads.
                    intent.putExtra("EXTRA_SELECTION_ARGS", group.id.toString())
                    // Copies the boxed list into a LongArray, the form putExtra stores as a long
                    // array and getLongArrayExtra reads back.
                    val ids = LongArray(momentIds.size)
                    for (j in ids.indices) {
                        ids[j] = momentIds[j]
                    }
                    intent.putExtra("EXTRA_MOMENT_IDS", ids)
                    startActivityForResult(intent, 1)
                }
            }
        })
        // The cancel button dismisses the copy dialog itself; the list rows do not.
        dialog.setNegativeButton(
            app
                .cancel(), { dialog.dismiss() })
        dialog.setView(lv)
        dialog.show(supportFragmentManager, "add photos to")
    }

    /**
     * Asks for a title, then creates a custom book of the given size holding the moments and opens
     * it in place of this screen.
     */
    private fun createNewBook(momentIds: ArrayList<Long>, size: BookSize) {
        val builder = android.app.AlertDialog.Builder(this)
        val nameStr = app
            .str("please_name_your_custom_book", R.string.please_name_your_custom_book)
        builder.setMessage(nameStr)
        val editText = EditText(this)
        editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
        builder.setView(editText)
        builder.setPositiveButton(
            app.ok(),
            DialogInterface.OnClickListener { dialog, which ->
                val title = editText.text.toString()
    // A title that is empty or only whitespace and control characters, such as "  ", returns
    // before any request. The platform AlertDialog still closes after the button is pressed.
    if (title.trim { it <= ' ' }.isEmpty()) return@OnClickListener
                // The progress dialog cannot be cancelled by the user. onResponse dismisses it
                // before checking the result.
                progressDialog?.setMessage(app.str("creating_", R.string.creating_))
                progressDialog?.setCancelable(false)
                progressDialog?.show()
                val call = groupsClient.createCustomBookWithMoments(
                    CustomBookMoments(
                        title,
                        momentIds,
                        size
                    )
                )
                enqueueCall(call, object : Callback<GroupResponse>() {
                    public override fun onResponse(
                        call: Call<GroupResponse>,
                        response: Response<GroupResponse>?
                    ) {
                        progressDialog?.dismiss()
                        val body = response?.body()
                        // Success needs a non-null body, a true success flag and a non-null group.
                        // Anything else, including a null response, shows the failure toast.
                        if (body != null && body.success && body.group != null) {
                            Analytics.log(
                                this@SeriesBookActivity, Analytics.Event.product.created(
                                    body.group?.id,
                                    null,
                                    null,
                                    Analytics.ProductCategory.CUSTOM_BOOK
                                )
                            )
                            // The type is set before buildIntent, so the new group opens as a
                            // custom book. FLAG_ACTIVITY_CLEAR_TOP together with finish replaces
                            // this editor.
                            body.group!!.type = BookCreationModelType.CUSTOM_BOOK
                            val intent = body.group!!.buildIntent(this@SeriesBookActivity)
                            intent.flags = FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                            finish()
                        } else {
                            Toast.makeText(
                                this@SeriesBookActivity,
                                app.str(
                                    "failed_to_create_custom_book",
                                    R.string.failed_to_create_custom_book
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
            })
        builder.setNegativeButton(app.cancel(), null)
        builder.show()
    }

    /**
     * Keeps the menu so toggleSelectMode can switch the select and done items. Before the menu
     * exists, editMenu is null and those updates are skipped.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_book_menu, menu)
        editMenu = menu
        return true
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen leaves select mode, which also clears the selection in the
        // view model.
        toggleSelectMode(false)
    }

    /**
     * Select and done only switch modes. The item is still passed to super, which handles the home
     * button, among others.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_select) {
            toggleSelectMode(true)
        } else if (id == R.id.action_done) {
            toggleSelectMode(false)
        }
        return super.onOptionsItemSelected(item)
    }

    fun setActionBarTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dismisses any progress dialog left from before the result, whatever the request code.
        // Later branches may show it again.
        progressDialog?.dismiss()
        // Result from ChooseBookActivity: adds the moments to the chosen group. On success it
        // opens that group with the returned type and finishes. On failure it shows a toast naming
        // this group's title.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                progressDialog?.setMessage(app.str("adding_photos_", R.string.adding_photos_))
                progressDialog?.setCancelable(false)
                progressDialog?.show()
                val group_id = data?.getLongExtra("EXTRA_GROUP_ID", -1L)
                val type = data?.getSerializableExtra("EXTRA_TYPE") as BookCreationModelType
                val moment_ids = data!!.getLongArrayExtra("EXTRA_MOMENT_IDS")?.asList()
                addMediaViewModel.addMomentsToGroup(this, group_id!!, moment_ids!!,
                    null, {
                        progressDialog?.dismiss()
                        Toast.makeText(this, app.str("failed_to_add_photos_to_", R.string.failed_to_add_photos_to_,
                            group.title
                        ), Toast.LENGTH_LONG).show()
                        progressDialog?.dismiss()
                    }) {
                    val intent = group_id.buildIntent(this, type)
                    intent.flags = FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
            }
        } else if (requestCode == 2) {
            // Any result other than ADD_PHOTOS_RESULT leaves the volume as it is.
            if (resultCode == ExcludedActivity.ADD_PHOTOS_RESULT) {
                getMomentsForVolume(currentVolume, true)
                getBook(currentVolume - 1, true)
                checkoutViewModel.resumeCart().observeResourceOnce(this)
            }
        } else if (requestCode == 10) {
            // Result from the photo picker or text page. addOrUploadPhotos emits a list of moment
            // ids. A first id of 0 refreshes the moments and resumes the cart. Other non-empty
            // lists refresh and resume only when RETURN_MOMENT_ID was false. An empty list just
            // dismisses the progress dialog.
            if (resultCode == Activity.RESULT_OK) {
                progressDialog?.setMessage(app.str(R.string.adding_photos_))
                progressDialog?.setCancelable(false)
                progressDialog?.show()
                val momentIdReturned = data?.getBooleanExtra(
                    "RETURN_MOMENT_ID",
                    false
                ) ?: false
                addMediaViewModel
                    .addOrUploadPhotos(
                        this,
                        data, group.id,
                        false
                    )
                    .observe(this, Observer { moment_ids ->
                        if (moment_ids!!.isNotEmpty() && moment_ids.get(0) == 0L) {
                            getMomentsForVolume(currentVolume, true)
                            checkoutViewModel.resumeCart().observeResourceOnce(this)
                            progressDialog?.dismiss()
                        } else if (moment_ids.isNotEmpty()) {
                            if (!momentIdReturned) {
                                getMomentsForVolume(currentVolume, true)
                                checkoutViewModel.resumeCartOnly()
                                progressDialog?.dismiss()
                            }
                        } else {
                            progressDialog?.dismiss()
                        }
                    })
            }
        }
    }

    /**
     * Shows either the select bar or the add menu. Exclude stays enabled unless the loaded book is
     * locked: a locked book greys it out, and no book or an unlocked book leaves it blue. Leaving
     * select mode restores the group title and deselects all moments.
     */
    private fun toggleSelectMode(select: Boolean) {
        selecting = select
        editMenu?.findItem(R.id.action_select)?.isVisible = !select
        editMenu?.findItem(R.id.action_done)?.isVisible = select
        binding.menu.visibleOrGone(!select)
        binding.editBookSelectLayout.visibleOrGone(select, true)
        val canExclude = (book == null || !book!!.isLocked)
        binding.editBookExclude.isEnabled = canExclude
        val excludeTextColor = if (book != null) {
            if (book!!.isLocked) {
                ContextCompat.getColor(this, R.color.gray_700)
            } else ContextCompat.getColor(
                this, R.color.blue_primary
            )
        } else ContextCompat.getColor(this, R.color.blue_primary)
        binding.editBookExclude.setTextColor(excludeTextColor)
        if (!select) {
            setActionBarTitle(group.title!!)
        }
        if (!select) {
            deselectAll()
        }
    }

    private fun deselectAll() {
        viewModel.deselectAllMoments()
    }

    /**
     * Closes this screen for the toolbar up arrow instead of relying on a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return false
    }

    /**
     * Passing true empties the moment cache, so shouldFetchMoments reports a fresh fetch for this
     * index. Note that callers pass the one-based currentVolume here, while getBook takes a
     * zero-based index. The observer ignores the value.
     */
    private fun getMomentsForVolume(index: Int, resetClient: Boolean) {
        if (resetClient) {
            clearMomentCache()
        }
        viewModel.momentsForVolume(shouldFetchMoments(index), group.id, index)
            .observe(this, Observer { moments -> })
    }

    /**
     * Loads the book for a zero-based volume index and updates `book`, the subtitle and the
     * send-to-print button on each SUCCESS. Passing true empties the book cache first so the view
     * model is told to fetch.
     */
    private fun getBook(index: Int, resetClient: Boolean) {
        if (resetClient) {
            clearBookCache()
        }
        viewModel.getBook(shouldFetchBook(index), group.id, index)
            .observe(this, Observer { bookResource ->
                when (bookResource.status) {
                    SUCCESS -> {
                        val data = bookResource.data
                        book = data
                        // Hidden first on every success, so a button shown for an earlier volume
                        // disappears when the new one does not qualify.
                        binding.sendToPrintButton.visibleOrGone(false)
                        if (data != null) {
                            // A locked book gets its label with " (LOCKED)" appended. The check at
                            // the end of this branch changes the subtitle only for unlocked or
                            // missing books, so this suffix stays.
                            if (data.isLocked) {
                                supportActionBar?.subtitle =
                                    bookResource.data?.bookLabel + " (LOCKED)"
                            } else if (data.pageCount == 60 && subscriptionId != null) {
                                val localSubId: Long = subscriptionId!!
                                val sendToPrintButton = binding.sendToPrintButton.apply {
                                    visible()
                                    text = app.str(R.string.send_to_print)
                                }
                                // The button is disabled while the request runs. The first
                                // callback gets an error message or null. Null shows a success
                                // toast and closes the screen; a message is shown as a toast.
                                // Either way the button is enabled again.
                                sendToPrintButton.setOnClickListener {
                                    val id = data.id
                                    sendToPrintButton.setEnabled(false)
                                    viewModel.trySendVolumeToPrint(
                                        mutableListOf(id),
                                        localSubId,
                                        {
                                        if (it != null) {
                                            this.runOnUiThread {
                                                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            this.runOnUiThread {
                                                Toast.makeText(this, "Your book has been sent to print", Toast.LENGTH_SHORT).show()
                                                finish()
                                            }
                                        }

                                        sendToPrintButton.setEnabled(true)
                                    },
                                    { masterOrder, provisionalCredit ->
                                           val displayMessage = provisionalCredit?.displayMessage ?: ""
                                        sendToPrintButton.setEnabled(true)
                                        showSendToPrintConfirmationDialog(
                                            displayMessage,
                                            supportFragmentManager
                                        ) {
                                            provisionalCredit?.let {
                                                this.startActivity(
                                                    SingleVolumeReviewOrderActivity.newIntent(
                                                        this,
                                                        masterOrder,
                                                        provisionalCredit,
                                                        id,
                                                        localSubId,
                                                        group,
                                                    )
                                                )
                                            } ?: run {
                                                runOnUiThread {
                                                    Toast.makeText(
                                                        this,
                                                        "Error sending book to print",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }
                                            sendToPrintButton.setEnabled(true)
                                        }
                                    })
                                }
                            }
                        }
                        if (data == null || !data.isLocked) {
                            supportActionBar?.subtitle = bookResource.data?.bookLabel
                        }
                    }

                    ERROR -> Log.e("EditBookActivity", "getBook: Error")
                    else -> {}
                }
            })
    }

    /**
     * Returns true and records the index the first time it is asked, then false until the set is
     * cleared. For example, index 2 gives true, then false, then true again after
     * clearMomentCache.
     */
    fun shouldFetchMoments(index: Int): Boolean {
        return if (fetchedMomentsSet.contains(index)) {
            false
        } else {
            fetchedMomentsSet.add(index)
            true
        }
    }

    /**
     * Same first-request test as shouldFetchMoments, but for book loads.
     */
    fun shouldFetchBook(index: Int): Boolean {
        return if (fetchedBooksSet.contains(index)) {
            false
        } else {
            fetchedBooksSet.add(index)
            true
        }
    }

    /**
     * Moves to the previous page with animation. ViewPager clamps the target, so on the first page
     * this stays put.
     */
    override fun previous() {
        binding.container.setCurrentItem(
            binding.container.currentItem - 1,
            true
        )
    }

    /**
     * Moves to the next page with animation. On the last page, ViewPager clamps the target so the
     * page stays the same.
     */
    override fun next() {
        binding.container.setCurrentItem(
            binding.container.currentItem + 1,
            true
        )
    }

    /**
     * Forgets every recorded volume, so the next load of any volume asks for a fresh fetch of both
     * moments and book.
     */
    fun clearCache() {
        fetchedMomentsSet.clear()
        fetchedBooksSet.clear()
    }

    private fun clearMomentCache() {
        fetchedMomentsSet.clear()
    }

    private fun clearBookCache() {
        fetchedBooksSet.clear()
    }

    /**
     * Finds the previous page's fragment through fragmentPositionTag and returns the auto page id
     * of its last moment. It returns null on the first page or when that fragment's moments are
     * null.
     */
    fun getPreviousMomentId(): String? {
        if (binding.container.currentItem > 0) {
            val temp = supportFragmentManager.findFragmentByTag(
                fragmentPositionTag[binding.container.currentItem - 1]
            ) as EditSeriesBookFragment
            return temp.moments?.last()?.autoPageId
        }
        return null
    }

    /**
     * Like getPreviousMomentId, but returns the second-to-last moment of the previous volume.
     */
    fun getSecondPreviousMomentId(): String? {
        if (binding.container.currentItem > 0) {
            val temp = supportFragmentManager.findFragmentByTag(
                fragmentPositionTag[binding.container.currentItem - 1]
            ) as EditSeriesBookFragment
            return temp.moments!![(temp.moments?.lastIndex)!! - 1].autoPageId
        }
        return null
    }

    /**
     * Returns the first moment's auto page id from the next volume's fragment, when a next page
     * exists.
     */
    fun getNextMomentId(): String? {
        if (adapter.count > binding.container.currentItem + 1) {
            val temp = supportFragmentManager.findFragmentByTag(
                fragmentPositionTag[binding.container.currentItem + 1]
            ) as EditSeriesBookFragment
            return temp.moments!![0].autoPageId
        }
        return null
    }

    /**
     * Asks the fragments on either side of the current page to reload their moments. It acts only
     * when the pager has more than one attached child, and a neighbor not found by its tag is
     * skipped.
     */
    fun getMomentsForNeighbors() {
        if (binding.container.childCount > 1) {
            if (binding.container.childCount > binding.container.currentItem + 1) {
                val temp = supportFragmentManager.findFragmentByTag(
                    fragmentPositionTag[binding.container.currentItem + 1]
                ) as EditSeriesBookFragment?
                temp?.getMoments(true)
            }
            if (binding.container.currentItem > 0) {
                val temp = supportFragmentManager.findFragmentByTag(
                    fragmentPositionTag[binding.container.currentItem - 1]
                ) as EditSeriesBookFragment?
                temp?.getMoments(true)
            }
        }
    }

    /**
     * Maps pager position p to a fragment for volume p + 1, so position 0 shows volume 1.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return EditSeriesBookFragment.newInstance(
                group,
                position + 1
            )
        }

        override fun getCount(): Int {
            return volumeCount
        }

        /**
         * Records each fragment's tag under its position, including fragments the manager
         * restores. The neighbor lookups above depend on this mapping.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val volume: EditSeriesBookFragment =
                super.instantiateItem(container, position) as EditSeriesBookFragment
            fragmentPositionTag[position] = volume.tag ?: ""
            return volume
        }
    }



    companion object {

        /**
         * Shows a bottom sheet asking whether to print early. Continue runs onConfirmed and then
         * dismisses the sheet; the negative button only dismisses it.
         */
        fun showSendToPrintConfirmationDialog(
            displayMessage: String,
            fragmentManager: FragmentManager,
            onConfirmed: () -> Unit,
        ) {
            val sendToPrintBreakfastDialog = BreakfastBottomSheetDialogFragment.newInstance()
                .apply {
                    setTitle("Want to send your book to print early?")
                    setMessage(displayMessage)
                    setPositiveButton(
                        "Continue",
                        {
                            onConfirmed()
                            dismiss()
                        },
                    )
                    setNegativeButton(
                        "No thanks, I'll wait",
                        {
                            dismiss()
                        },
                    )
                }
            sendToPrintBreakfastDialog.show(fragmentManager, BreakfastBottomSheetDialogFragment::class.java.simpleName)
        }
    }
}
