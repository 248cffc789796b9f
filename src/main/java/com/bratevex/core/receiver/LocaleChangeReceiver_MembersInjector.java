/*
 * Sets mAppStringer on a given LocaleChangeReceiver. The field stays package-visible so this
 * assignment from the same package compiles.
 */
package com.bratevex.core.receiver;

import com.bratevex.utils.strings.AppStringer;

public final class LocaleChangeReceiver_MembersInjector {
    public static void injectMAppStringer(LocaleChangeReceiver instance, AppStringer mAppStringer) {
        instance.mAppStringer = mAppStringer;
    }
}
