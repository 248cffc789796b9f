package com.bratevex.core.story.activity

/**
 * @property FULL   Full screen image.
 * @property HALF   Half screen airdrop image.
 * @property FIT    Full screen image with transparent background.
 */
enum class StoryImageType {
    /**
     * Parcels store these by name, so renaming a constant breaks reading; reordering does not.
     */
    FIT,
    FULL,
    HALF,
}
