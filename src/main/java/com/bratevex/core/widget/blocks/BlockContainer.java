/*
 * Contract for block views: fill a view from a Block at a given width, and clear it.
 */
package com.bratevex.core.widget.blocks;

import com.bratevex.models.room.model.blocks.Block;

public interface BlockContainer {
    void layout(Block block, int blockContainerWidth);
    void clear();
}
