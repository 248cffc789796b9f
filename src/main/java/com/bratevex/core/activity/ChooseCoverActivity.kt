/*
 * Lets the user pick a book's front cover from options passed in the launching intent, and returns
 * the updated book as the result. onCreate sorts the options into designer and bundle choices and
 * photo sources, then builds one row per option, or a single banner when the book is custom. Each
 * click goes through handleCoverOptionClicked, which either calls the groups service directly or
 * starts a child screen under a request code. onActivityResult maps those codes back: photo
 * choices go to setCoverAndCrop, which changes the cover through ChooseCoverViewModel and then
 * opens the crop screen. The crop result is applied and finished through cropCallback, and
 * mMediaId carries the chosen media ID from setCoverAndCrop to that crop step.
 */
package com.bratevex.core.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.bratevex.core.R
import com.bratevex.core.bookcover.CustomCoverTemplateActivity
import com.bratevex.core.databinding.ActivityChooseCoverBinding
import com.bratevex.core.editbook.ChooseCoverViewModel
import com.bratevex.core.extension.bratevex.getCropType
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverPickerOption
import com.bratevex.models.enums.LocalFileMediaState
import com.bratevex.models.room.model.app.AppStrings
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.CoverBundle
import com.bratevex.models.room.model.groups.CoverPickerOptionModel
import com.bratevex.models.room.model.groups.CoverPreviewUrl
import com.bratevex.models.room.model.groups.CustomCoverTemplate
import com.bratevex.models.room.model.groups.GroupId
import com.bratevex.models.room.model.media.Image
import com.bratevex.models.room.model.media.Media
import com.bratevex.models.room.model.media.MediaCrop
import com.bratevex.models.room.model.media.Rect
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.utils.Callback
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.GlideApp
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@AndroidEntryPoint
class ChooseCoverActivity : Hilt_ChooseCoverActivity() {
    /**
     * Obtained through the activity's view-model store, so it survives configuration changes; it
     * does the cover change, upload and crop calls, each reporting back through a callback lambda.
     */
    val chooseCoverViewModel: ChooseCoverViewModel by viewModels()

    /**
     * The book whose cover is being chosen, read from EXTRA_BOOK. It is passed on to child pickers
     * and returned to the caller in every OK result, after skewyUrl or coverMedia is updated.
     */
    var mBook: Book? = null
    private var mAppStrings: AppStrings? = null
    /**
     * Stays -1 when EXTRA_GROUP_ID is missing, and that value is then sent on to every service
     * call and child screen that takes a group ID.
     */
    private var mGroupId: Long = 0
    /**
     * Set in setCoverAndCrop just before the crop screen opens, and read when the crop result
     * arrives to build the MediaCrop, so it must hold the media of the cover that was just set.
     */
    var mMediaId: Long = 0
    /**
     * Forwarded to template pickers and used to choose the crop type for both the crop screen and
     * the crop request.
     */
    var mHardcover = false
    /**
     * Nullable: anything other than SIZE_6X6, null included, gives the crop screen an image width
     * of 8.
     */
    var mBookSize: BookSize? = null

