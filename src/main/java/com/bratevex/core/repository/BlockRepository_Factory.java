/*
 * Creates a BlockRepository by passing the UI blocks network client and the block DAO directly to
 * its constructor.
 */
package com.bratevex.core.repository;

import com.bratevex.models.room.dao.blocks.BlockDao;
import com.bratevex.network.UIBlocksClient;

import dagger.internal.Provider;

public final class BlockRepository_Factory {
    public static BlockRepository newInstance(UIBlocksClient uiBlocksClient, BlockDao blockDao) {
        return new BlockRepository(uiBlocksClient, blockDao);
    }
}
