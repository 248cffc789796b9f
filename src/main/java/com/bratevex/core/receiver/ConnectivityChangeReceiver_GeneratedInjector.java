/*
 * Declares a single method that takes a ConnectivityChangeReceiver so its dependencies can be
 * supplied.
 */
package com.bratevex.core.receiver;

public interface ConnectivityChangeReceiver_GeneratedInjector {

    void injectConnectivityChangeReceiver(ConnectivityChangeReceiver connectivityChangeReceiver);

}
