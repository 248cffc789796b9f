/*
 * Wraps the default SharedPreferences for a Context in static typed setters and getters for
 * strings, ints, booleans, longs and string sets. Keys are given either as literal strings or as
 * int ids that context.getString turns into key text, so both forms reach the same entry when the
 * texts match. Every set and unset gets a new editor, writes one entry and commits it while
 * holding a shared lock, while getters read without locking. A null Context turns writes into a
 * logged no-op and reads into the given default.
 */
package com.bratevex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Set;

public class PreferencesHelper {

    /**
     * Lock shared by all writers here: a string literal is the same interned instance on every
     * call, so concurrent set and unset calls run one after another. Getters and clear never take
     * it.
     */
    private static final String SYNCHRONIZER = "synchronizer";

    /**
     * Returns null instead of throwing on a null context, and every public method uses that null
     * to pick its fallback path.
     */
    private static SharedPreferences getSharedPreferences(Context c) {
        if (c != null) {
            return PreferenceManager.getDefaultSharedPreferences(c);
        }
        return null;
    }

    /**
     * A new editor per call makes each write below its own single-entry commit; null when there is
     * no context.
     */
    private static SharedPreferences.Editor getSharedPreferencesEditor(Context c) {
        SharedPreferences prefs = getSharedPreferences(c);
        if (c != null && prefs != null) {
            return prefs.edit();
        }
        return null;
    }

    /**
     * keyId is resolved only after the editor check, because context.getString on a null context
     * would throw. commit() finishes the disk write before returning, and its boolean result is
     * dropped, so a failed write goes unreported; on a null context only the numeric id is logged.
     */
    public static void set(int keyId, String value, Context context) {
        synchronized (SYNCHRONIZER) {
            SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
            if (editor != null) {
                editor.putString(context.getString(keyId), value).commit();
            } else {
                Log.e("PreferencesHelper", "set: failed, keyId: " + keyId);
            }
        }
    }

    /**
     * The null check comes first, so get(id, "x", null) returns "x" without touching
     * context.getString. If the entry was stored with another type, getString throws
     * ClassCastException rather than returning the default.
     */
    public static String get(int keyId, String defaultValue, Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        if (prefs != null) {
            return prefs.getString(context.getString(keyId), defaultValue);
        }
        return defaultValue;
    }

    public static void set(int keyId, int value, Context context) {
        synchronized (SYNCHRONIZER) {
            SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
            if (editor != null) {
                editor.putInt(context.getString(keyId), value).commit();
            } else {
                Log.e("PreferencesHelper", "set: failed, keyId: " + keyId);
            }
        }
    }

    /**
     * Ints are not converted from other types, so an entry written through a long setter under the
     * same key makes getInt throw instead of returning defaultValue.
     */
    public static int get(int keyId, int defaultValue, Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        if (prefs != null) {
            return prefs.getInt(context.getString(keyId), defaultValue);
        }
        return defaultValue;
    }

    public static void set(int keyId, boolean value, Context context) {
        synchronized (SYNCHRONIZER) {
            SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
            if (editor != null) {
                editor.putBoolean(context.getString(keyId), value).commit();
            } else {
                Log.e("PreferencesHelper", "set: failed, keyId: " + keyId);
            }
        }
    }

    public static boolean get(int keyId, boolean defaultValue, Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        if (prefs != null) {
            return prefs.getBoolean(context.getString(keyId), defaultValue);
        }
        return defaultValue;
    }

    /**
     * Stored as a long, distinct from int, so it must be read back through a long getter.
     */
    public static void set(int keyId, long value, Context context) {
        synchronized (SYNCHRONIZER) {
            SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
            if (editor != null) {
                editor.putLong(context.getString(keyId), value).commit();
            } else {
                Log.e("PreferencesHelper", "set: failed, keyId: " + keyId);
            }
        }
    }

    public static long get(int keyId, long defaultValue, Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        if (prefs != null) {
            return prefs.getLong(context.getString(keyId), defaultValue);
        }
        return defaultValue;
    }

    /**
     * The key is used as given, with no resource lookup, so it reaches an id-based entry only if
     * it equals the resolved text; the log line still labels it keyId.
     */
    public static void set(String key, long value, Context context) {
        synchronized (SYNCHRONIZER) {
            SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
            if (editor != null) {
                editor.putLong(key, value).commit();
            } else {
                Log.e("PreferencesHelper", "set: failed, keyId: " + key);
            }
        }
    }

    public static long get(String key, long defaultValue, Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        if (prefs != null) {
            return prefs.getLong(key, defaultValue);
        }
        return defaultValue;
    }

    public static void set(String key, String value, Context context) {
        synchronized (SYNCHRONIZER) {
            SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
            if (editor != null) {
                editor.putString(key, value).commit();
            } else {
                Log.e("PreferencesHelper", "set: failed, keyId: " + key);
            }
        }
    }

    public static String get(String key, String defaultValue, Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        if (prefs != null) {
            return prefs.getString(key, defaultValue);
        }
        return defaultValue;
    }

    public static void set(String key, boolean value, Context context) {
        synchronized (SYNCHRONIZER) {
            SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
            if (editor != null) {
                editor.putBoolean(key, value).commit();
            } else {
                Log.e("PreferencesHelper", "set: failed, keyId: " + key);
            }
        }
    }

    public static boolean get(String key, boolean defaultValue, Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        if (prefs != null) {
            return prefs.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    public static void set(int keyId, Set<String> value, Context context) {
        synchronized (SYNCHRONIZER) {
            SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
            if (editor != null) {
                editor.putStringSet(context.getString(keyId), value).commit();
            } else {
                Log.e("PreferencesHelper", "set: failed, keyId: " + keyId);
            }
        }
    }

    /**
     * Returns defaultValues itself when the context is null or the key is absent, so callers can
     * get back the very instance they passed.
     */
    public static Set<String> get(int keyId, Set<String> defaultValues, Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        if (prefs != null) {
            return prefs.getStringSet(context.getString(keyId), defaultValues);
        }
        return defaultValues;
    }

    /**
     * Removes one entry by literal key, and there is no id-based form. Removing an absent key
     * still commits.
     */
    public static void unset(String key, Context context) {
        synchronized (SYNCHRONIZER) {
            SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
            if (editor != null) {
                editor.remove(key).commit();
            } else {
                Log.e("PreferencesHelper", "unset: failed, key: " + key);
            }
        }
    }

    /**
     * Wipes every entry in the default preferences. Unlike the setters, it takes no lock and logs
     * nothing on a null context. apply() clears the in-memory values at once but queues the disk
     * write instead of waiting for it.
     */
    public static void clear(Context context) {

        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        if (editor != null) {
            // delete shared preferences
            editor.clear().apply();
        }
    }

}
