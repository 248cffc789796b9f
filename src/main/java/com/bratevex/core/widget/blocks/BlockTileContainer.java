/*
 * Lays out a Block's children vertically in one of two modes. If any child has size SQUARE, every
 * child becomes a BlockTileSquare, placed two per row. Otherwise, section-label children become
 * BlockSectionLabel views and the rest become full-width BlockTile views. Each child view goes
 * through addOnClickListener, which opens the child's action URI on tap if it has one. layout only
 * appends to the inner container, so clear is needed before reusing this view for another block.
 */
package com.bratevex.core.widget.blocks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.bratevex.core.R;
import com.bratevex.models.enums.BlockSize;
import com.bratevex.models.enums.BlockType;
import com.bratevex.models.room.model.blocks.Block;

import java.util.List;

import org.json.JSONException;

import rx.Observable;
import rx.functions.Func1;

public class BlockTileContainer extends LinearLayout implements BlockContainer {

    LinearLayout mContainer;

    public BlockTileContainer(Context context) {
        super(context);

        init();
    }

    private void init() {
        LinearLayout.inflate(getContext(), R.layout.view_block_tile_container, this);

        mContainer = (LinearLayout) findViewById(R.id.container);

    }

    @Override
    public void clear() {
        mContainer.removeAllViews();
    }

    @Override
    public void layout(final Block block, int blockContainerWidth) {
        List<Block> childBlocks = block.getChildren();

        // Finds the first SQUARE child with RxJava, blocking synchronously; null means none was
        // found. A single square child switches the whole block to grid mode, including children
        // of other sizes.
        Block squareBlock = Observable.from(childBlocks).filter(new Func1<Block, Boolean>() {
            @Override
            public Boolean call(Block block) {
                return block.getSize() == BlockSize.SQUARE;
            }
        }).toBlocking().firstOrDefault(null);

        boolean isSquare = squareBlock != null;
        if (isSquare) {
            // Integer halving drops the remainder: width 1081 yields two 540 px columns.
            int blockWidth = blockContainerWidth / 2;

            // Steps by two so each iteration builds one row; with five children, rows start at
            // indices 0, 2 and 4.
            for (int i = 0; i < childBlocks.size(); i += 2) {
                Block child = childBlocks.get(i);

                LinearLayout lineContainer = new LinearLayout(getContext());
                lineContainer.setOrientation(LinearLayout.HORIZONTAL);

                BlockTileSquare blockView = new BlockTileSquare(getContext());
                blockView.layout(child, blockWidth);
                addOnClickListener(child, blockView);

                lineContainer.addView(blockView, new LinearLayout.LayoutParams(blockWidth, LinearLayout.LayoutParams.WRAP_CONTENT));

                // Handles an odd child count: with five children, the row starting at index 4
                // holds a single tile.
                if (i < childBlocks.size() - 1) {
                    Block nextChildBlock = childBlocks.get(i + 1);

                    BlockTileSquare nextBlockView = new BlockTileSquare(getContext());
                    nextBlockView.layout(nextChildBlock, blockWidth);
                    addOnClickListener(nextChildBlock, nextBlockView);

                    lineContainer.addView(nextBlockView, new LinearLayout.LayoutParams(blockWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
                }

                mContainer.addView(lineContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        } else {
            for (Block child : childBlocks) {

                // Section labels get the full width, and continue skips the BlockTile path below.
                if (child.getType() == BlockType.SECTION_LABEL) {
                    BlockSectionLabel blockView = new BlockSectionLabel(getContext());
                    blockView.layout(child, blockContainerWidth);
                    addOnClickListener(child, blockView);

                    mContainer.addView(blockView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    continue;
                }

                BlockTile blockView = new BlockTile(getContext());
                try {
                    blockView.layout(child, blockContainerWidth);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                addOnClickListener(child, blockView);

                mContainer.addView(blockView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Stores the action URI as the view's tag and opens it with an ACTION_VIEW intent on tap. A
     * null URI clears both the tag and the listener.
     */
    private void addOnClickListener(final Block childBlock, View blockView) {
        if (childBlock.getActionUri() != null) {
            blockView.setTag(childBlock.getActionUri());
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
    }
}
