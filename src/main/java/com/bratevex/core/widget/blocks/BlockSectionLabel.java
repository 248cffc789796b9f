package com.bratevex.core.widget.blocks;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratevex.R;
import com.bratevex.models.room.model.blocks.Block;

/**
 * The BlockSectionLabel class displays text labels for a specific block section to organize content
 *
 */

public class BlockSectionLabel extends LinearLayout implements BlockContainer {
    TextView mTitle;
    TextView mSubtitle;

    //region Lifecycle
    public BlockSectionLabel(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_block_section_label, this);
        mTitle = (TextView) findViewById(R.id.title);
        mSubtitle = (TextView) findViewById(R.id.subtitle);
    }
    //endregion


    //region Layout
    public void layout(Block block, int blockWidth) {
        // Only the text is set, and blockWidth is unused. The width comes from the layout params
        // the parent adds this view with.
        mTitle.setText(block.getTitle());
        mSubtitle.setText(block.getSubHeader());
    }

    @Override
    public void clear() {
    }
    //endregion
}
