/*
 * Base screen for a book's group: it reads the group id and photo extras from the launching
 * intent, then starts loading book colors, prices, the group and layout options through a view
 * model, keeping each result in a field. Subclasses supply updateDetailsAndPrice, which runs
 * whenever prices, the cover bundle or the cover template arrive and after each group load, and
 * onGroupLoad, which runs first on each group load. Layout options decide whether the upgrade
 * button is hidden or a multi-page upgrade dialog opens by itself. Accepting the upgrade reloads
 * the group, and the cover bundle and cover template are each fetched at most once per activity
 * instance.
 */
package com.bratevex.core.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bratevex.core.R
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.view.MultiStepTutorialDialog
import android.view.View
import com.bratevex.core.viewmodel.BookInfoViewModel
import com.bratevex.models.room.model.books.BookColor
import com.bratevex.models.room.model.books.BookLayoutOptions
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.CoverBundleResponse
import com.bratevex.models.room.model.groups.CoverTemplate
import com.bratevex.models.room.model.groups.CoverTemplateResponse
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.Prices
import com.bratevex.network.GroupsClient
import com.bratevex.network.utils.Callback
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.nonNullOrBust
import java.util.ArrayList
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

abstract class BookBaseActivity : BratevexActivity() {
    @Inject
    lateinit var groupsClient: GroupsClient

    /**
     * Stays -1 until onCreate reads the intent; only this class can change it.
     */
    var groupId: Long = -1
        private set

    // Book details
    var coverTemplate: CoverTemplate? = null
    var coverBundle: CoverBundleInfo? = null
    var group: Group? = null
    var prices: Prices? = null
    var bookColors = ArrayList<BookColor>()
    var bookLayoutOptions: BookLayoutOptions? = null

    protected var shouldOpenPhotoPicker = false
    protected var shouldPreselectPhoto = false
    /**
     * -1 when the intent carries no photo id; onCreate turns this into shouldOpenPhotoPicker.
     */
    protected var preselectedPhotoId: Long = -1

    private var groupRequested = false
    /**
     * Both flags start true and are cleared before their request is sent, so later group reloads
     * do not fetch the cover bundle or template again.
     */
    private var shouldRequestCoverBundle = true
    private var shouldRequestCoverTemplate = true
    /**
     * Holds the latest upgrade dialog so its button callbacks can dismiss it.
     */
    internal var dialog: AlertDialog? = null

