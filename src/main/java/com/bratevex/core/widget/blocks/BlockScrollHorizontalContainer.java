/*
 * Lays out a Block's children as a horizontally scrolling row of BlockTileSquare views inside an
 * inner LinearLayout. Each child with an action URI becomes tappable and opens that URI with an
 * ACTION_VIEW intent. layout only appends views, so clear must be called before laying out another
 * block, or the old tiles stay in the row.
 */
package com.bratevex.core.widget.blocks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.bratevex.core.R;
import com.bratevex.models.room.model.blocks.Block;
import com.bratevex.utils.Px;

public class BlockScrollHorizontalContainer extends HorizontalScrollView implements BlockContainer {

    LinearLayout mContainer;

    public BlockScrollHorizontalContainer(Context context) {
        super(context);

        init();
    }

    private void init() {
        HorizontalScrollView.inflate(getContext(), R.layout.view_block_scroll_horizontal_container, this);

        mContainer = (LinearLayout) findViewById(R.id.container);

    }

    @Override
    public void clear() {
        mContainer.removeAllViews();
    }

    @Override
    public void layout(final Block block, int blockContainerWidth) {
        // Each tile gets half of what remains after subtracting Px.fromDP(30) from the width. If
        // that call yields 90 px and the width is 1080, tiles are 495 px wide, so about two fit on
        // screen at once.
        int blockWidth = (blockContainerWidth - Px.fromDP(30)) / 2;

        for (int i = 0; i < block.getChildren().size(); i++) {
            Block child = block.getChildren().get(i);

            BlockTileSquare blockView = new BlockTileSquare(getContext());
            blockView.layout(child, blockWidth);

            if (child.getActionUri() != null) {
                // The URI is stored as the view's tag and read back in the listener. Children
                // without a URI get their tag and listener reset to null.
                blockView.setTag(child.getActionUri());
                blockView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String actionUri = (String) v.getTag();
                        try {
                            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actionUri)));
                        } catch (ActivityNotFoundException e) {
                            // No installed app can handle this link; the tap is ignored.
                        }
                    }
                });
            } else {
                blockView.setTag(null);
                blockView.setOnClickListener(null);
            }

            mContainer.addView(blockView, new LinearLayout.LayoutParams(blockWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }


}
