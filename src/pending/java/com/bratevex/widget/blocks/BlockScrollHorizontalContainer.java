/*
 * Lays out a block's children as a row of tiles that scrolls sideways. layout() makes one
 * BlockTileSquare per child, sized so that two tiles fit the given width with some room left over,
 * and wires a tap on each tile to open that child's action URI. clear() removes those tiles.
 * layout() only appends, so tiles from an earlier call stay until clear() runs first.
 */
package com.bratevex.widget.blocks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.bratevex.R;
import com.bratevex.models.room.model.blocks.Block;
import com.bratevex.utility.Analytics;
import com.bratevex.utility.Px;

/**
 * The BlockScrollHorizontalContainer class displays a layout based on a given Block model that contains
 * child blocks in a horizontal scrolling list
 */

public class BlockScrollHorizontalContainer extends HorizontalScrollView implements BlockContainer {
    LinearLayout mContainer;

    //region Lifecycle
    public BlockScrollHorizontalContainer(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_block_scroll_horizontal_container, this);
        mContainer = (LinearLayout) findViewById(R.id.container);
    }

    @Override
    public void clear() {
        mContainer.removeAllViews();
    }
    //endregion


    //region Layout

    @Override
    public void layout(final Block container, int containerWidth) {
        // Each tile gets half of the width that is left after taking away Px.fromDP(30); if that
        // returns 90, a width of 1080 gives (1080 - 90) / 2 = 495.
        int mTileWidth = (containerWidth - Px.fromDP(30)) / 2;
        for (final Block block : container.getChildren()) {
            BlockTileSquare blockSquare = new BlockTileSquare(getContext());
            blockSquare.layout(block, mTileWidth);
            if (block.getActionUri() != null) {
                // The URI is carried on the view's tag and read back in onClick; children without
                // a URI get a null tag and a null listener, so their tiles have no tap action.
                blockSquare.setTag(block.getActionUri());
                blockSquare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String uri = (String) v.getTag();
                        Analytics.logLegoAnalytics(getContext(), block);
                        try {
                            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                        } catch (ActivityNotFoundException e) {
                            // No installed app can handle this link; the tap is ignored.
                        }
                    }
                });
            } else {
                blockSquare.setTag(null);
                blockSquare.setOnClickListener(null);
            }

            mContainer.addView(blockSquare, new LinearLayout.LayoutParams(mTileWidth, LayoutParams.WRAP_CONTENT));
        }
    }
    //endregion
}
