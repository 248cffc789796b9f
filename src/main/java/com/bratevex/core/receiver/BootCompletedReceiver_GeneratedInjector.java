/*
 * Declares a single method that takes a BootCompletedReceiver so its dependencies can be supplied.
 */
package com.bratevex.core.receiver;

public interface BootCompletedReceiver_GeneratedInjector {

    void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver);

}
