/*
 * Builds a book identifier from a volume, a group id and the current person id.
 */
package com.bratevex.core.utility;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bratevex.utils.Preferences;

public class BookUtils {
    @SuppressLint("DefaultLocale")
    public static String getBookId(Context context, int volume, long groupId) {
        // For example, volume 3, group 42 and person 7 give "book:volume(3):group(42):person(7)".
        return String.format("book:volume(%d):group(%d):person(%d)", volume, groupId, Preferences.personLongId(context));
    }
}
