/*
 * Gives the custom book screens their book, moment and caption data, mostly by returning
 * repository LiveData as it is or by observing it for a caller's LifecycleOwner. Some results come
 * back through callbacks instead, as in getFirstMomentSource and formatCaption. Labels are built
 * through the AppStringer in app, which the extension functions also use.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratevex.core.R
import com.bratevex.core.repository.BooksRepository
import com.bratevex.core.repository.MomentsRepository
import com.bratevex.models.enums.MediaSourceType
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.moments.CaptionEdit
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.AppStringsClient
import com.bratevex.network.GroupsClient
import com.bratevex.repositories.CartRepository
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.Resource
import com.bratevex.utils.extension.launchIO
import com.bratevex.utils.strings.AppStringer
import kotlinx.coroutines.launch

class CustomBookViewModel(
    private val bookRepo: BooksRepository,
    val groupRepo: GroupsRepository,
    private val momentsRepo: MomentsRepository,
    private val cartRepo: CartRepository,
    val app: AppStringer,
    val appStringsClient: AppStringsClient,
    val groupsClient: GroupsClient
) : ViewModel() {

    /**
     * Observes with an empty callback so the volume's LiveData stays active for the owner's
     * lifetime; the values it sends are ignored.
     */
    fun getMoments(owner: LifecycleOwner, groupId: Long, volume: Int) {
        momentsRepo.momentsForVolume(true, groupId, volume, false).observe(owner) { _ -> }
    }

    fun getBook(refresh: Boolean, groupId: Long, volume: Int): LiveData<Resource<Book>> {
        return bookRepo.getBook(refresh, groupId, volume)
    }

    fun getFirstMomentSource(owner: LifecycleOwner, groupId: Long, volume: Int, onSuccess: (MediaUploadType?) -> Unit) {
        // onSuccess runs only for a non-empty list, so an empty list never calls it. If the first
        // moment has no media, both values are null and onSuccess receives null.
        momentsRepo.momentsForVolume(false, groupId, volume, false).observe(owner, Observer {
            it?.process {
                if (it.isNotEmpty()) {
                    val source = it[0].media?.mediaSource
                    val uploadType = it[0].media?.mediaUploadType
                    // Instagram-sourced media is reported as an Instagram upload
                    if (source == MediaSourceType.INSTAGRAM) {
                        onSuccess.invoke(MediaUploadType.INSTAGRAM)
                    } else {
                        onSuccess.invoke(uploadType)
                    }
                }
            }
        })
    }

    /**
     * Only a count of exactly 1 uses the singular string; any other count, 0 included, fills the
     * counted format, so 4 gives the _pages_one_line text with 4.
     */
    private fun numPagesString(numImages: Int): String {
        return if (numImages == 1) app.str(
            "one_page_one_line", R.string.one_page_one_line
        ) else app.str("_pages_one_line", R.string._pages_one_line, numImages)
    }


    /**
     * A null count yields an empty string instead of a plural label.
     */
    fun selectingToolbarText(integer: Int?): String {
        if (integer != null) {
            return app.strPlural(
                R.string.single_page_selected, R.string.multiple_pages_selected, integer
            )
        }
        return ""
    }

    /**
     * The page label and price are joined with " | ", and sub-books get the mini-book postfix
     * after a space.
     */
    fun pagesAndPriceString(group: Group, numImages: Int, price: String): String {
        var label = numPagesString(numImages) + " | " + price
        if (group.isSubBook()) {
            label += " " + app.str(R.string.mini_book_price_postfix)
        }
        return label
    }

    fun onCoverChangeResult(groupId: Long, volume: Int) {
        // The three calls run one after another in viewModelScope and stop if the ViewModel is
        // cleared; their results are discarded.
        viewModelScope.launch {
            groupRepo.getGroup(groupId)
            bookRepo.getBook(groupId, volume)
            cartRepo.resumeCartOnly()
        }
    }

    fun getSelectedMomentCount(groupId: Long, volume: Int): LiveData<Int> {
        return momentsRepo.getSelectedMomentsForVolume(groupId, volume)
    }

    fun deselectMoments() {
        momentsRepo.deselectAllMoments()
    }

    fun getMomentCount(groupId: Long, volume: Int): LiveData<Int> {
        return momentsRepo.getMomentCount(groupId, volume)
    }

    fun getSelectedMomentIds(groupId: Long, volume: Int): LiveData<List<Long>> {
        return momentsRepo.getSelectedMomentIds(groupId, volume)
    }

    fun formatCaption(
        momentId: Long,
        text: String,
        onComplete: ((isTruncated: Boolean, fullCaption: String) -> Unit)
    ) {
        // onComplete runs only when the request succeeds, so a failed request gets no callback. A
        // missing size model falls back to not truncated and an empty caption.
        launchIO {
            val request = momentsRepo.formatCaption(momentId, text).await()
            if (request.success) {
                val isTruncated = request.captionSizeModel?.captionTruncated ?: false
                val fullCaption = request.captionSizeModel?.fullCaption ?: ""
                onComplete.invoke(isTruncated, fullCaption)
            }
        }
    }

    /**
     * The current caption is the media caption, else the moment text, else empty. When the new
     * caption matches it, nothing is written and null is returned; with no media and null text, an
     * empty caption returns null.
     */
    fun updateCaption(moment: Moment, caption: String): LiveData<Resource<Int>>? {
        val defaultCaption = moment.media?.caption ?: moment.text.orEmpty()
        if (caption != defaultCaption) {
            // The layout is set to NORMAL before the new caption is saved.
            momentsRepo.updateMomentLayoutType(moment.id, PageLayoutType.NORMAL)
            return momentsRepo.setCaption(
                CaptionEdit(
                    moment.id, caption, false, false
                )
            )
        }
        return null
    }

}
