/*
 * Serves the tables of BratevexDatabase through Android content URIs. A UriMatcher turns each
 * table URI, and its "/#" row form, into an integer code, and query, insert, update and delete
 * switch on that code. The code picks the backtick-quoted table and, for row codes, limits the
 * work to the row whose _id is the last path segment. `stringvalue` has fixed codes; the other
 * tables get computed codes that table() turns back into names. Each write runs in a transaction
 * and notifies the ContentResolver, which wakes cursors that query registered on the same URI.
 * onCreate must run before any request, because every method uses the helper it creates.
 */
package com.bratevex.utils.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bratevex.models.legacy.database.BratevexDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Content provider over the single `stringvalue` table of BratevexDatabase. A directory URI
 * addresses the whole table; an item URI addresses one row by _id.
 */
public class BratevexProvider extends ContentProvider {

    /**
     * Base of every public URI; its authority must equal the one registered in the static matcher
     * block, or no URI built from it will match.
     */
    public static final Uri AUTHORITY_URI = Uri.parse("content://com.bratevex.utils.provider.bratevex");

    /**
     * The path segment is the quoted table name, so the URI path, the matcher pattern and the
     * table name passed to SQLite all carry the same backticks.
     */
    public static final Uri STRINGVALUE_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`stringvalue`");

    /**
     * Both codes stay below TABLE_DIR, so getType and table() never mistake them for a computed
     * table code.
     */
    private static final int STRINGVALUE_DIR = 12;
    private static final int STRINGVALUE_ITEM = 13;

