/*
 * Creates a new FlutterView in the given context and attaches it to the activity's Flutter engine
 * before returning it.
 */
package com.bratevex.core.editbook.compose

import android.content.Context
import io.flutter.embedding.android.FlutterView

class FlutterViewFactory(
    private val activity: EditBookComposeActivity
): (Context) -> FlutterView {
    override fun invoke(context: Context): FlutterView {
        return FlutterView(context).apply {
            attachToFlutterEngine(activity.flutterEngine)
        }
    }
}
