/*
 * Renders one Block as a grid tile: an image sized from the given width, plus an optional title
 * and subtitle overlay. BlockTileContainer and BlockScrollHorizontalContainer each create one per
 * child and call layout once with the column width.
 */
package com.bratevex.core.widget.blocks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratevex.core.R;
import com.bratevex.models.enums.BlockSize;
import com.bratevex.models.enums.BlockType;
import com.bratevex.models.room.model.blocks.Block;
import com.bratevex.utils.GlideApp;

public class BlockTileSquare extends LinearLayout {

    ImageView mImage;
    View mTitleSubtitleLayout;
    TextView mTitle;
    TextView mSubtitle;

    public BlockTileSquare(Context context) {
        super(context);

        init();
    }

    private void init() {
        LinearLayout.inflate(getContext(), R.layout.view_block_tile_square, this);

        mImage = (ImageView) findViewById(R.id.image);
        mTitleSubtitleLayout = findViewById(R.id.title_subtitle_layout);
        mTitle = (TextView) findViewById(R.id.title);
        mSubtitle = (TextView) findViewById(R.id.subtitle);

    }

    public void layout(Block block, int blockContainerWidth) {
        // Image height is width divided by aspect ratio when a ratio is set, otherwise the full
        // width for IMAGE and wrap-content for other types. Width 540 and ratio 2 give 270.
        int imageHeight = block.getAspectRatio() != null ? (int) (blockContainerWidth / block.getAspectRatio()) :
                (block.getType() == BlockType.IMAGE ? blockContainerWidth : ViewGroup.LayoutParams.WRAP_CONTENT);

        // HALF_HEIGHT replaces that height with half the width and hides the text overlay, leaving
        // the title and subtitle unset.
        if (block.getSize() == BlockSize.HALF_HEIGHT) {
            imageHeight = blockContainerWidth / 2;
            mTitleSubtitleLayout.setVisibility(View.GONE);
        } else {
            mTitleSubtitleLayout.setVisibility(block.getTitle() != null || block.getSubHeader() != null ? View.VISIBLE : View.GONE);
            mTitle.setText(block.getTitle());
            mSubtitle.setText(block.getSubHeader());
        }

        // The image width is set to the given column width, so the image matches the width its
        // container assigned.
        mImage.setLayoutParams(new LinearLayout.LayoutParams(blockContainerWidth, imageHeight));
        GlideApp.with(getContext()).load(block.getImageUrl()).into(mImage);
    }

}
