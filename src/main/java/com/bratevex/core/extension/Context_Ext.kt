package com.bratevex.core.extension

import android.content.Context
import android.view.View
import com.bratevex.utils.strings.AppStringer

/**
 * The app's strings (server overrides first, then the bundled resources), as AppModule provides
 * them, for code that has a context but no injected AppStringer.
 */
fun Context.app(): AppStringer = AppStringer(this)

fun View.app(): AppStringer = context.app()
