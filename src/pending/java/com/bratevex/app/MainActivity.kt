/*
 * Activity that only forwards onCreate to its superclass and sets no content.
 */
package com.bratevex.app

import android.os.Bundle
import androidx.activity.ComponentActivity

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