    private val bookInfoViewModel: BookInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives -1, which is passed through nullIfInvalid and nonNullOrBust with
        // -1L as its fallback.
        groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1).nullIfInvalid().nonNullOrBust("GroupId must not be null or invalid", this, -1L)
        shouldPreselectPhoto = intent.getBooleanExtra("EXTRA_SHOULD_ADD_PHOTO", false)
        preselectedPhotoId = intent.getLongExtra("EXTRA_PHOTO_ID", -1)
        // For example, a photo id of 42 opens the picker, while a missing id (-1) or 0 does not.
        shouldOpenPhotoPicker = preselectedPhotoId > 0

        // These loads finish in no fixed order, so updateDetailsAndPrice may run while other
        // fields are still null.
        getBookColors()
        getPrices()
        requestGroup(groupId)
        getBookLayoutOptions()
    }

    private fun getPrices() {
        bookInfoViewModel.getPrices().observe(this, Observer { resource ->
            resource?.process {
                prices = it
                // Each price result is stored first and then shown through the subclass.
                updateDetailsAndPrice()
            }
        })
    }

    private fun getBookColors() {
        bookInfoViewModel.getBookColors().observe(this, Observer { resource ->
            resource?.process {
                // The list is copied into a new ArrayList so the field keeps its ArrayList type.
                bookColors = ArrayList(it)
            }
        })
    }

    private fun getBookLayoutOptions() {
        bookInfoViewModel.getBookLayoutOptions(groupId).observe(this, Observer { resource ->
            resource?.process { bookLayoutOptions ->
                val upgradeButton = findViewById<Button>(R.id.upgradeNewDesigns)

                // Cover layout version 1 hides the upgrade button; any other version may open the
                // dialog by itself. The click listener is set in both cases.
                if (bookLayoutOptions.coverLayoutVersion == 1) {
                    upgradeButton?.gone()
                } else if (shouldShowWhatsNewDialog()) {
                    showWhatsNewDialog(true)
                }
                upgradeButton?.setOnClickListener { showWhatsNewDialog(false) }
                this.bookLayoutOptions = bookLayoutOptions
            }
        })
    }

    protected open fun shouldShowWhatsNewDialog(): Boolean {
        val showDialog = !Preferences.hasSeenBookDesignUpdateDialog(this, groupId)
        // Returns false while the group is not loaded or has no book, so layout options that
        // arrive before the group never open the dialog.
        return showDialog && group?.book?.isLocked?.not() == true
    }

    @SuppressLint("CheckResult")
    internal fun showWhatsNewDialog(automaticallyShown: Boolean) {
        // Marked as seen before it is shown, so closing it with "later" still stops it from
        // opening by itself again.
        Preferences.setHasSeenBookDesignUpdateDialog(this, groupId, true)

        val pages: MutableList<View> = ArrayList()
        val whatsNewDialog = MultiStepTutorialDialog.Builder(this)

        // An automatic dialog has four pages (intro, two explainers, call to action); a
        // user-opened one has three, with no intro.
        if (automaticallyShown) {
            pages.add(whatsNewDialog.buildIntroPage(app.str(R.string.upgradeBook_startPage_imageURL),
                    app.str(R.string.upgradeBook_startPage_text)))
        }

        pages.add(whatsNewDialog.buildContentPage(app.str(R.string.upgradeBook_explainerPage_imageURL_0),
                app.str(R.string.upgradeBook_explainerPage_title_0),
                app.str(R.string.upgradeBook_explainerPage_text_0), false))

        pages.add(whatsNewDialog.buildContentPage(app.str(R.string.upgradeBook_explainerPage_imageURL_1),
                app.str(R.string.upgradeBook_explainerPage_title_1),
                app.str(R.string.upgradeBook_explainerPage_text_1), true))

        if (automaticallyShown) {
            pages.add(whatsNewDialog.buildCtaPage(app.str(R.string.upgradeBook_upgradePage_imageURL_automatic_series),
                    app.str(R.string.upgradeBook_upgradePage_title_automatic_custom),
                    app.str(R.string.upgradeBook_upgradePage_text_automatic_custom),
                    app.str(R.string.upgrade_now),
                    app.str(R.string.later), {
                // After a successful upgrade the dialog closes, the button is hidden and the group
                // is fetched again so subclasses see the new state.
                upgradeToNewDesigns {
                    dialog?.dismiss()
                    val upgradeButton = findViewById<Button>(R.id.upgradeNewDesigns)
                    upgradeButton?.gone()
                    requestGroup(groupId)
                }
            }, {
                dialog?.dismiss()
            }))
        } else {
            pages.add(whatsNewDialog.buildCtaPage(app.str(R.string.upgradeBook_upgradePage_imageURL_userInitiated_series),
                    app.str(R.string.upgradeBook_upgradePage_title_userInitiated_custom),
                    app.str(R.string.upgradeBook_upgradePage_text_userInitiated_custom),
                    app.str(R.string.upgrade_now),
                    app.str(R.string.later), {
                upgradeToNewDesigns {
                    dialog?.dismiss()
                    val upgradeButton = findViewById<Button>(R.id.upgradeNewDesigns)
                    upgradeButton?.gone()
                    requestGroup(groupId)
                }
            }, {
                dialog?.dismiss()
            }))
        }

        whatsNewDialog.setPages(pages)
        dialog = whatsNewDialog.create()
        // Showing a dialog on a finishing or destroyed activity fails, so it is created but only
        // shown while the activity is alive.
        if (!isFinishing && !isDestroyed) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            dialog?.show()
        }
    }

    internal fun requestGroup(groupId: Long) {
        groupRequested = true
        // Every group result sets the field, calls onGroupLoad and then asks for cover info;
        // group!! expects the result to carry a group.
        fetchGroup(groupId, true).observe(this, { resource ->
            resource?.process { group ->
                this.group = group
                onGroupLoad()
                requestCustomCoverInfo(group!!)
            }
        })
    }

    fun upgradeToNewDesigns(onSuccess: () -> Unit) {
        // Falls back to softcover (false) when the group is not loaded yet.
        val hardcover = group?.isHardcover(this) ?: false
        bookInfoViewModel.upgradeToNewDesigns(groupId, hardcover, onSuccess)
    }

    fun requestCustomCoverInfo(group: Group) {
        // Only series groups have a cover bundle.
        if (group.isSeries && shouldRequestCoverBundle) {
            shouldRequestCoverBundle = false
            enqueueCall(groupsClient.getCurrentCoverBundle(group.id), object : Callback<CoverBundleResponse>() {
                override fun onResponse(call: Call<CoverBundleResponse>, response: Response<CoverBundleResponse>?) {
                    // A missing body or failed parse leaves coverBundle null, and the subclass
                    // refresh still runs.
                    coverBundle = response?.body()?.currentCoverBundle
                    updateDetailsAndPrice()
                }
            })
        }

        // With no custom template, or once it was already requested, the else branch refreshes at
        // once, so each call refreshes at least once.
        if (group.customCoverTemplateId != null && shouldRequestCoverTemplate) {
            shouldRequestCoverTemplate = false
            enqueueCall(groupsClient.getCoverTemplate(group.customCoverTemplateId!!), object : Callback<CoverTemplateResponse>() {
                override fun onResponse(call: Call<CoverTemplateResponse>, response: Response<CoverTemplateResponse>?) {
                    coverTemplate = response?.body()?.coverTemplate
                    updateDetailsAndPrice()
                }
            })
        } else {
            updateDetailsAndPrice()
        }
    }

    abstract fun updateDetailsAndPrice()
    abstract fun onGroupLoad()

    companion object
}
