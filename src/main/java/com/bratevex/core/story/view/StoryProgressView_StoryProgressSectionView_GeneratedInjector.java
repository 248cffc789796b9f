/*
 * Contract a component implements to inject StoryProgressView's nested StoryProgressSectionView.
 */
package com.bratevex.core.story.view;

public interface StoryProgressView_StoryProgressSectionView_GeneratedInjector {
  void injectStoryProgressView_StoryProgressSectionView(
      StoryProgressView.StoryProgressSectionView storyProgressSectionView);
}
