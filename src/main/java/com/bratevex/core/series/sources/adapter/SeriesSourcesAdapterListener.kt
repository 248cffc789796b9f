package com.bratevex.core.series.sources.adapter

import com.bratevex.models.room.model.sources.DataSource

/**
 * Hashtag add and remove carry the source so the receiver knows which source's tag list to change.
 */
interface SeriesSourcesAdapterListener {
    /**
     * Opens a dialog with the hashtag information.
     */
    fun showHashtagInfo()

    /**
     * Notifies the activity to open dialog for creating a new hashtag associated with the given [source].
     *
     * @param source The source.
     */
    fun addHashtag(source: DataSource)

    /**
     * Notifies the activity to remove a [tag] from a [source].
     *
     * @param source The source.
     * @param tag The hashtag to be removed.
     */
    fun removeHashtag(source: DataSource, tag: String)

    /**
     * Notifies the activity to sync a [source]
     */
    fun syncSource(source: DataSource)
}
