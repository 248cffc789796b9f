/*
 * Declares a single method that takes an AutoAddReceiver so its dependencies can be supplied.
 */
package com.bratevex.core.receiver;

public interface AutoAddReceiver_GeneratedInjector {

    void injectAutoAddReceiver(AutoAddReceiver autoAddReceiver);

}
