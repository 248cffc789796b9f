package com.bratevex.core.story.view

/**
 * Callbacks from StoryProgressView when its current section changes or forward is tapped on the
 * last section.
 */
interface StoryProgressViewListener {
    fun didMoveToNextSection()
    fun didMoveToPreviousSection()
    fun didTapForwardOnLastPage()
}
