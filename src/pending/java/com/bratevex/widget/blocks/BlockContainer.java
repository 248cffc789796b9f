package com.bratevex.widget.blocks;

import com.bratevex.models.room.model.blocks.Block;

/**
 * BlockContainer's are a specific type of view that can contain a nested list of block views.
 * Containers allow child blocks to utilize space in a different manner.
 *
 */
public interface BlockContainer {
    /**
     * layout the provided container Block with the given width.
     *
     * @param container Block to layout dictating what content should be displayed
     * @param containerWidth Dimension width to display this view
     */
    void layout(Block container, int containerWidth);

    /**
     * remove any internal views
     */
    void clear();
}
