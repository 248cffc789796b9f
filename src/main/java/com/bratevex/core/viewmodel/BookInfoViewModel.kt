/*
 * A ViewModel that forwards book, price, color, cover-title and layout queries to BooksRepository,
 * either as LiveData resources or as coroutine calls whose result is handed to a callback. It also
 * pushes book settings to the server. Simple settings go out as Retrofit calls enqueued with
 * callbacks. Cover type and size changes run as sequences in viewModelScope that wait for the
 * server before writing the choice locally to Preferences and GroupsRepository, and then call the
 * caller's completion. GroupsClient is used only for the hardcover preview toggle in
 * setHardcoverForGroup.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratevex.core.repository.BooksRepository
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.dao.moments.MomentUploadDao
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.books.BookColor
import com.bratevex.models.room.model.books.BookLayoutOptions
import com.bratevex.models.room.model.groups.GroupBookSize
import com.bratevex.models.room.model.groups.Setting
import com.bratevex.models.room.model.groups.TitleOption
import com.bratevex.models.room.model.products.Prices
import com.bratevex.models.room.model.products.SeriesProductUpdate
import com.bratevex.network.GroupsClient
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.Resource
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.launch
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.bratevex.models.room.model.common.SimpleResponse

class BookInfoViewModel(
    private val repository: BooksRepository,
    private val groupRepo: GroupsRepository,
    private val client: GroupsClient,
    private val dao: MomentUploadDao
) : ViewModel() {

    fun getBooksForGroup(refresh: Boolean, groupId: Long, sort: String = "asc"): LiveData<Resource<List<Book>>> {
        return repository.getBooksForGroup(refresh, groupId, sort)
    }

    fun getBookOnly(groupId: Long, bid: Int) {
        repository.getBookOnly(groupId, bid)
    }

    fun getPrices(forceFetch: Boolean = false, id: Long? = null): LiveData<Resource<Prices>> {
        return repository.getPrices(forceFetch, id)
    }

    /**
     * onComplete receives the repository's result as is, and its type lets that be null, so
     * callers must handle a missing Prices.
     */
    fun getPricesAsync(marketId: Long?, onComplete: (Prices?) -> Unit) {
        launch { onComplete.invoke(repository.getPricesAsync(marketId)) }
    }

    fun getBooks(
        refresh: Boolean,
        id: Long?,
        ready: Boolean,
        groupId: Long,
        pushLocal: Boolean = false
    ): LiveData<Resource<List<Book>>> {
        // The ready flag picks which repository query runs. pushLocal reaches only the ready-books
        // query; the delivered path ignores it.
        return if (ready) repository.getReadyBooksUsingId(refresh, groupId, id, pushLocal)
        else repository.getDeliveredBooksUsingId(refresh, groupId, id)
    }

    fun getBookColors(forceFetch: Boolean = false): LiveData<Resource<List<BookColor>>> {
        return repository.bookColors(forceFetch)
    }

    fun getBookColors(forceFetch: Boolean, onComplete: (List<BookColor>?) -> Unit) {
        launch { onComplete.invoke(repository.bookColorsAsync(forceFetch)) }
    }

    fun getCoverTitleOptions(forceFetch: Boolean): LiveData<Resource<List<TitleOption>>> {
        return repository.titleOptions(forceFetch)
    }

    fun getBookLayoutOptions(groupId: Long): LiveData<Resource<BookLayoutOptions>> {
        return repository.getBookLayoutOptions(groupId)
    }

    fun getBookLayoutOptions(groupId: Long, onComplete: (BookLayoutOptions?) -> Unit) {
        launch { onComplete.invoke(repository.getBookLayoutOptionsAsync(groupId)) }
    }

    fun setBookColor(groupId: Long, cid: Int) {
        // Both callbacks are empty, so the caller learns nothing of the outcome, whether the call
        // succeeds, fails in transport, or returns an error status.
        repository.setBookColor(groupId, cid).enqueue(object : Callback<SimpleResponse> {
            override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {}
            override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {}
        })
    }

    fun setBookColor(groupId: Long, bookColor: BookColor, onSuccess: () -> Unit) {
        repository.setBookColor(groupId, bookColor).enqueue(object : Callback<SimpleResponse> {
            override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {}
            override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                // onSuccess runs only for a successful HTTP status. A transport failure and an
                // error status both end without calling it, so the caller can't tell them apart.
                if (response.isSuccessful) onSuccess.invoke()
            }
        })
    }

    fun setCoverTitleOptions(groupId: Long, titleOption: TitleOption, onSuccess: () -> Unit) {
        repository.setTitleOption(groupId, titleOption).enqueue(object : Callback<SimpleResponse> {
            override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {}
            override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                if (response.isSuccessful) onSuccess.invoke()
            }
        })
    }

    fun upgradeToNewDesigns(groupId: Long, forceNewLayout: Boolean, onSuccess: () -> Unit) {
        repository.updateToNewDesigns(groupId, forceNewLayout, onSuccess)
    }

    fun setHardcoverForGroup(context: Context, groupId: Long, isHardcover: Boolean) {
        // The local preference is written first and unconditionally, with a fixed -1L subscription
        // argument. The server toggle is sent only when switching to hardcover, so switching off
        // changes local state alone.
        Preferences.setHardcoverForGroupAndSubscription(context, groupId, -1L, isHardcover)
        if (isHardcover) {
            val request = Setting(groupId, true)
            client.toggleHardcoverPreview(request).enqueue(object : Callback<SimpleResponse> {
                override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {}
                override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {}
            })
        }
    }

    fun changeCoverType(context: Context, isHardcover: Boolean, orderId: Long?, function: () -> Unit, groupId: Long) {
        viewModelScope.launch {
            // Each await holds the coroutine until that server call finishes, so the preview
            // toggle completes before the series update, and both complete before the local
            // writes. If an await throws, the coroutine stops there: Preferences and the group are
            // left unchanged and function is never called.
            repository.toggleHardcoverPreviewAsync(Setting(groupId, isHardcover)).await()

            // The series product is updated only when an order exists. The second argument is null
            // here and the third holds the cover type; changeBookSize fills them the other way
            // round.
            if (orderId != null) repository.updateSeriesProductAsync(SeriesProductUpdate(orderId, null, isHardcover)).await()

            Preferences.setHardcoverForGroupAndSubscription(context, groupId, -1L, isHardcover)
            groupRepo.updateHardcover(groupId, isHardcover)
            function.invoke()
        }
    }

    fun changeBookSize(groupId: Long, bookSize: BookSize, orderId: Long?, function: () -> Unit) {
        viewModelScope.launch {
            repository.setBookSizeAsync(GroupBookSize(groupId, bookSize)).await()

            if (orderId != null) repository.updateSeriesProductAsync(SeriesProductUpdate(orderId, bookSize, null)).await()

            // Unlike changeCoverType, this path writes nothing to Preferences; only the group
            // record is updated before the callback.
            groupRepo.updateSize(groupId, bookSize)
            function.invoke()
        }
    }

    fun seriesShipmentDelay(groupId: Long, delay: Int, completion: () -> Unit) {
        // The repository owns the call and decides when completion runs; nothing here reports
        // failure.
        repository.seriesShipmentDelay(groupId, delay, completion)
    }

    fun excludePhotosBeforeDate(groupId: Long, date: String, completion: () -> Unit) {
        repository.excludePhotosBeforeDate(groupId, date, completion)
    }
}
