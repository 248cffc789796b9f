package com.bratevex.core.story.activity

/**
 * @property BLUR   Blurred full screen image background.
 * @property COLOR  Image background with color filter.
 */
enum class StoryDetailsBackgroundType {
    /**
     * Parcels store these by name, so renaming a constant breaks reading.
     */
    BLUR,
    COLOR,
}
