/*
 * Renders one block as a tile made of an image sized from the block and an optional title and
 * subtitle, from the view_block_tile_square layout. Both container classes create it with the tile
 * width they computed and call layout() once for each child.
 */
package com.bratevex.widget.blocks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratevex.R;
import com.bratevex.models.enums.BlockSize;
import com.bratevex.models.enums.BlockType;
import com.bratevex.models.room.model.blocks.Block;
import com.bratevex.utility.GlideApp;

/**
 * The BlockTileSquare class displays a layout based on a given Block model that contains text and images
 */

public class BlockTileSquare extends LinearLayout {
    ImageView mImage;
    View mTitleSubtitleLayout;
    TextView mTitle;
    TextView mSubtitle;

    //region Lifecycle
    public BlockTileSquare(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_block_tile_square, this);
        mImage = (ImageView) findViewById(R.id.image);
        mTitleSubtitleLayout = findViewById(R.id.title_subtitle_layout);
        mTitle = (TextView) findViewById(R.id.title);
        mSubtitle = (TextView) findViewById(R.id.subtitle);
    }
    //endregion


    //region Layout

    public void layout(Block block, int blockWidth) {
        // Height is width over aspect ratio when a ratio is set, the full width for IMAGE blocks
        // without one, and otherwise wrap content; for example, width 495 on an IMAGE block gives
        // a 495 by 495 image.
        int desiredHeight = LayoutParams.WRAP_CONTENT;
        if (block.getAspectRatio() != null) {
            desiredHeight = (int)(blockWidth / block.getAspectRatio());
        } else if (block.getType() == BlockType.IMAGE) {
            desiredHeight = blockWidth;
        }


        // HALF_HEIGHT wins over any ratio: the height is half the width (495 gives 247), and the
        // text section is hidden.
        if (block.getSize() == BlockSize.HALF_HEIGHT) {
            // Adjust dimensions and hide title / subtitle section
            desiredHeight = blockWidth / 2;
            mTitleSubtitleLayout.setVisibility(View.GONE);
        } else {
            mTitleSubtitleLayout.setVisibility(block.getTitle() != null || block.getSubHeader() != null ? View.VISIBLE : View.GONE);
            mTitle.setText(block.getTitle());
            mSubtitle.setText(block.getSubHeader());
        }

        // Only the image gets the computed size; the tile's own params come from the container
        // that adds it.
        mImage.setLayoutParams(new LinearLayout.LayoutParams(blockWidth, desiredHeight));
        GlideApp.with(getContext()).load(block.getImageUrl()).into(mImage);
    }
    //endregion
}
