/*
 * Shows one Block as a tile with an image, title and subtitle. It inflates the same layout
 * resource as BlockTile but binds only four of its views. layout sets this view's own LinearLayout
 * parameters, so it expects a LinearLayout parent.
 */
package com.bratevex.core.widget.blocks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratevex.core.R;
import com.bratevex.models.enums.BlockType;
import com.bratevex.models.room.model.blocks.Block;
import com.bratevex.utils.GlideApp;

public class BlockImage extends RelativeLayout implements BlockContainer {

    ImageView mImage;
    View mImageLayout;
    TextView mTitle;
    TextView mSubtitle;

    public BlockImage(Context context) {
        super(context);

        init();
    }

    private void init() {
        RelativeLayout.inflate(getContext(), R.layout.view_block_tile, this);

        mImageLayout = findViewById(R.id.image_layout);
        mImage = (ImageView) findViewById(R.id.image);
        mTitle = (TextView) findViewById(R.id.title);
        mSubtitle = (TextView) findViewById(R.id.subtitle);
    }

    @Override
    public void layout(Block block, int blockContainerWidth) {
        // Height comes from the aspect ratio when present, otherwise half the width for IMAGE
        // blocks and wrap-content for other types. With width 1000, a ratio of 2 gives 500, and an
        // IMAGE block with no ratio also gives 500.
        int height = block.getAspectRatio() != null ? (int) (blockContainerWidth / block.getAspectRatio()) :
                (block.getType() == BlockType.IMAGE ? blockContainerWidth / 2 : ViewGroup.LayoutParams.WRAP_CONTENT);

        setLayoutParams(new LinearLayout.LayoutParams(blockContainerWidth, height));
        // The image area is made visible on every call, whatever the block type.
        mImageLayout.setVisibility(View.VISIBLE);
        GlideApp.with(getContext()).load(block.getImageUrl()).into(mImage);

        mTitle.setText(block.getTitle());
        mSubtitle.setText(block.getSubHeader());
    }

    @Override
    public void clear() {
    }
}
