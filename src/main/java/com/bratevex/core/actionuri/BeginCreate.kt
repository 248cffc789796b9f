/*
 * Turns a begin-create action URI into the first screen of a product flow. parseParameters reads
 * enum ordinals and flags into the mutable fields and pushes them to the group creation manager.
 * execute then branches on name and type to checkout, login, a photo picker, source authorization,
 * a gift screen or HomeActivity. Flows started for a result return through handleOnActivityResult
 * by request code and reuse the same fields, so those must still hold the parsed values when
 * results arrive.
 */
package com.bratevex.core.actionuri

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.bratevex.analytics.Analytics
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.ActionUriActivity
import com.bratevex.core.activity.AddPhotosActivity
import com.bratevex.core.activity.AuthorizePhotoSourceActivity
import com.bratevex.core.activity.BlockActivity
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.ChoosePhotoActivity
import com.bratevex.core.activity.GiftCardActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.checkout.giftsub.GiftSubPickerActivity
import com.bratevex.core.checkout.subs.SubCheckoutActivity
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.core.series.activity.ChinderExplainerActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.enums.DataSourceType
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.strings.AppStringer

/**
 * The constructor values are only starting values, because parseParameters overwrites every field;
 * for example, a URI without size ends with SIZE_6X6 rather than null.
 */
