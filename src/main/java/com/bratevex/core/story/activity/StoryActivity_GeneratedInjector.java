/*
 * Contract a dependency component implements to inject a StoryActivity.
 */
package com.bratevex.core.story.activity;

public interface StoryActivity_GeneratedInjector {
  void injectStoryActivity(StoryActivity storyActivity);
}
