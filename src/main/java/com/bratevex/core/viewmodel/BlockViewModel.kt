/*
 * Gives the UI two ways to load a block page: getPage passes back the repository's LiveData of
 * Resource results, while getPageAsync runs the repository lookup inside launch and hands the bare
 * Block, or null, to a callback.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.bratevex.core.repository.BlockRepository
import com.bratevex.models.room.model.blocks.Block
import com.bratevex.repositories.Resource
import com.bratevex.utils.extension.launch

/**
 @par Block(Page&Parts)管理用のViewModel
 */
class BlockViewModel(val repository: BlockRepository) : ViewModel() {

    /**
     @par Blockデータの取得
     @param pageName 取得したいBlock名

     @return　結果に応じた Resource<Block>, LiveDataでの結果を返却

     */
    fun getPage(pageName: String): LiveData<Resource<Block>> {
        // Returned unchanged, so observers see exactly what the repository emits.
        return repository.getPage(pageName)
    }

    /**
     @par ページの非同期取得。getPageと異なりResourceではなく単一モデルのみを扱う
     */
    fun getPageAsync(pageName: String, onComplete: (Block?) -> Unit) {
        launch {
            val block = repository.getPageAsync(pageName)
            // The callback may receive null and must handle a missing block.
            onComplete(block)
        }
    }
}
