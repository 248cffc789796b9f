/*
 * Renders one Block as a tile whose visible section depends on the block type: an image area for
 * IMAGE and CREATE_CATEGORY, a text view for TEXT, and a category label for CREATE_NO_IMAGE. The
 * constructor inflates one layout holding every section and binds all of its views. layout then
 * makes the section for the type visible and fills it. Sections are only switched to visible here,
 * never hidden, and BlockTileContainer creates a fresh tile for each child.
 */
package com.bratevex.core.widget.blocks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bratevex.core.R;
import com.bratevex.models.enums.BlockSize;
import com.bratevex.models.enums.BlockType;
import com.bratevex.models.room.model.blocks.Block;
import com.bratevex.utils.GlideApp;

import org.json.JSONException;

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

    //category
    View mLabelLayout;
    TextView mLabelTitle;
    TextView mLabelSubtitle;

    View mCategoryLabelLayout;
    TextView mCategoryLabelTitle;
    TextView mCategoryLabelSubtitle;

    public BlockTile(Context context) {
        super(context);

        init();
    }

    private void init() {
        RelativeLayout.inflate(getContext(), R.layout.view_block_tile, this);

        mImageLayout = findViewById(R.id.image_layout);
        mDetailsLayout = findViewById(R.id.details_layout);
        mTopLabel = (TextView) findViewById(R.id.top_label);
        mBottomLabel = (TextView) findViewById(R.id.bottom_label);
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

    /**
     * Declares JSONException; BlockTileContainer catches it around its call to this method.
     */
    public void layout(final Block block, int blockContainerWidth) throws JSONException {
        switch(block.getType()) {
            case IMAGE:
            case CREATE_CATEGORY: {
                mImageLayout.setVisibility(View.VISIBLE);

                // The base image height is width divided by aspect ratio when a ratio is set.
                // Otherwise it is the full width (a square) for IMAGE and wrap-content for
                // CREATE_CATEGORY. Width 900 and ratio 1.5 give 600.
                int height = block.getAspectRatio() != null ? (int) (blockContainerWidth / block.getAspectRatio()) :
                        (block.getType() == BlockType.IMAGE ? blockContainerWidth : ViewGroup.LayoutParams.WRAP_CONTENT);

                // HALF_HEIGHT overrides any ratio with half the width (900 gives 450) and hides
                // the title overlay entirely.
                if (block.getSize() == BlockSize.HALF_HEIGHT) {
                    height = blockContainerWidth / 2;
                    mTitleSubtitleLayout.setVisibility(View.GONE);
                } else {
                    // The overlay appears when either the title or the subheader is non-null; an
                    // empty string still counts as present.
                    mTitleSubtitleLayout.setVisibility(block.getTitle() != null || block.getSubHeader() != null ? View.VISIBLE : View.GONE);

                    // IMAGE blocks get a dark overlay with white text, and CREATE_CATEGORY blocks
                    // a light translucent one with black text, so the text contrasts with its
                    // band.
                    mTitleSubtitleLayout.setBackgroundColor(ContextCompat.getColor(getContext(), block.getType() == BlockType.IMAGE ? R.color.black_quaternary : R.color.white_transparent_80));

                    mTitle.setText(block.getTitle());
                    mTitle.setTextColor(ContextCompat.getColor(getContext(), block.getType() == BlockType.IMAGE ? R.color.white : R.color.black));

                    mSubtitle.setText(block.getSubHeader());
                    mSubtitle.setTextColor(ContextCompat.getColor(getContext(), block.getType() == BlockType.IMAGE ? R.color.white : R.color.black));
                }

                mImageLayout.setLayoutParams(new RelativeLayout.LayoutParams(blockContainerWidth, height));
                GlideApp.with(getContext()).load(block.getImageUrl()).into(mImage);

                // Integer.MIN_VALUE is treated as no color set, which leaves the layout's default
                // background; any other value is applied.
                int backgroundColor = block.getColorAttribute("backgroundColor");
                if (backgroundColor != Integer.MIN_VALUE)
                    mImageLayout.setBackgroundColor(backgroundColor);

                String topRightLabel = block.getStringAttribute("topRightLabel");
                String bottomRightLabel = block.getStringAttribute("bottomRightLabel");

                // The details panel becomes visible when at least one label exists; each label is
                // then shown or hidden on its own.
                if (topRightLabel != null || bottomRightLabel != null)
                    mDetailsLayout.setVisibility(View.VISIBLE);

                mTopLabel.setText(topRightLabel);
                mTopLabel.setVisibility(topRightLabel != null ? View.VISIBLE : View.GONE);
                mBottomLabel.setText(bottomRightLabel);
                mBottomLabel.setVisibility(bottomRightLabel != null ? View.VISIBLE : View.GONE);
                break;
            }

            // TEXT tiles show only the text view; the image and label sections keep their
            // visibility from the layout.
            case TEXT: {
                mText.setVisibility(View.VISIBLE);

                mText.setText(block.getText());
                break;
            }
            case CONTAINER: {
                if (block.getType() == BlockType.CREATE_NO_IMAGE) {
                    mLabelLayout.setVisibility(View.VISIBLE);

                    mLabelTitle.setText(block.getTitle());
                    mLabelSubtitle.setText(block.getSubHeader());

                    int backgroundColor = block.getColorAttribute("backgroundColor");
                    if (backgroundColor != Integer.MIN_VALUE)
                        mLabelLayout.setBackgroundColor(backgroundColor);
                }
                break;
            }
            // Fills the category label section with the title, the subheader and an optional
            // background color, using the same Integer.MIN_VALUE check as above.
            case CREATE_NO_IMAGE: {
                mCategoryLabelLayout.setVisibility(View.VISIBLE);

                mCategoryLabelTitle.setText(block.getTitle());
                mCategoryLabelSubtitle.setText(block.getSubHeader());

                int backgroundColor = block.getColorAttribute("backgroundColor");
                if (backgroundColor != Integer.MIN_VALUE)
                    mCategoryLabelLayout.setBackgroundColor(backgroundColor);
                break;
            }
        }

    }

}
