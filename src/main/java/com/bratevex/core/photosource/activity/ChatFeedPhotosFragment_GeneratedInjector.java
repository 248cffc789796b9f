/*
 * Declares the one call that injects dependencies into a ChatFeedPhotosFragment.
 */
package com.bratevex.core.photosource.activity;

public interface ChatFeedPhotosFragment_GeneratedInjector {
  void injectChatFeedPhotosFragment(ChatFeedPhotosFragment chatFeedPhotosFragment);
}
