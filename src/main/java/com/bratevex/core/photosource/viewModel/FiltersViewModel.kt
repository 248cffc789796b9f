package com.bratevex.core.photosource.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemoteAlbum

import java.util.Date

/**
 * The FiltersViewModel class holds a [LiveData] that contains the current state of filters,
 * as defined by the [FilterState] class.
 */
open class FiltersViewModel : ViewModel() {

    /**
     * This holds the current [FilterState]. This is what can observed by
     * downstream consumers.
     */
    private val _filterState = MutableLiveData<FilterState?>()
    /**
     * _filterState starts with no value, so observers receive nothing until the first change, even
     * though currentFilterState starts as a default FilterState.
     */
    val filterState: LiveData<FilterState?> = _filterState

    /**
     * This simply is the current [FilterState], but held in a non-LiveData
     * container for convenience. Use [filterState] if you need LiveData.
     * See [updateFilterState].
     */
    var currentFilterState = FilterState()
        private set

    /**
     * This is the method to update the [FilterState]. Using this method is
     * the only way to ensure that [FilterState] stays in sync between [filterState]
     * and [currentFilterState]. Passing in a identical [FilterState] will not update
     * [filterState] or [currentFilterState], there is a equality check.
     */
    fun updateFilterState(filterState: FilterState) {
        // FilterState equality decides what counts as a change, so setting a state equal to the
        // current one, including the default, never notifies observers.
        if (filterState != currentFilterState) {
            currentFilterState = filterState
            // currentFilterState changes at once, but postValue delivers later on the main thread,
            // so filterState can briefly lag behind.
            _filterState.postValue(filterState)
        }
    }

    fun dateRangeSet(start: Date, end: Date) {
        // Each setter edits a copy rather than currentFilterState itself, because editing it in
        // place would make the equality check see no change and skip the update.
        with(currentFilterState.copy()) {
            this.start = start
            this.end = end
            updateFilterState(this)
        }
    }

    fun clearDateRange() {
        with(currentFilterState.copy()) {
            start = null
            end = null
            updateFilterState(this)
        }
    }

    fun setSelectedCategories(categories: List<String>) {
        with(currentFilterState.copy()) {
            this.categories = categories
            updateFilterState(this)
        }
    }

    /**
     * A null album clears id, title and type together.
     */
    fun setSelectedAlbum(album: RemoteAlbum?) {
        with(currentFilterState.copy()) {
            albumId = album?.id
            albumTitle = album?.title
            albumType = album?.type
            updateFilterState(this)
        }
    }

    fun setQualityFilter(highQuality: Boolean) {
        with(currentFilterState.copy()) {
            this.highQuality = highQuality
            updateFilterState(this)
        }
    }

    fun setEnhanceFilter(enhance: Boolean) {
        with(currentFilterState.copy()) {
            this.enhance = enhance
            updateFilterState(this)
        }
    }

    fun clearFilterState() {
        with(currentFilterState.copy()) {
            clear()
            updateFilterState(this)
        }
    }
}
