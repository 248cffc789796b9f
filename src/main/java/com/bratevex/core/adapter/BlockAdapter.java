/*
 * Shows a list of Block models in a RecyclerView, with one block view per row. getItemViewType
 * maps each block to a ViewType ordinal: it uses the container layout when there is one, the block
 * type otherwise, and maps a null entry to a footer spacer. onCreateViewHolder turns that ordinal
 * back into a view. onBindViewHolder wires a click that opens the block's action URI, then lays
 * the block out at the display width measured once in the constructor.
 */
package com.bratevex.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratevex.core.widget.blocks.BlockContainer;
import com.bratevex.core.widget.blocks.BlockExplainer;
import com.bratevex.core.widget.blocks.BlockFooterSpacer;
import com.bratevex.core.widget.blocks.BlockImage;
import com.bratevex.core.widget.blocks.BlockScrollHorizontalContainer;
import com.bratevex.core.widget.blocks.BlockSectionLabel;
import com.bratevex.core.widget.blocks.BlockText;
import com.bratevex.core.widget.blocks.BlockTileContainer;
import com.bratevex.models.room.model.blocks.Block;

import java.util.List;

public class BlockAdapter extends RecyclerView.Adapter<BlockAdapter.BlockHolder> {

    public enum ViewType {
        TILE_CONTAINER,
        HORIZONTAL_SCROLL_CONTAINER,
        EXPLAINER_CONTAINER,
        EXPLAINER,
        TEXT,
        IMAGE,
        SECTION_LABEL,
        FOOTER_SPACER
    }

    private final Context mContext;
    private final List<Block> mBlocks;
    /**
     * Cached so that onCreateViewHolder can turn a view type int back into its constant by
     * ordinal, which makes the declaration order of ViewType significant.
     */
    private final ViewType[] mViewTypes = ViewType.values();
    /**
     * Full display width in pixels, read once at construction and passed to every block layout.
     */
    private final int mContainerWidth;

    public BlockAdapter(Activity activity, List<Block> blocks) {
        mContext = activity;
        mBlocks = blocks;
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);

        //noinspection SuspiciousNameCombination
        mContainerWidth = size.x;
    }

    @Override
    public int getItemViewType(int position) {
        final Block block = mBlocks.get(position);
        // A null list entry marks the footer spacer row.
        if (block == null) {
            return ViewType.FOOTER_SPACER.ordinal();
        }

        // The container layout takes precedence over the block type, and TILE and SCROLL_VERTICAL
        // share the tile container view.
        if (block.getContainerLayout() != null) {
            switch (block.getContainerLayout()) {
                case SCROLL_HORIZONTAL:
                    return ViewType.HORIZONTAL_SCROLL_CONTAINER.ordinal();
                case TILE:
                case SCROLL_VERTICAL:
                    return ViewType.TILE_CONTAINER.ordinal();
            }
        } else {
            switch (block.getType()) {
                case SECTION_LABEL:
                    return ViewType.SECTION_LABEL.ordinal();
                case EXPLAINER:
                    return ViewType.EXPLAINER.ordinal();
                case TEXT:
                    return ViewType.TEXT.ordinal();
                case IMAGE:
                    return ViewType.IMAGE.ordinal();
            }
        }

        return -1;
    }

    @Override
    public BlockHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Indexes by ordinal, the inverse of getItemViewType. EXPLAINER_CONTAINER is never
        // returned by getItemViewType, but it still maps to a BlockExplainer here.
        switch (mViewTypes[i]) {
            case TILE_CONTAINER:
                return new BlockHolder(new BlockTileContainer(mContext));

            case HORIZONTAL_SCROLL_CONTAINER:
                return new BlockHolder(new BlockScrollHorizontalContainer(mContext));

            case EXPLAINER_CONTAINER:
            case EXPLAINER:
                return new BlockHolder(new BlockExplainer(mContext));

            case TEXT:
                return new BlockHolder(new BlockText(mContext));

            case IMAGE:
                return new BlockHolder(new BlockImage(mContext));

            case SECTION_LABEL:
                return new BlockHolder(new BlockSectionLabel(mContext));

            case FOOTER_SPACER:
                return new BlockHolder(new BlockFooterSpacer(mContext));

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BlockHolder blockHolder, int i) {
        final Block block = mBlocks.get(i);
        // Every view created in onCreateViewHolder is cast to BlockContainer here, so each block
        // view class has to be one.
        final BlockContainer view = (BlockContainer) blockHolder.itemView;
        if (block != null && block.getActionUri() != null) {
            // The URI is stored in the view's tag and read back from it when the view is clicked.
            blockHolder.itemView.setTag(block.getActionUri());
            blockHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String uri = (String) v.getTag();
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                }
            });
        } else {
            // Recycled holders may still carry the tag and listener of an earlier block, so both
            // are reset.
            blockHolder.itemView.setTag(null);
            blockHolder.itemView.setOnClickListener(null);
        }
        // Cleared before layout so that a recycled view drops its previous block's content; for
        // the footer spacer, the block passed on is null.
        view.clear();
        view.layout(block, mContainerWidth);
    }

    @Override
    public int getItemCount() {
        return mBlocks.size();
    }

    public class BlockHolder extends RecyclerView.ViewHolder {

        public BlockHolder(View itemView) {
            super(itemView);
        }

    }
}