class BeginCreate(
    private var type: BookCreationModelType? = null,
    private var source: DataSourceType? = null,
    private var size: BookSize? = null,
    private var cover: CoverType? = null,
    private var roxie: Boolean = false,
    private var colorId: Int = 3
) : ActionUri() {

    companion object {}

    private var name: String? = null

    override fun parseParameters(uri: Uri) {
        val rawName = uri.getQueryParameter("name")
        val rawType = uri.getQueryParameter("product")
        val rawSource = uri.getQueryParameter("source")
        val rawSize = uri.getQueryParameter("size")
        val rawCover = uri.getQueryParameter("cover")
        val rawRoxie = uri.getQueryParameter("roxie")
        val rawColorId = uri.getQueryParameter("colorId")

        name = rawName
        // Type, source, size and cover are sent as enum ordinals, so product=2 selects
        // BookCreationModelType.values()[2]. A non-numeric value throws NumberFormatException, and
        // an index past the last constant throws ArrayIndexOutOfBoundsException; only an absent or
        // empty value takes the null or default branch.
        type = if (rawType.isNullOrEmpty()) null else BookCreationModelType.values()[rawType.toInt()]
        source = if (rawSource.isNullOrEmpty()) null else DataSourceType.values()[rawSource.toInt()]
        size =
            if (rawSize.isNullOrEmpty()) BookSize.SIZE_6X6 else BookSize.values()[rawSize.toInt()]
        cover =
            if (rawCover.isNullOrEmpty()) CoverType.SOFT else CoverType.values()[rawCover.toInt()]
        // Only the exact string 1 sets the flag; true, yes or 0 all give false.
        roxie = rawRoxie == "1"

        // A missing colorId gives 3, but the null check does not cover an empty value, which
        // reaches toInt() and throws.
        colorId = rawColorId?.toInt() ?: 3

        initGroupCreationManager()
    }

    /**
     * Passes the fields to setFields by position, with null in the third slot. The cover is
     * reduced to a Boolean that is true only for CoverType.HARD, so a SOFT or null cover sends
     * false.
     */
    fun initGroupCreationManager() {
        Bratevex.getGroupCreationManager().setFields(
            type,
            source,
            null,
            size ?: BookSize.SIZE_6X6,
            cover == CoverType.HARD,
            this.colorId,
            this.roxie
        )
    }

    /**
     * name is checked before type. When type is null, nothing is launched and the activity stays
     * open; a type with no branch only reaches ExceptionUtils.debugThrow.
     */
    override fun execute(activity: BratevexActivity, completion: (String?) -> Unit) {
        super.execute(activity, completion)

        val app = activity.app
        val actionUriActivity = activity as ActionUriActivity

        // Kotlin's String?.equals is null-safe, so a URI without name falls through to the type
        // switch.
        if (name.equals("yearbook")) {
            val intent = Intent(activity, BlockActivity::class.java)
            intent.putExtra("EXTRA_BLOCK_NAME", "year_in_review")
            activity.startActivity(intent)
            activity.finish()
            return
        }

        type?.let {
            when (it) {
                BookCreationModelType.SUBSCRIPTION_BOOK_GROUP -> {
                    handleNewSubscription(activity)
                }
                BookCreationModelType.SIXTY_PAGE_SERIES,
                BookCreationModelType.SERIES_PRINTS -> {
                    createAndAuthorizeSeriesBook(activity)
                }
                BookCreationModelType.LAYFLAT, BookCreationModelType.CUSTOM_BOOK, BookCreationModelType.CUSTOM_PRINTS -> {
                    // The picker result returns with request code 1 to requestAddPhotos; this
                    // activity is not finished here, so it stays open to receive that result.
                    val customSources = PhotoSourceType.defaultPhotoSources()
                    val photoPickerOptions = PhotoPickerOptions(
                        -1,
                        AnalyticsPhotoPickerContext.NEW_CUSTOM
                    )
                    photoPickerOptions.analyticContext = "custom"
                    photoPickerOptions.productCategory = Analytics.ProductCategory.CUSTOM_BOOK
                    activity.startActivityForResult(
                        UniversalPhotoPickerActivity.newIntentNoSourceSelected(
                            activity,
                            customSources,
                            photoPickerOptions
                        ),
                        1
                    )
                }
                BookCreationModelType.GIFT_CARD -> {
                    val intent = Intent(activity, GiftCardActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
                // Wall art products skip photo selection and open HomeActivity directly as a new
                // book with a localized title.
                BookCreationModelType.HANGING_PRINT -> {
                    val name = app.str(R.string.product_title_hanging_canvas)
                    finishCreateInHomeActivity(activity, name)
                }
                BookCreationModelType.WALL_TILE -> {
                    val name = app.str(R.string.product_title_wall_tile)
                    finishCreateInHomeActivity(activity, name)
                }
                BookCreationModelType.GIFT_MONTHLY_SUBSCRIPTION -> {
                    activity.startActivity(GiftSubPickerActivity.newIntent(activity))
                    activity.finish()
                }
                else -> ExceptionUtils.debugThrow("invalid type for begincreate")
            }
        }
    }

    /**
     * Full users go straight to subscription checkout. Anyone else goes to login with request code
     * 9, and a successful login repeats the same checkout intent. The SIZE_5X7 and HARD fallbacks
     * apply only when parseParameters has not run, since parsing always sets size and cover.
     */
    private fun handleNewSubscription(activity: BratevexActivity) {
        if (Preferences.person(activity).isFullUser) {
            activity.startActivity(
                SubCheckoutActivity.newIntent(
                    activity,
                    size ?: BookSize.SIZE_5X7,
                    cover ?: CoverType.HARD,
                    colorId
                )
            )
            activity.finish()
        } else
            activity.startActivityForResult(
                LoginActivity.newIntent(
                    activity,
                    LoginFragment.LoginUIState.CREATE,
                    null,
                    "First, you'll need a Bratevex account"
                ), 9
            )
    }

    /**
     * Only the login result checks resultCode; the other codes act on data whatever the result
     * was.
     */
    override fun handleOnActivityResult(
        activity: BratevexActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent
    ) {
        // 1: photo picker, 9: login, 5: add data source, 6: authorize source, 7: local series photo
        if (requestCode == 1) requestAddPhotos(activity, data)
        else if (requestCode == 9) {
            if (resultCode == Activity.RESULT_OK)
                activity.startActivity(
                    SubCheckoutActivity.newIntent(
                        activity,
                        size ?: BookSize.SIZE_5X7,
                        cover ?: CoverType.HARD,
                        colorId
                    )
                )
            // The flow ends after login whether or not it succeeded, so a cancelled login never
            // reaches checkout.
            activity.finish()
        } else if (requestCode == 5) {
            requestDataSource(activity, data)
        } else if (requestCode == 6) {
            requestAuthorizePhotoSource(activity, data)
        } else if (requestCode == 7) {
            requestAddLocalPhotos(activity, data)
        }
    }

    /**
     * Copies every extra from the authorization result into a fresh HomeActivity task, then writes
     * EXTRA_GROUP_ID again as a long. A result without that extra therefore arrives as -1 rather
     * than absent.
     */
    private fun requestAuthorizePhotoSource(activity: BratevexActivity, data: Intent) {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtras(data)
        intent.putExtra("EXTRA_GROUP_ID", data.getLongExtra("EXTRA_GROUP_ID", -1))
        activity.startActivity(intent)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * Stores the source chosen on the add-data-source screen in both the creation manager and this
     * object, then resumes the series flow. A missing extra leaves source null, and
     * createAndAuthorizeSeriesBook then opens the add-data-source screen again.
     */
    private fun requestDataSource(activity: BratevexActivity, data: Intent) {
        val source = data.getSerializableExtra("EXTRA_DATA_SOURCE") as DataSourceType?
        Bratevex.getGroupCreationManager().dataSourceType = source
        this.source = source
        if (source == DataSourceType.LOCAL) {
            handleLocalDataSource(activity)
        } else
            createAndAuthorizeSeriesBook(activity)
    }

    /**
     * Title and template id come from the hosting activity's launch URI, not from the parsed
     * fields. A templateid that is not a valid long is dropped instead of throwing, and a missing
     * title falls back to the localized my_book string.
     */
    private fun requestAddPhotos(activity: BratevexActivity, data: Intent) {
        val uri = activity.intent.data
        val name = uri?.getQueryParameter("title")
        val templateId = uri?.getQueryParameter("templateid")?.toLongOrNull()
        val sizeString = uri?.getQueryParameter("size")

        val intent = Intent(activity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtras(data)
        intent.putExtra("EXTRA_IS_NEW_BOOK", true)
        intent.putExtra("EXTRA_TITLE", name ?: activity.app.str(R.string.my_book))
        templateId?.let {
            intent.putExtra("EXTRA_TEMPLATE_ID", it)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Handles the photo chosen through the auto-add dialog and adds EXTRA_EXPLAIN_AUTO_ADD=true to
     * the copied picker extras.
     */
    private fun requestAddLocalPhotos(activity: BratevexActivity, data: Intent) {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtras(data)
        intent.putExtra("EXTRA_IS_NEW_BOOK", true)
        intent.putExtra("EXTRA_TITLE", activity.app.str(R.string.my_photos))
        intent.putExtra("EXTRA_EXPLAIN_AUTO_ADD", true)
        activity.startActivity(intent)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private fun finishCreateInHomeActivity(activity: BratevexActivity, title: String) {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.putExtra("EXTRA_IS_NEW_BOOK", true)
        intent.putExtra("EXTRA_TITLE", title)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Routes series creation by source. LOCAL asks how to add local photos, null or NONE opens the
     * add-data-source screen (request 5), and any other source goes to authorization (request 6)
     * with title, type, source and roxie.
     */
    private fun createAndAuthorizeSeriesBook(activity: BratevexActivity) {
        if (source == DataSourceType.LOCAL) {
            handleLocalDataSource(activity)
        } else if (source == null || source == DataSourceType.NONE) {
            val intent = AddPhotosActivity.newIntentAddDataSource(activity, true)
            activity.startActivityForResult(intent, 5)
        } else {
            val intent = Intent(activity, AuthorizePhotoSourceActivity::class.java)
            intent.putExtra("EXTRA_GROUP_TITLE", getSeriesName(activity.app))
            intent.putExtra("EXTRA_GROUP_TYPE", type)
            intent.putExtra("EXTRA_DATA_SOURCE_TYPE", source)
            intent.putExtra("EXTRA_ROXIE", roxie)
            activity.startActivityForResult(
                intent,
                6
            )
        }
    }

    /**
     * Only SIXTY_PAGE_SERIES gets a title, so SERIES_PRINTS sends an empty string. Both Instagram
     * sources share one string, and any other source, including null, falls back to my_photos.
     */
    private fun getSeriesName(app: AppStringer): String {
        if (type != BookCreationModelType.SIXTY_PAGE_SERIES) return ""
        return when (source) {
            DataSourceType.INSTAGRAM_GRAPH, DataSourceType.INSTAGRAM -> app.str(R.string.my_instagrams)
            DataSourceType.FACEBOOK -> app.str(R.string.my_facebook_photos)
            DataSourceType.GOOGLE -> app.str(R.string.my_google_photos)
            else -> app.str(R.string.my_photos)
        }
    }

    fun handleLocalDataSource(activity: BratevexActivity) {
        chinderOrAutoAdd(activity)
    }

    /**
     * Auto-Add leads to a second dialog and then to request 7. Swipe-to-Add starts
     * ChinderExplainerActivity without a request code and without finishing, and it always passes
     * SIXTY_PAGE_SERIES, even when the parsed type is SERIES_PRINTS.
     */
    private fun chinderOrAutoAdd(activity: BratevexActivity) {
        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(activity.app.str(R.string.local_series_choice_title))
            .setMessage(activity.app.str(R.string.local_series_choice_message))
            .setPositiveButton("Auto-Add") { _, _ ->
                showAutoAddDialog(activity)
            }
            .setNegativeButton("Swipe-to-Add") { _, _ ->
                val intent =
                    ChinderExplainerActivity.newIntent(activity, BookCreationModelType.SIXTY_PAGE_SERIES)
                activity.startActivity(intent)
            }
            .show()
    }

    /**
     * Only a positive button is set, so dismissing the dialog leaves no next step. OK launches
     * ChoosePhotoActivity, whose result returns as request 7.
     */
    private fun showAutoAddDialog(activity: BratevexActivity) {
        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(activity.app.str(R.string.choose_photo))
            .setMessage(activity.app.str(R.string.choose_photo_for_book))
            .setPositiveButton(activity.app.ok()) { _, _ ->
                val intent = Intent(activity, ChoosePhotoActivity::class.java)
                intent.putExtra("EXTRA_TYPE", BookCreationModelType.SIXTY_PAGE_SERIES)
                activity.startActivityForResult(intent, 7)
            }
            .show()
    }
}
