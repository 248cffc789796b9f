package com.bratevex.core.widget.blocks;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.bratevex.models.room.model.blocks.Block;

/**
 * The empty space after the last block: BlockAdapter shows it for a null entry and lays it out with
 * that null block.
 */
public class BlockFooterSpacer extends View implements BlockContainer {

    public BlockFooterSpacer(Context context) {
        super(context);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics()));
    }

    @Override
    public void layout(Block block, int blockContainerWidth) {
    }

    @Override
    public void clear() {
    }
}
