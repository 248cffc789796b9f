/*
 * Renders one block as a tile whose visible sections depend on the block type, all from the
 * view_block_tile layout. init() looks up every section once. layout() switches on the type, makes
 * only the matching section visible and fills it, so the other sections keep whatever visibility
 * the layout file gives them. Unlike its sibling views it does not implement BlockContainer, and
 * its layout() declares JSONException, which the caller must catch.
 */
package com.bratevex.widget.blocks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bratevex.R;
import com.bratevex.models.enums.BlockSize;
import com.bratevex.models.enums.BlockType;
import com.bratevex.models.room.model.blocks.Block;
import com.bratevex.utility.GlideApp;

import org.json.JSONException;

/**
 * The BlockTile class displays a layout based on a given Block model that contains text and images
 */

public class BlockTile extends RelativeLayout {
    View mImageLayout;
    View mDetailsLayout;
    TextView mTopLabel;
    TextView mBottomLabel;
    ImageView mImage;
    View mTitleSubtitleLayout;
    TextView mTitle;
    TextView mSubtitle;
    TextView mText;
    View mLabelLayout;
    TextView mLabelTitle;
    TextView mLabelSubtitle;
    View mCategoryLabelLayout;
    TextView mCategoryLabelTitle;
    TextView mCategoryLabelSubtitle;

    //region Lifecycle
    public BlockTile(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_block_tile, this);
        mImageLayout = findViewById(R.id.image_layout);
        mDetailsLayout = findViewById(R.id.details);
        mTopLabel = (TextView) findViewById(R.id.details_top_right);
        mBottomLabel = (TextView) findViewById(R.id.details_bottom_right);
        mImage = (ImageView) findViewById(R.id.image);
        mTitleSubtitleLayout = findViewById(R.id.title_subtitle_layout);
        mTitle = (TextView) findViewById(R.id.title);
        mSubtitle = (TextView) findViewById(R.id.subtitle);
        mText = (TextView) findViewById(R.id.text);
        mLabelLayout = findViewById(R.id.label_layout);
        mLabelTitle = (TextView) findViewById(R.id.label_title);
        mLabelSubtitle = (TextView) findViewById(R.id.label_subtitle);
        mCategoryLabelLayout = findViewById(R.id.category_label_layout);
        mCategoryLabelTitle = (TextView) findViewById(R.id.category_label_title);
        mCategoryLabelSubtitle = (TextView) findViewById(R.id.category_label_subtitle);
    }
    //endregion


    //region Layout

    public void layout(Block block, int blockWidth) throws JSONException {
        // CREATE_NO_IMAGE shows only the colored category label; CREATE_CATEGORY and IMAGE show
        // the image section with its corner labels; TEXT shows the plain text view.
        switch (block.getType()) {
            case CREATE_NO_IMAGE:
                mCategoryLabelLayout.setVisibility(View.VISIBLE);
                mCategoryLabelTitle.setText(block.getTitle());
                mCategoryLabelSubtitle.setText(block.getSubHeader());

                // Set the color
                int color = block.getColorAttribute("backgroundColor");
                // Integer.MIN_VALUE is treated as the attribute being absent, and in that case the
                // layout's own background stays.
                if (color != Integer.MIN_VALUE) {
                    mCategoryLabelLayout.setBackgroundColor(color);
                }
                break;
            case CREATE_CATEGORY:
            case IMAGE:
                mImageLayout.setVisibility(View.VISIBLE);

                // The base height is width over aspect ratio when a ratio is set, a square for
                // IMAGE blocks without one, and wrap content for CREATE_CATEGORY without one; for
                // example, width 600 and ratio 2.0 give 300.
                int desiredHeight = LayoutParams.WRAP_CONTENT;
                if (block.getAspectRatio() != null) {
                    desiredHeight = (int)(blockWidth / block.getAspectRatio());
                } else if (block.getType() == BlockType.IMAGE) {
                    desiredHeight = blockWidth;
                }

                // HALF_HEIGHT overrides any ratio, so a width of 600 always gives a height of 300,
                // and the title section is hidden.
                if (block.getSize() == BlockSize.HALF_HEIGHT) {
                    // Adjust dimensions and hide title / subtitle section
                    desiredHeight = blockWidth / 2;
                    mTitleSubtitleLayout.setVisibility(View.GONE);
                } else {
                    mTitleSubtitleLayout.setVisibility(block.getTitle() != null || block.getSubHeader() != null ? View.VISIBLE : View.GONE);
                    // IMAGE tiles get white text on the black_quaternary strip and CREATE_CATEGORY
                    // tiles get black text on white_transparent_80; the strip is hidden when both
                    // title and subheader are null.
                    mTitleSubtitleLayout.setBackgroundColor(ContextCompat.getColor(getContext(), block.getType() == BlockType.IMAGE ? R.color.black_quaternary : R.color.white_transparent_80));

                    mTitle.setText(block.getTitle());
                    mTitle.setTextColor(ContextCompat.getColor(getContext(), block.getType() == BlockType.IMAGE ? R.color.white : R.color.black));
                    mSubtitle.setText(block.getSubHeader());
                    mSubtitle.setTextColor(ContextCompat.getColor(getContext(), block.getType() == BlockType.IMAGE ? R.color.white : R.color.black));
                }

                // Only the image section is resized here; the tile itself keeps the params its
                // parent assigns.
                mImageLayout.setLayoutParams(new LayoutParams(blockWidth, desiredHeight));
                GlideApp.with(getContext()).load(block.getImageUrl()).into(mImage);

                // Update background color
                int backgroundColor = block.getColorAttribute("backgroundColor");
                if (backgroundColor != Integer.MIN_VALUE) {
                    mImageLayout.setBackgroundColor(backgroundColor);
                }

                // Labels
                String topLabel = block.getStringAttribute("topRightLabel");
                String bottomLabel = block.getStringAttribute("bottomRightLabel");
                // The details overlay is shown when at least one corner label exists, and each
                // label is shown only when its own text is non-null.
                if (topLabel != null || bottomLabel != null) {
                    mDetailsLayout.setVisibility(View.VISIBLE);
                }
                mTopLabel.setText(topLabel);
                mTopLabel.setVisibility(topLabel != null ? View.VISIBLE : View.GONE);
                mBottomLabel.setText(bottomLabel);
                mBottomLabel.setVisibility(bottomLabel != null ? View.VISIBLE : View.GONE);
                break;
            case CONTAINER:
                if (block.getType() == BlockType.CREATE_NO_IMAGE) {
                    mLabelLayout.setVisibility(View.VISIBLE);
                    mLabelTitle.setText(block.getTitle());
                    mLabelSubtitle.setText(block.getSubHeader());

                    // Set the color
                    int colorLabel = block.getColorAttribute("backgroundColor");
                    if (colorLabel != Integer.MIN_VALUE) {
                        mLabelLayout.setBackgroundColor(colorLabel);
                    }
                }
                break;
            // TEXT blocks use only the text body, with none of the image or label sizing.
            case TEXT:
                mText.setVisibility(View.VISIBLE);
                mText.setText(block.getText());
                break;
            default:
                break;
        }
    }

    //endregion
}
