/*
 * Lays out a block's children down the screen in one of two shapes. If any child is SQUARE, every
 * child becomes a BlockTileSquare, paired two per horizontal row. Otherwise each child gets its
 * own row, as a BlockSectionLabel when it is SECTION_LABEL and as a BlockTile when it is not.
 * Every child view gets the same tap handling from addOnClickListener. layout() only appends rows,
 * so clear() must run before laying out again.
 */
package com.bratevex.widget.blocks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.bratevex.R;
import com.bratevex.models.enums.BlockSize;
import com.bratevex.models.enums.BlockType;
import com.bratevex.models.room.model.blocks.Block;
import com.bratevex.utility.Analytics;

import java.util.List;

import org.json.JSONException;

import rx.Observable;
import rx.functions.Func1;

/**
 * The BlockTileContainer class displays a layout based on a given Block model that contains
 * child blocks in a vertical list
 *
 */

public class BlockTileContainer extends LinearLayout implements BlockContainer {
    LinearLayout mContainer;

    //region Lifecycle
    public BlockTileContainer(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_block_tile_container, this);
        mContainer = (LinearLayout) findViewById(R.id.container);
    }
    //endregion


    //region Layout

    @Override
    public void clear() {
        mContainer.removeAllViews();
    }

    @Override
    public void layout(Block container, int containerWidth) {
        List<Block> blocks = container.getChildren();
        /**
         * Determine if there is a square tile in this group
         */
        boolean hasSquareTile = Observable.from(blocks).filter(
                new Func1<Block, Boolean>() {
                    @Override
                    public Boolean call(Block block) {
                        return block.getSize() == BlockSize.SQUARE;
                    }
                }).toBlocking().firstOrDefault(null) != null;


        if (hasSquareTile) {
            // Layout all block in groups of two
            int mTileWidth = containerWidth / 2;
            // Stepping by two lays out pairs; with five children, rows start at 0, 2 and 4, and
            // the last row holds a single tile.
            for (int i = 0; i < blocks.size(); i+=2) {
                // Pull two blocks off the top of the queue
                final Block block1 = blocks.get(i);

                LinearLayout connectedTiles = new LinearLayout(getContext());
                connectedTiles.setOrientation(LinearLayout.HORIZONTAL);
                BlockTileSquare blockSquare = new BlockTileSquare(getContext());
                blockSquare.layout(block1, mTileWidth);
                addOnClickListener(block1, blockSquare);

                connectedTiles.addView(blockSquare, new LinearLayout.LayoutParams(mTileWidth, LayoutParams.WRAP_CONTENT));

                // This guards the second tile for an odd count, where the last pair has no
                // partner.
                if (i < blocks.size() - 1) {
                    final Block block2 = blocks.get(i+1);
                    BlockTileSquare blockSquare2 = new BlockTileSquare(getContext());
                    blockSquare2.layout(block2, mTileWidth);
                    addOnClickListener(block2, blockSquare2);
                    connectedTiles.addView(blockSquare2, new LinearLayout.LayoutParams(mTileWidth, LayoutParams.WRAP_CONTENT));
                }

                mContainer.addView(connectedTiles, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        } else {
            // Layout all block vertically
            for (final Block block : blocks) {
                if (block.getType() == BlockType.SECTION_LABEL) {
                    BlockSectionLabel sectionLabel = new BlockSectionLabel(getContext());
                    sectionLabel.layout(block, containerWidth);
                    addOnClickListener(block, sectionLabel);
                    mContainer.addView(sectionLabel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                } else {
                    BlockTile blockTile = new BlockTile(getContext());
                    try {
                        // A JSONException from the tile is printed and the partly filled tile is
                        // still added, so one bad block does not stop the rest.
                        blockTile.layout(block, containerWidth);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    addOnClickListener(block, blockTile);
                    mContainer.addView(blockTile, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }
    //endregion

    //region Helpers
    private void addOnClickListener(final Block childBlock, View view) {
        if (childBlock.getActionUri() != null) {
            view.setTag(childBlock.getActionUri());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String uri = (String) v.getTag();
                    Analytics.logLegoAnalytics(getContext(), childBlock);
                    try {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                    } catch (ActivityNotFoundException e) {
                        // No installed app can handle this link; the tap is ignored.
                    }
                }
            });
        } else {
            view.setTag(null);
            view.setOnClickListener(null);
        }
    }
    //endregion
}
