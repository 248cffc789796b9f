/*
 * Loads native-lib whenever an instance is created, so getToken can be called afterwards.
 */
package com.bratevex.core.utility

class Native  {
    init {
        System.loadLibrary("native-lib")
    }

    external fun getToken(input: String): String?
}
