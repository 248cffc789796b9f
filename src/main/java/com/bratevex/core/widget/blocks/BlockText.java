/*
 * Shows a Block's text in a single TextView inflated from its own layout. The width argument is
 * ignored and clear does nothing, since each layout call replaces the text outright.
 */
package com.bratevex.core.widget.blocks;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratevex.core.R;
import com.bratevex.models.room.model.blocks.Block;

public class BlockText extends RelativeLayout implements BlockContainer {

    TextView mText;

    public BlockText(Context context) {
        super(context);

        init();
    }

    private void init() {
        RelativeLayout.inflate(getContext(), R.layout.view_block_text_tile, this);

        mText = (TextView) findViewById(R.id.text);
    }

    @Override
    public void layout(Block block, int blockContainerWidth) {
        mText.setText(block.getText());
    }

    @Override
    public void clear() {
    }
}