    /**
     * Inflated on first access, which is the setContentView call below; the loading views used for
     * local uploads come from this binding.
     */
    private val binding: ActivityChooseCoverBinding by lazy {
        ActivityChooseCoverBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // All state below comes from the intent, so whatever launches this screen, including a
        // category row of this same screen, must supply these extras under these keys.
        mGroupId = intent.getLongExtra("EXTRA_GROUP_ID", -1L)
        mBook = intent.getParcelableExtra("EXTRA_BOOK")
        mHardcover = intent.getBooleanExtra("EXTRA_HARDCOVER", false)
        mAppStrings = intent.getParcelableExtra("EXTRA_APP_STRINGS")
        mBookSize = intent.getSerializableExtra("EXTRA_BOOK_SIZE") as BookSize?

        val inflater = LayoutInflater.from(this)
        val options = findViewById<LinearLayout>(R.id.cover_options)
        val coverPickerOptions: List<CoverPickerOptionModel> =
            intent.getParcelableArrayListExtra<CoverPickerOptionModel>("EXTRA_COVER_PICKER_OPTIONS")!!

        val customOptions: MutableList<CoverPickerOptionModel> = ArrayList()

        val nonCustomOptions: MutableList<CoverPickerOptionModel> = ArrayList()
        // Custom covers, categories and cover bundles (both upgrade and downgrade) form the custom
        // group; every other kind is listed as a photo source. For example, [CATEGORY,
        // PHOTO_FROM_MY_BOOK] gives one custom and one source entry.
        for (coverPickerOption in coverPickerOptions) {
            if (coverPickerOption.coverPickerOption == CoverPickerOption.CUSTOM_COVER ||
                coverPickerOption.coverPickerOption == CoverPickerOption.CATEGORY ||
                coverPickerOption.coverPickerOption == CoverPickerOption.COVER_BUNDLE ||
                coverPickerOption.coverPickerOption == CoverPickerOption.COVER_BUNDLE_DOWNGRADE
            ) {
                customOptions.add(coverPickerOption)
            } else {
                nonCustomOptions.add(coverPickerOption)
            }
        }

        // When the book is custom, the custom options are not listed one by one; a single banner
        // opens the designer templates with an empty filter instead. This branch needs EXTRA_BOOK,
        // since mBook is dereferenced here.
        if (customOptions.isNotEmpty()) {
            if (mBook!!.isCustom) {
                val customCoverOptionHatView: View = inflater.inflate(R.layout.view_custom_cover_option_hat, options, false)
                (customCoverOptionHatView.findViewById<View>(R.id.imageview) as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.this_is_us)
                )
                (customCoverOptionHatView.findViewById<View>(R.id.headerText) as TextView).setText(R.string.cover_designer_options_title)
                val customOptionButton = customCoverOptionHatView.findViewById<Button>(R.id.button)
                customOptionButton.setText(R.string.cover_designer_options_button)
                // The button hands its click to the banner, so both start the same template picker
                // under request code 5.
                customOptionButton.setOnClickListener { customCoverOptionHatView.callOnClick() }
                customCoverOptionHatView.setOnClickListener {
                    val customTemplateIntent = Intent(this@ChooseCoverActivity, CustomCoverTemplateActivity::class.java)
                    customTemplateIntent.putExtra("EXTRA_TITLE", "Designer Covers")
                    customTemplateIntent.putExtra("EXTRA_GROUP_ID", mGroupId)
                    customTemplateIntent.putExtra("EXTRA_HARDCOVER", mHardcover)
                    customTemplateIntent.putExtra("EXTRA_TEMPLATE_FILTER", "")
                    customTemplateIntent.putExtra("EXTRA_APP_STRINGS", mAppStrings)
                    startActivityForResult(customTemplateIntent, 5)
                }
                options.addView(customCoverOptionHatView)
            } else {
                val customCoverTextView: TextView =
                    inflater.inflate(R.layout.view_cover_header, options, false) as TextView
                // Non-custom books get a header followed by one row per custom option.
                customCoverTextView.text = app.str("premium_custom_covers", R.string.premium_custom_covers)
                options.addView(customCoverTextView)
                for (model in customOptions) {
                    val optionView: View = inflater.inflate(R.layout.view_custom_cover_option, options, false)
                    // Builds the app-string key for the option's image; a previewAppStringKey of
                    // "classic" gives "coverpicker.classic.button". When the key exists, its value
                    // is loaded as the row's image, otherwise the row falls back to the option's
                    // display text.
                    val imageKey = String.format("coverpicker.%s.button", model.previewAppStringKey)
                    if (mAppStrings!!.contains(imageKey)) {
                        GlideApp.with(this)
                            .load(mAppStrings!![imageKey])
                            .into((optionView.findViewById<View>(R.id.image) as ImageView))
                    } else {
                        (optionView.findViewById<View>(R.id.text) as TextView).text = model.displayText
                    }
                    optionView.setOnClickListener { handleCoverOptionClicked(model) }
                    options.addView(optionView)
                }
            }
        }

