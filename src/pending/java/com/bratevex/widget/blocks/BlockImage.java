/*
 * Shows one block as an image tile with a title and subtitle from the view_block_tile layout,
 * sizing itself to the width it is given. It implements BlockContainer, though layout() adds no
 * child views and clear() does nothing.
 */
package com.bratevex.widget.blocks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratevex.R;
import com.bratevex.models.enums.BlockType;
import com.bratevex.models.room.model.blocks.Block;
import com.bratevex.utility.GlideApp;

/**
 * The BlockImage class displays a layout based on a given Block model that contains text and images
 */

public class BlockImage extends RelativeLayout implements BlockContainer {
    View mImageLayout;
    ImageView mImage;
    TextView mTitle;
    TextView mSubtitle;

    //region Lifecycle
    public BlockImage(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_block_tile, this);
        mImageLayout = findViewById(R.id.image_layout);
        mImage = (ImageView) findViewById(R.id.image);
        mTitle = (TextView) findViewById(R.id.title);
        mSubtitle = (TextView) findViewById(R.id.subtitle);
    }
    //endregion


    //region Layout

    @Override
    public void layout(Block block, int containerWidth) {
        // Height is width divided by aspect ratio when one is set, otherwise half the width for
        // IMAGE blocks, otherwise wrap content; for example, width 1000 on an IMAGE block with no
        // ratio gives 500.
        int desiredHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        if (block.getAspectRatio() != null) {
            desiredHeight = (int)(containerWidth / block.getAspectRatio());
        } else if (block.getType() == BlockType.IMAGE) {
            desiredHeight = containerWidth / 2;
        }
        // These are LinearLayout params set on this view itself, so they size it inside a
        // LinearLayout parent.
        setLayoutParams(new LinearLayout.LayoutParams(containerWidth, desiredHeight));

        mImageLayout.setVisibility(View.VISIBLE);
        GlideApp.with(getContext()).load(block.getImageUrl()).into(mImage);
        mTitle.setText(block.getTitle());
        mSubtitle.setText(block.getSubHeader());
    }

    @Override
    public void clear() {

    }
    //endregion
}