    /** The legacy version's other tables (the same BratevexDatabase), served like `stringvalue`. */
    public static final Uri ADDRESS_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`address`");
    public static final Uri BOOK_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`book`");
    public static final Uri CHATMESSAGE_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`chatmessage`");
    public static final Uri COUPONCODE_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`couponcode`");
    public static final Uri CREDIT_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`credit`");
    public static final Uri DATASOURCE_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`datasource`");
    public static final Uri DOWNLOADS_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`downloads`");
    public static final Uri DROPBOXENTRY_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`dropboxentry`");
    public static final Uri FACEBOOKALBUM_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`facebookalbum`");
    public static final Uri FACEBOOKPHOTO_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`facebookphoto`");
    public static final Uri GOOGLEPHOTO_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`googlephoto`");
    public static final Uri GOOGLEPHOTOSALBUM_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`googlephotosalbum`");
    public static final Uri GROUP_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`group`");
    public static final Uri HASHTAG_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`hashtag`");
    public static final Uri INSTAGRAMPHOTO_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`instagramphoto`");
    public static final Uri MOMENT_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`moment`");
    public static final Uri MOMENTUPLOAD_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`momentupload`");
    public static final Uri NOTIFICATION_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`notification`");
    public static final Uri ORDER_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`order`");
    public static final Uri PAYMENTMETHOD_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`paymentmethod`");
    public static final Uri PERSON_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`person`");
    public static final Uri PRODUCT_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`product`");
    public static final Uri SHIPPINGOPTIONDETAILS_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`shippingoptiondetails`");
    public static final Uri UNREADNOTIFICATIONS_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "`unreadnotifications`");
    /**
     * A table's index fixes its matcher codes, so inserting or reordering entries shifts the codes
     * of every later table; for example, "book" at index 1 gets 102 and 103.
     */
    private static final String[] TABLES = {"address", "book", "chatmessage", "couponcode", "credit", "datasource", "downloads", "dropboxentry", "facebookalbum", "facebookphoto", "googlephoto", "googlephotosalbum", "group", "hashtag", "instagramphoto", "moment", "momentupload", "notification", "order", "paymentmethod", "person", "product", "shippingoptiondetails", "unreadnotifications"};
    /** TABLES[i] has the codes TABLE_DIR + 2 * i (directory) and TABLE_DIR + 2 * i + 1 (item). */
    private static final int TABLE_DIR = 100;

    /**
     * A URI that matches no pattern gives NO_MATCH (-1), which is below TABLE_DIR; getType and
     * table() then throw IllegalArgumentException.
     */
    private static final UriMatcher s_URIMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        s_URIMatcher.addURI("com.bratevex.utils.provider.bratevex", "`stringvalue`", STRINGVALUE_DIR);
        s_URIMatcher.addURI("com.bratevex.utils.provider.bratevex", "`stringvalue`/#", STRINGVALUE_ITEM);
        // Even codes are tables and odd codes are rows, and the CRUD methods rely on that parity;
        // for example, i = 2 ("chatmessage") registers 104 and 105. The "#" wildcard only matches
        // a numeric segment.
        for (int i = 0; i < TABLES.length; i++) {
            s_URIMatcher.addURI("com.bratevex.utils.provider.bratevex", "`" + TABLES[i] + "`", TABLE_DIR + 2 * i);
            s_URIMatcher.addURI("com.bratevex.utils.provider.bratevex", "`" + TABLES[i] + "`/#", TABLE_DIR + 2 * i + 1);
        }
    }

    private BratevexDatabase mDatabase;

    @Override
    public final boolean onCreate() {
        // Only the helper is built here; each request calls getReadableDatabase or
        // getWritableDatabase on it, so the database is reached per call.
        mDatabase = new BratevexDatabase(getContext());
        return (mDatabase != null);
    }

    @Override
    public final String getType(final Uri uri) {
        // The `stringvalue` codes return fixed MIME types; every other code falls through to the
        // computed case below.
        switch (s_URIMatcher.match(uri)) {
            case STRINGVALUE_DIR:
                return "vnd.android.cursor.dir/vnd.bratevex.stringvalue";
            case STRINGVALUE_ITEM:
                return "vnd.android.cursor.item/vnd.bratevex.stringvalue";
        }
        final int code = s_URIMatcher.match(uri);
        if (code >= TABLE_DIR) {
            // Parity picks dir or item, and integer division maps both codes of a pair to one
            // index; for example, 105 is odd and (105 - 100) / 2 = 2, which gives
            // "vnd.android.cursor.item/vnd.bratevex.chatmessage".
            return "vnd.android.cursor." + (code % 2 == 0 ? "dir" : "item") + "/vnd.bratevex." + TABLES[(code - TABLE_DIR) / 2];
        }

        // Reached for NO_MATCH and for any other code below TABLE_DIR.
        throw new IllegalArgumentException("Unsupported URI: " + uri);
    }

    @Override
    public final Cursor query(final Uri uri, final String[] columnNames, final String selection,
                        final String[] selectionArgs, final String sortOrder) {

        // The builder holds the table and any row restriction; SQLiteQueryBuilder ANDs the
        // appendWhere clause with the caller's selection.
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        final SQLiteDatabase database = mDatabase.getReadableDatabase();
        Cursor cur = null;

        final int uriType = s_URIMatcher.match(uri);

        switch (uriType) {
            case STRINGVALUE_DIR:
                qb.setTables("`stringvalue`");
                break;
            case STRINGVALUE_ITEM:
                qb.setTables("`stringvalue`");
                // Adding the ID to the original query
                qb.appendWhere("_id=" + uri.getLastPathSegment());
                break;
            default:
                // table() throws for an unmatched URI, so querying an unknown URI raises
                // IllegalArgumentException instead of returning an empty cursor.
                qb.setTables(table(uri, uriType));
                // An odd code means a row URI, so the results are limited to the numeric id in its
                // last segment.
                if (uriType % 2 == 1) {
                    qb.appendWhere("_id=" + uri.getLastPathSegment());
                }
        }

        cur = qb.query(database, columnNames, selection, selectionArgs, null, null, sortOrder);
        // Watches the requested URI, so the notifyChange calls in the write methods can tell this
        // cursor's observers to reload.
        cur.setNotificationUri(getContext().getContentResolver(), uri);

        return cur;
    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues values) {
        Uri returnValue = null;

        SQLiteDatabase sqlDB = mDatabase.getWritableDatabase();
        boolean insertOrReplace = false;

        // This marker key selects SQLite REPLACE over a plain INSERT. It is removed before the
        // write so that it is not stored as a column value.
        if (values.containsKey("__sql_insert_or_replace__")) {
            insertOrReplace = values.getAsBoolean("__sql_insert_or_replace__");
            values.remove("__sql_insert_or_replace__");
        }

        try {
            sqlDB.beginTransaction();

            long rowID;
            String path;

            int uriType = s_URIMatcher.match(uri);
            switch (uriType) {
                // A row URI is handled like the table URI: any id in it is ignored, and SQLite
                // assigns the new row id.
                case STRINGVALUE_DIR:
                case STRINGVALUE_ITEM:
                    path = "`stringvalue`";
                    if (insertOrReplace) {
                        rowID = sqlDB.replaceOrThrow(path, null, values);
                    } else {
                        rowID = sqlDB.insertOrThrow(path, null, values);
                    }

                    // For example, new row 7 yields .../`stringvalue`/7, and that URI is both
                    // returned and notified.
                    returnValue = ContentUris.withAppendedId(STRINGVALUE_CONTENT_URI, rowID);
                    getContext().getContentResolver().notifyChange(returnValue, null);
                    break;
                default:
                    path = table(uri, uriType);
                    rowID = insertOrReplace ? sqlDB.replaceOrThrow(path, null, values) : sqlDB.insertOrThrow(path, null, values);
                    // Appending the quoted name to AUTHORITY_URI rebuilds the same base URI as the
                    // table's public constant, then adds the new row id.
                    returnValue = ContentUris.withAppendedId(Uri.withAppendedPath(AUTHORITY_URI, path), rowID);
                    getContext().getContentResolver().notifyChange(returnValue, null);
            }
        } catch (Exception e) {
            // Failures from insertOrThrow, replaceOrThrow or an unmatched URI are logged, and the
            // caller receives null instead of an exception.
            Log.e("BratevexProvider", e.getMessage(), e);
            returnValue = null;
        } finally {
            sqlDB.setTransactionSuccessful();
            sqlDB.endTransaction();
        }

        return returnValue;
    }

    @Override
    public final int update(final Uri uri, final ContentValues values, final String selection,
                        final String[] selectionArgs) {

        int rowsUpdated = 0;

        SQLiteDatabase sqlDB = mDatabase.getWritableDatabase();

        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        final List<Uri> notifyChangeUris = new ArrayList<Uri>();

        try {
            sqlDB.beginTransaction();

            int uriType = s_URIMatcher.match(uri);
            switch (uriType) {
                case STRINGVALUE_DIR:
                    rowsUpdated = sqlDB.update("`stringvalue`", values, selection, selectionArgs);
                    break;
                case STRINGVALUE_ITEM:
                    // parseId reads the last segment as a long. The caller's selection is wrapped
                    // in parentheses and ANDed, so its OR terms cannot reach beyond this row; for
                    // example, /`stringvalue`/5 with "key=?" becomes "_id=5 AND (key=?)".
                    long id = ContentUris.parseId(uri);
                    rowsUpdated = sqlDB.update("`stringvalue`", values,
                            "_id=" + id + (TextUtils.isEmpty(selection) ? "" : " AND (" + selection + ")"),
                            selectionArgs);
                    break;
                default:
                    // Same parity rule as query: an even code uses the caller's selection as
                    // given, and an odd code ANDs it behind the row id.
                    rowsUpdated = sqlDB.update(table(uri, uriType), values, uriType % 2 == 0 ? selection
                            : "_id=" + ContentUris.parseId(uri) + (TextUtils.isEmpty(selection) ? "" : " AND (" + selection + ")"),
                            selectionArgs);
            }
        } finally {
            sqlDB.setTransactionSuccessful();
            sqlDB.endTransaction();
        }

        // Observers are notified only when rows actually changed, and only on the URI the caller
        // passed.
        if (rowsUpdated > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
            for (Uri uriChanged : notifyChangeUris) {
                getContext().getContentResolver().notifyChange(uriChanged, null);
            }
        }
        return rowsUpdated;
    }

    @Override
    public final int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        int rowsDeleted = 0;

        final SQLiteDatabase sqlDB = mDatabase.getWritableDatabase();

        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        List<Uri> notifyChangeUris = new ArrayList<Uri>();

        try {
            sqlDB.beginTransaction();

            int uriType = s_URIMatcher.match(uri);
            switch (uriType) {
                case STRINGVALUE_DIR:
                    rowsDeleted = sqlDB.delete("`stringvalue`", selection, selectionArgs);
                    break;
                case STRINGVALUE_ITEM:
                    // A row delete ignores the caller's selection and binds the id from the URI as
                    // a query argument.
                    rowsDeleted = sqlDB.delete("`stringvalue`", "_id=?", new String[] {uri.getLastPathSegment()});
                    break;
                default:
                    // An even code deletes by the caller's selection across the table; an odd code
                    // deletes only the row named by the id.
                    rowsDeleted = uriType % 2 == 0 ? sqlDB.delete(table(uri, uriType), selection, selectionArgs)
                            : sqlDB.delete(table(uri, uriType), "_id=?", new String[] {uri.getLastPathSegment()});
            }

        } finally {
            sqlDB.setTransactionSuccessful();
            sqlDB.endTransaction();
        }

        // As in update, observers of the requested URI are notified only when at least one row was
        // removed.
        if (rowsDeleted > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
            for (Uri uriChanged : notifyChangeUris) {
                getContext().getContentResolver().notifyChange(uriChanged, null);
            }
        }
        return rowsDeleted;
    }

    /** The quoted table of a legacy table's code; any other URI is unsupported. */
    private static String table(final Uri uri, final int uriType) {
        // NO_MATCH (-1) and any other code below TABLE_DIR land here.
        if (uriType < TABLE_DIR) {
            throw new IllegalArgumentException("Unsupported URI:" + uri);
        }
        // For example, code 103 gives index (103 - 100) / 2 = 1 and returns "`book`".
        return "`" + TABLES[(uriType - TABLE_DIR) / 2] + "`";
    }

}
