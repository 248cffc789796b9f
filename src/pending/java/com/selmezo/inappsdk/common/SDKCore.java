/*
 * Exposes a static weak reference to a Context; the field starts as null, so callers must check
 * it.
 */
package com.selmezo.inappsdk.common;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class SDKCore {
    private static WeakReference<Context> contextRef = null;
    public static WeakReference<Context> getContext() { return SDKCore.contextRef; }
}
