/*
 * Resolves display strings by first looking up the provider's `stringvalue` table for the key
 * "android." plus an override key, and otherwise falling back to a local string resource. Each
 * lookup is reported to a ChatterCollector, tagged "Server" or "Local". Overloads that take an int
 * id derive the key from the resource entry name, the format overloads apply arguments to the
 * result, and the plural helpers choose a resource by count.
 */
package com.bratevex.utils.strings;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;

import com.bratevex.chatter.api.Chatter;
import com.bratevex.chatter.api.ChatterCollector;
import com.bratevex.utils.R;
import com.bratevex.utils.provider.BratevexProvider;

import java.util.List;

public class AppStringer {

    private final Context mContext;
    private final Resources mResources;
    private final ChatterCollector mChatterCollector;

    public AppStringer(Context implementingContext) {
        mContext = implementingContext;
        mResources = implementingContext.getResources();
        mChatterCollector = new ChatterCollector(implementingContext, false);
    }

    public String str(int overrideId, Object... args) {
        // The key is the resource's entry name; for example, an id whose entry name is "ok" is
        // looked up as "android.ok".
        return str(mContext.getResources().getResourceEntryName(overrideId), overrideId, args);
    }

    public String str(String overrideKey, int id, Object... args) {
        String formatString = str(overrideKey, id);
        // A provider value is formatted with Java's String.format; without one, Context.getString
        // formats the resource with the same arguments.
        if (formatString != null) {
            return String.format(formatString, args);
        } else {
            return mContext.getString(id, args);
        }
    }

    public String str(String overrideKey) {
       // -1 means there is no local fallback, so the result is null when the table has no matching
       // row.
       return str(overrideKey, -1);
    }

    public String str(String overrideKey, int id) {

        String str = null;
        Cursor cur = null;

        try {
            cur = mContext.getContentResolver().query(
                    BratevexProvider.STRINGVALUE_CONTENT_URI,
                    null,
                    "key=?",
                    new String[]{String.format("android.%s", overrideKey)},
                    null);

            if ((cur != null) && (cur.moveToFirst())) {
                // Only the first matching row is used if a key appears more than once.
                str = cur.getString(cur.getColumnIndex("value"));
                mChatterCollector.onGeneric(Chatter.Screen.APPSTRINGS, overrideKey, "Server", str, str);
            } else {
                // Fall back to the local string resource, if one was given
                if (id != -1) {
                    str = mContext.getString(id);
                }
                mChatterCollector.onGeneric(Chatter.Screen.APPSTRINGS, overrideKey, "Local", str, str);
            }

            if (cur != null) {
                cur.close();
            }
        } catch (Throwable t) {
            if (cur != null) {
                cur.close();
            }

            // The cursor has been closed on this path too before the failure is passed on to the
            // caller.
            throw t;
        }

        return str;
    }

    public Boolean tog(int overrideId) {
        String override = str(overrideId);
        // The check ignores case, so "TRUE" or "On" counts as true and every other value as false.
        return override.toLowerCase().equals("true") || override.toLowerCase().equals("on");
    }

    public String ok() { return str("ok", R.string.ok); }
    public String cancel() { return str("cancel", R.string.cancel); }
    public String yes() { return str("yes", R.string.yes); }
    public String no() { return str("no", R.string.no); }
    public String done() { return str("done", R.string.done); }

    public Context getContext() {
        return mContext;
    }

    public String strPlural(int singularId, int pluralId, int count, Object... args) {
        // The count goes first, so the format's first placeholder receives it; for example, count
        // 3 with args ("x") becomes (3, "x").
        Object[] allArgs = new Object[args.length + 1];
        allArgs[0] = count;
        System.arraycopy(args, 0, allArgs, 1, args.length);
        return (count == 1 ?
                str(singularId, allArgs) : str(pluralId, allArgs));
    }

    public String strPlural(int singularId, int pluralId, int count, List<Object> singularArgs, List<Object> pluralArgs) {
        // Each list supplies the complete argument set for its form; here the count is not added
        // automatically.
        return (count == 1) ? str(singularId, singularArgs.toArray()) : str(pluralId, pluralArgs.toArray());
    }
}
