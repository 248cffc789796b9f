/*
 * Shows a titled, horizontally scrolling list of remote albums and reports which one is checked.
 * Construction inflates the layout, sets the title through the injected string source, then
 * attaches the adapter to the list. Pages arrive through updateAlbums, and the selection is kept
 * in the adapter.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.adapter.AlbumFilterAdapter
import com.bratevex.core.databinding.FilterAlbumBinding
import com.bratevex.models.room.model.photos.RemoteAlbum
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlbumFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_AlbumFilterView(context, attrs, defStyle) {

    private var binding: FilterAlbumBinding
    var adapter: AlbumFilterAdapter

    @Inject
    lateinit var app: AppStringer

    init {
        binding = FilterAlbumBinding.inflate(LayoutInflater.from(context), this, true)

        // appStringify reads the lateinit app, so injection must already be complete when init
        // runs, or this call throws.
        appStringify()

        // The adapter is created before the layout manager and adapter are set on the same list.
        adapter = AlbumFilterAdapter(binding.recyclerView)

        binding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recyclerView.adapter = adapter
    }

    /**
     * This suspends, so it must be called from a coroutine; each call hands a new page stream to
     * the adapter.
     */
    suspend fun updateAlbums(data: PagingData<RemoteAlbum>) {
        Log.d("AlbumFilterView", "updateAlbums (line 60): $data")
        adapter.submitData(data)
    }

    private fun setSelectedAlbumId(albumId: String?) {
        adapter.setSelectedAlbumId(albumId)
    }

    /**
     * Delegating to the primary constructor runs init first, so the adapter exists before the
     * selection is set.
     */
    constructor(context: Context, albumId: String?) : this(context) {
        setSelectedAlbumId(albumId)
    }

    fun getSelectedAlbum() = adapter.getCheckedItem()

    private fun appStringify() {
        binding.title.setText(app.str(R.string.photo_filter_album_title))
    }
}
