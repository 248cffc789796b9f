/*
 * Contract a dependency component implements to inject a StoryProgressView.
 */
package com.bratevex.core.story.view;

public interface StoryProgressView_GeneratedInjector {
  void injectStoryProgressView(StoryProgressView storyProgressView);
}