        if (nonCustomOptions.isNotEmpty()) {
            val coverHeader: TextView = inflater.inflate(R.layout.view_cover_header, options, false) as TextView
            // The source header reads "my sources" only when a custom section is shown above it,
            // and plain "sources" otherwise.
            coverHeader.text =
                if (customOptions.isNotEmpty()) app.str("my_sources", R.string.my_sources) else app.str(
                    "sources",
                    R.string.sources
                )
            options.addView(coverHeader)

            for (model in nonCustomOptions) {
                val optionView: View = inflater.inflate(R.layout.view_cover_option, options, false)
                // The camera option is labelled with the generic "other sources" string instead of
                // its own display text.
                if (model.coverPickerOption == CoverPickerOption.PHOTO_FROM_MY_CAMERA) {
                    (optionView.findViewById<View>(R.id.option_text) as TextView).text = app.str(
                        "other_sources",
                        R.string.other_sources
                    )
                } else {
                    (optionView.findViewById<View>(R.id.option_text) as TextView).text = model.displayText
                }

                optionView.setOnClickListener { handleCoverOptionClicked(model) }
                options.addView(optionView)
            }
        }

        // Cancelled is the default, so leaving the screen before any choice succeeds reports no
        // change; later steps replace it with RESULT_OK and the book.
        setResult(RESULT_CANCELED)
    }

    /**
     * Sets the cancelled result again on back, which overrides any OK result already set by
     * setCoverAndCrop before cropping.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()

        super.onBackPressed()
    }

    /**
     * Routes each option kind to its action. Child screens use the request codes listed above
     * onActivityResult, and option kinds not named here do nothing.
     */
    private fun handleCoverOptionClicked(model: CoverPickerOptionModel) {
        when (model.coverPickerOption) {
            // Opens another instance of this picker with the category's children as its options.
            // The book size goes along, so its crops get this book's width.
            CoverPickerOption.CATEGORY -> {
                val intent = Intent(this, ChooseCoverActivity::class.java)
                intent.putExtra("EXTRA_GROUP_ID", mGroupId)
                intent.putExtra("EXTRA_APP_STRINGS", mAppStrings)
                intent.putExtra(
                    "EXTRA_COVER_PICKER_OPTIONS",
                    ArrayList(model.children),
                )
                // The child picker needs the book too: its onCreate dereferences mBook whenever
                // custom options are present.
                intent.putExtra("EXTRA_BOOK", mBook)
                intent.putExtra("EXTRA_HARDCOVER", mHardcover)
                intent.putExtra("EXTRA_BOOK_SIZE", mBookSize)
                // An OK from the nested picker is passed straight up in onActivityResult, so a
                // choice made several levels deep ends every picker in the chain.
                startActivityForResult(intent, 6)
            }

            CoverPickerOption.PHOTO_FROM_MY_BOOK -> {
                val momentsIntent = Intent(this, ChooseMomentActivity::class.java)
                momentsIntent.putExtra("EXTRA_GROUP_ID", mGroupId)
                // The moment chooser is scoped to this book's volume; its pick returns under
                // request code 1 as EXTRA_MOMENT.
                momentsIntent.putExtra("EXTRA_PACK_NUMBER", mBook!!.volumeNumber)
                momentsIntent.putExtra("EXTRA_TITLE", app.str("front_cover", R.string.front_cover))
                momentsIntent.putExtra(
                    "EXTRA_SUBTITLE",
                    app.str("select_a_new_cover", R.string.select_a_new_cover),
                )
                startActivityForResult(momentsIntent, 1)
            }

            CoverPickerOption.PHOTO_FROM_MY_CAMERA -> {
                // The photo source screen returns under request code 2, with either a remote
                // KEY_PHOTO_URL or local picks in the result intent.
                val photosIntent = AddPhotosActivity.newIntent(
                    this,
                    -1L,
                    AnalyticsPhotoPickerContext.COVERS,
                    false,
                    false,
                    1,
                    null,
                    null,
                )
                photosIntent.putExtra(
                    "EXTRA_TITLE", app.str(
                        "other_cover_sources",
                        R.string.other_cover_sources,
                    ),
                )

                startActivityForResult(photosIntent, 2)
            }

            // The provided covers screen returns an EXTRA_MEDIA under request code 4, and that
            // cover is set without cropping.
            CoverPickerOption.BRATEVEX_PROVIDED_PICTURE -> {
                val bratevexProvidedCoversIntent = Intent(this, ChooseBratevexCoverActivity::class.java)
                startActivityForResult(
                    bratevexProvidedCoversIntent,
                    4,
                )
            }

            // Unlike the custom-book banner, this passes the option's own title, filter and
            // preview key to the template picker; the chosen template comes back under request
            // code 5.
            CoverPickerOption.CUSTOM_COVER -> {
                val customTemplateIntent = Intent(this@ChooseCoverActivity, CustomCoverTemplateActivity::class.java)
                customTemplateIntent.putExtra("EXTRA_TITLE", model.displayText)
                customTemplateIntent.putExtra("EXTRA_GROUP_ID", mGroupId)
                customTemplateIntent.putExtra("EXTRA_HARDCOVER", mHardcover)
                customTemplateIntent.putExtra("EXTRA_TEMPLATE_FILTER", model.filterText)
                customTemplateIntent.putExtra("EXTRA_APP_STRINGS", mAppStrings)
                customTemplateIntent.putExtra("EXTRA_APP_STRINGS_KEY", model.previewAppStringKey)
                startActivityForResult(customTemplateIntent, 5)
            }

            // A null coverBundleId throws when the request is built. A successful response ends
            // the picker with RESULT_OK and the unchanged book; any other shows a toast and keeps it open.
            CoverPickerOption.COVER_BUNDLE -> {
                // Built once so the confirmation dialog and the no-surcharge path run the same
                // request.
                val clickListener = DialogInterface.OnClickListener { dialog, which ->
                    enqueueCall(
                        mGroupsClient.setCoverBundle(CoverBundle(
                            mGroupId,
                            model.coverBundleId!!
                        )),
                        object : Callback<SimpleResponse>() {
                            override fun onResponse(
                                call: Call<SimpleResponse?>,
                                response: Response<SimpleResponse?>
                            ) {
                                if (response.body()?.success != true) {
                                    Toast.makeText(this@ChooseCoverActivity, app.str("failed_to_update_cover", R.string.failed_to_update_cover), Toast.LENGTH_SHORT).show()
                                    return
                                }
                                val result = Intent()
                                result.putExtra("EXTRA_BOOK", mBook)
                                setResult(RESULT_OK, result)
                                finish()
                            }
                        })
                }
                // A surcharge requires the user to confirm the upgrade first
                if (model.surcharge != null) {
                    AlertDialog.Builder(this)
                        .setTitle(app.str("cover_upgrade_title", R.string.cover_upgrade_title))
                        .setMessage(
                            app.str(
                                "cover_upgrade_message",
                                R.string.cover_upgrade_message,
                                model.displayText,
                                model.surcharge
                            )
                        )
                        .setPositiveButton(app.ok(), clickListener)
                        .setNegativeButton(app.cancel(), null)
                        .show()
                } else {
                    // Runs the request at once when there is no surcharge; the listener ignores
                    // its dialog and which arguments, so a null dialog is accepted here.
                    clickListener.onClick(null, 0)
                }
            }

            // A downgrade always asks for confirmation first, whether or not a surcharge is set. A
            // confirmed, successful removal returns the unchanged book, and a failure shows a
            // toast and keeps the picker open.
            CoverPickerOption.COVER_BUNDLE_DOWNGRADE -> {
                AlertDialog.Builder(this)
                    .setTitle(app.str("cover_downgrade_title", R.string.cover_downgrade_title))
                    .setMessage(
                        app.str(
                            "cover_downgrade_message",
                            R.string.cover_downgrade_message,
                            model.displayText,
                            model.surcharge
                        )
                    )
                    .setPositiveButton(
                        app.ok()
                    ) { dialog, which ->
                        enqueueCall(
                            mGroupsClient.removeCoverBundle(GroupId(mGroupId)),
                            object : Callback<SimpleResponse>() {
                                override fun onResponse(
                                    call: Call<SimpleResponse?>, response: Response<SimpleResponse?>
                                ) {
                                    if (response.body()?.success != true) {
                                        Toast.makeText(this@ChooseCoverActivity, app.str("failed_to_update_cover", R.string.failed_to_update_cover), Toast.LENGTH_SHORT).show()
                                        return
                                    }
                                    val result = Intent()
                                    result.putExtra("EXTRA_BOOK", mBook)
                                    setResult(RESULT_OK, result)
                                    finish()
                                }
                            }
                        )
                    }
                    .setNegativeButton(app.cancel(), null)
                    .show()
            }

            else -> {}
        }
    }

    /**
     * Does nothing for a null URL. Otherwise it fetches the remote image on a new thread, saves it
     * as a temp file, and then uploads that file; a successful upload sets it as the cover and
     * opens cropping.
     */
    private fun downloadAndUploadCoverImage(photoUrl: String?) {
        if (photoUrl != null) {
            val progressDialog = ProgressDialog(this)
            progressDialog.setMessage(
                app.str(
                    "downloading_image_",
                    R.string.downloading_image_,
                )
            )
            // The dialog cannot be dismissed by the user; it is closed in onCompleted or onError
            // below.
            progressDialog.setCancelable(false)
            progressDialog.show()
            val activity: Activity = this
            Observable.create { subscriber: Subscriber<in File> ->
                try {
                    // The same limit is used for width and height, so Glide scales the bitmap to
                    // fit inside a square of that size before saving.
                    val maxDimensions = Preferences.uploadMaxDimensions(activity)
                    // get() blocks until the bitmap is ready, which is why this work runs on the
                    // new thread set by subscribeOn.
                    val bitmap = GlideApp.with(activity)
                        .asBitmap()
                        .load(photoUrl)
                        .into(maxDimensions, maxDimensions)
                        .get()
                    ImageUtils.saveToTemp(activity, bitmap)

                    // Emits the file path that ImageUtils.tempImagePath gives for the temp copy
                    // just written, so the saved bitmap and the uploaded file are the same.
                    subscriber.onNext(File(ImageUtils.tempImagePath(activity)))
                } catch (ex: Exception) {
                    ExceptionUtils.logException(ex)
                    subscriber.onError(ex)
                } finally {
                    subscriber.onCompleted()
                }
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<File> {
                    override fun onCompleted() {
                        // Guarded so an activity that is already finishing does not dismiss a
                        // dialog attached to its window.
                        if (progressDialog.isShowing && !isFinishing) {
                            progressDialog.dismiss()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // onCompleted is not delivered after an error, so the dialog is closed here
                        if (progressDialog.isShowing && !isFinishing) {
                            progressDialog.dismiss()
                        }
                        Toast.makeText(
                            this@ChooseCoverActivity,
                            app.str(
                                "failed_to_download_cover",
                                R.string.failed_to_download_cover,
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Runs on the main thread and opens a second dialog for the upload step. The
                    // download dialog is closed separately in onCompleted, which follows this
                    // emission.
                    override fun onNext(file: File) {
                        val progressDialog = ProgressDialog(this@ChooseCoverActivity)
                        progressDialog.setMessage(
                            app.str(
                                "uploading_image_",
                                R.string.uploading_image_,
                            )
                        )
                        progressDialog.setCancelable(false)
                        progressDialog.show()
                        val maxDimension = Preferences.uploadMaxDimensions(this@ChooseCoverActivity)
                        // The upload callback receives the new medium, or null when the upload
                        // failed.
                        chooseCoverViewModel.uploadImageFile(
                            this@ChooseCoverActivity,
                            maxDimension,
                            file,
                        ) { medium ->
                            if (medium != null) {
                                progressDialog.dismiss()
                                // A successful upload becomes the book's cover; a photo-less
                                // medium passes a null URL to the cover change and the crop
                                // screen.
                                setCoverAndCrop(medium.mediaId, if (medium.photo != null) (medium.photo!!.fullUrl) else null, true)
                            } else {
                                progressDialog.dismiss()

                                Toast.makeText(
                                    this@ChooseCoverActivity,
                                    app.str(
                                        "error_uploading_photo",
                                        R.string.error_uploading_photo,
                                    ),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                })
        }
    }

    // Request codes: 1 moment, 2 photo source, 3 crop, 4 provided cover, 5 custom template, 6 category
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than OK leave this picker open, so the user can choose again.
        super.onActivityResult(requestCode, resultCode, data)
        // Category: the nested picker's result and book are forwarded unchanged.
        if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                setResult(resultCode, data)
                finish()
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                val moment: Moment? = data!!.getParcelableExtra("EXTRA_MOMENT")
                // The pick is used only when the moment carries a media ID, media and a photo;
                // anything less is ignored and the picker stays open.
                if (moment != null && moment.mediaId != null && moment.media != null && moment.media!!.photo != null) {
                    setCoverAndCrop(moment.mediaId!!, if (moment.media!!.photo != null) (moment.media!!.photo!!.fullUrl) else null, true)
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // A URL means a remote photo, which is downloaded and uploaded again; without it,
                // the intent holds local picks that are handed to AddMediaViewModel.
                val photoUrl = data!!.getStringExtra("KEY_PHOTO_URL")
                if (photoUrl != null) {
                    downloadAndUploadCoverImage(photoUrl)
                } else {
                    val addMediaViewModel = ViewModelProvider(this)[AddMediaViewModel::class.java]
                    // Asks AddMediaViewModel to report the created moment IDs, since the cover is
                    // then read from the first moment.
                    data.putExtra("RETURN_MOMENT_ID", true)
                    val resultLiveData = addMediaViewModel.addOrUploadPhotos(
                        this,
                        data,
                        mGroupId,
                        false,
                    )
                    // Only the first moment ID is used; an empty list leaves the screen as it is,
                    // with no loading indicator.
                    resultLiveData.observe(this) { momentIds ->
                        if (momentIds.isNotEmpty()) {
                            binding.loadingText.setText(app.str(R.string.uploading_photo_))
                            binding.loading.visible()
                            val momentId = momentIds[0]
                            if (momentId != null) {
                                // Watches the moment until its local file is marked UPLOADED, and
                                // only then hides the loading view and sets that media as the
                                // cover with cropping.
                                ViewModelProvider(this)[VolumeViewModel::class.java]
                                    .getMomentLive(momentId)
                                    .observe(this) { moment ->
                                        if (moment != null && moment.localFileMediaState == LocalFileMediaState.UPLOADED) {
                                            binding.loading.gone()
                                            setCoverAndCrop(
                                                moment.media!!.mediaId, moment.fullUrl,
                                                true,
                                            )
                                        }
                                    }
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                // Both the media and its photo are required here; the cover is set without
                // cropping, so the picker finishes right after the cover change succeeds.
                val media: Media = data!!.getParcelableExtra("EXTRA_MEDIA")!!
                setCoverAndCrop(media.mediaId, media.photo!!.fullUrl, false)
            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                // The template's ID is sent to the service. A successful response copies its
                // skewyUrl onto the book and finishes with OK; a failure or empty body shows a
                // toast and keeps the picker open.
                val coverPreviewUrl: CoverPreviewUrl? = data!!.getParcelableExtra("EXTRA_COVER_PREVIEW_URL")
                enqueueCall(
                    mGroupsClient.setCustomCoverTemplate(CustomCoverTemplate(mGroupId, coverPreviewUrl!!.id)),
                    object : Callback<SimpleResponse>() {
                        override fun onResponse(call: Call<SimpleResponse?>, response: Response<SimpleResponse?>) {
                            val simpleResponse: SimpleResponse? = response.body()
                            if (simpleResponse != null && simpleResponse.success) {
                                if (mBook != null) {
                                    mBook!!.skewyUrl = coverPreviewUrl.skewyUrl
                                }
                                val intent = Intent()
                                intent.putExtra("EXTRA_BOOK", mBook)
                                setResult(RESULT_OK, intent)
                                finish()
                            } else {
                                Toast.makeText(
                                    this@ChooseCoverActivity, app.str(
                                        "failed_to_update_cover",
                                        R.string.failed_to_update_cover,
                                    ),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })
            }
        } else if (requestCode == 3) {
            // The crop result is sent with the group and mMediaId from setCoverAndCrop, and the
            // API crop type for this binding.
            if (resultCode == RESULT_OK) {
                val progressDialog = ProgressDialog(this)
                progressDialog.setMessage(app.str("cropping_cover_", R.string.cropping_cover_))
                progressDialog.setCancelable(false)
                progressDialog.show()
                val rect: Rect? = data!!.getParcelableExtra("EXTRA_CROP_RECT")
                val mediaCrop = MediaCrop(
                    mGroupId,
                    null,
                    mMediaId,
                    mBook!!.getApiCropType(mHardcover),
                    rect,
                )
                // A rect means apply this crop; a null rect removes any crop. Both report success
                // to cropCallback, which finishes the picker either way.
                if (rect != null) {
                    chooseCoverViewModel.cropCover(mediaCrop) { success ->
                        cropCallback(
                            success
                        )
                    }
                } else {
                    chooseCoverViewModel.removeCropCover(mediaCrop) { success ->
                        cropCallback(
                            success
                        )
                    }
                }
            }
        }
    }

    /**
     * Ends the crop step. On success the book's skewyUrl gets an update parameter with the current
     * time in milliseconds, so "X" becomes "X&update=12345" and differs from the URL before the
     * crop. On failure only a toast is shown, and the OK result already set by setCoverAndCrop
     * still stands.
     */
    private fun cropCallback(success: Boolean) {
        if (success) {
            mBook!!.skewyUrl = String.format("%s&update=%d", mBook!!.skewyUrl, System.currentTimeMillis())
            val intent = Intent()
            intent.putExtra("EXTRA_BOOK", mBook)
            setResult(RESULT_OK, intent)
        } else {
            Toast.makeText(
                this@ChooseCoverActivity,
                app.str(
                    "failed_to_crop_cover",
                    R.string.failed_to_crop_cover,
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
        finish()
    }

    /**
     * Does nothing without a book. Otherwise it asks the view model to make mediaId the book's
     * cover; on success it records mediaUrl in the book and either opens the crop screen or
     * finishes. On failure it shows a toast and stays open.
     */
    fun setCoverAndCrop(mediaId: Long, mediaUrl: String?, performCrop: Boolean) {
        if (mBook != null) {
            val progressDialog = ProgressDialog(this)
            progressDialog.setMessage(app.str("updating_cover_", R.string.updating_cover_))
            progressDialog.setCancelable(false)
            progressDialog.show()

            chooseCoverViewModel.changeCover(mBook!!.id, mediaId) { success ->
                progressDialog.dismiss()
                if (success) {
                    // A book with no cover media gets a new Media holding an empty Image, so the
                    // photo's feedUrl can always be set.
                    var media: Media? = mBook!!.coverMedia
                    if (media == null) {
                        media = Media()
                        media.setPhoto(Image())
                    }

                    media.photo!!.feedUrl = mediaUrl
                    mBook!!.coverMedia = media

                    val intent = Intent()
                    intent.putExtra("EXTRA_BOOK", mBook)
                    // The result is set before cropping, so the caller gets the new cover even if
                    // cropping is abandoned or fails afterwards.
                    setResult(RESULT_OK, intent)

                    if (performCrop) {
                        val cropIntent = Intent(this@ChooseCoverActivity, CropActivity::class.java)
                        cropIntent.putExtra("EXTRA_MEDIA_URL", mediaUrl)
                        cropIntent.putExtra("EXTRA_CROP_TYPE", mBook!!.getCropType(mHardcover))
                        // The crop screen is told the book's width: 4.5 for SIZE_6X6, and 8 for
                        // every other size, null included.
                        cropIntent.putExtra("EXTRA_IMAGE_WIDTH", if (mBookSize == BookSize.SIZE_6X6) 4.5f else 8f)
                        // Saved for the crop request built when request code 3 returns.
                        mMediaId = mediaId
                        startActivityForResult(cropIntent, 3)
                    } else {
                        finish()
                    }
                } else {
                    Toast.makeText(
                        this@ChooseCoverActivity,
                        app.str(
                            "failed_to_update_cover",
                            R.string.failed_to_update_cover,
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    companion object
}
