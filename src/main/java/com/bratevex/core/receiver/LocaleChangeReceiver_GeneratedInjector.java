/*
 * Declares a single method that takes a LocaleChangeReceiver so its dependencies can be supplied.
 */
package com.bratevex.core.receiver;

public interface LocaleChangeReceiver_GeneratedInjector {

    void injectLocaleChangeReceiver(LocaleChangeReceiver localeChangeReceiver);

}
